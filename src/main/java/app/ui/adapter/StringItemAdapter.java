/*
 * Lists saved text strings; each row shows its text, a checked or unchecked icon and a delete
 * button. The check goes on every row whose text equals the stored text, compared by content, so
 * duplicate strings are all checked. Tapping a row stores its text, rebinds every row and then
 * calls selectListener. The delete button only passes the position to deleteListener and changes
 * nothing itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import app.entity.StringItem;

public class StringItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemClickListener selectListener;
    public OnItemClickListener deleteListener;

    /**
     * Owned copy refreshed by setData; the positions passed to listeners index into it.
     */
    private List items = new ArrayList();

    public StringItemAdapter(Context ctx){
        this.context = ctx;

    }

    public void setData(List list){
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnItemClickListener listener){
        this.deleteListener = listener;
    }

    public void setSelectListener(OnItemClickListener listener){
        this.selectListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Id -1 gives view type 0 and every other id gives 1; onCreateViewHolder ignores the type,
        // so both use text_item_layout.
        StringItem item = (StringItem)items.get(position);
        if(item.getId() == -1)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StringItemHolder viewHolder = (StringItemHolder)holder;

        final StringItem stringItem = (StringItem) items.get(position);
        viewHolder.text.setText(stringItem.getText());

        String curFontName = LedSettings.getText(context);
        // equals is called on the stored text, so that value must be non-null; the match is exact
        // and case-sensitive.
        viewHolder.checkbox.setImageResource(curFontName.equals(stringItem.getText())? R.mipmap.ic_check: R.mipmap.ic_uncheck);

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is stored before the rebind so the check moves to this row, and before
                // selectListener runs so the listener sees the new value.
                LedSettings.setText(context, stringItem.getText());
                notifyDataSetChanged();
                if(selectListener != null){
                    selectListener.onItemClick(view, position);
                }
            }
        });

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteListener != null){
                    // Only the position is reported; the list stays unchanged until new data is
                    // passed to setData.
                    deleteListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.text_item_layout, parent, false);

        return new StringItemHolder(view);
    }

    class StringItemHolder extends RecyclerView.ViewHolder {
        View deleteButton;
        TextView text;
        ImageView checkbox;
        View item;
        public StringItemHolder(View itemView) {
            super(itemView);

            deleteButton = itemView.findViewById(R.id.btn_delete);
            text = itemView.findViewById(R.id.text);
            checkbox = itemView.findViewById(R.id.checkbox);
            item = itemView.findViewById(R.id.item);
        }
    }
}
