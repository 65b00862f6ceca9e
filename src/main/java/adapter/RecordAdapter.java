/*
 * Feeds an AdapterView-style list from a list of Record. getCount, getItem and getItemId all read
 * the list by position. getView reuses a recycled row when one is offered and overwrites its four
 * text fields with the record at that position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.tallynotes.R;

import java.util.List;

import model.Record;

/**
 * Rows of the bookkeeping list: date, type, amount and note of each record.
 */
public class RecordAdapter extends BaseAdapter {
    private final Context context;
    private final List<Record> list;

    public RecordAdapter(Context context, List<Record> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's own id, which the list hands to its item callbacks.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row; otherwise the old row's texts are simply
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.record_item_layout, parent, false);
        }
        // Each field is looked up by id on every call. The money is shown via String.valueOf, with
        // no formatting.
        Record record = list.get(position);
        ((TextView) convertView.findViewById(R.id.list_date)).setText(record.getDate());
        ((TextView) convertView.findViewById(R.id.list_type)).setText(record.getType());
        ((TextView) convertView.findViewById(R.id.list_money)).setText(String.valueOf(record.getMoney()));
        ((TextView) convertView.findViewById(R.id.list_state)).setText(record.getState());
        return convertView;
    }
}
