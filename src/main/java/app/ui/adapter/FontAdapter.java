/*
 * Lists every font from LedData. Each row previews the stored text in that font and shows a
 * checked or unchecked icon, found by comparing the stored font id with the row's id. Tapping an
 * unlocked row stores its id, sets the changed flag, rebinds all rows to move the check and then
 * tells the listener; locked rows ignore taps. Font id 0 renders with the default typeface instead
 * of loading an asset.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;
import util.LedData;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import bean.FontBean;

public class FontAdapter extends RecyclerView.Adapter {
    public Context context;
    private List items;
    public OnItemClickListener listener;

    public FontAdapter(Context ctx){
        this.context = ctx;

        items = new ArrayList();
        // The list is used as returned, not copied.
        items = LedData.getAllFonts();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FontItemHolder viewHolder = (FontItemHolder)holder;

        final FontBean fontItem = (FontBean) items.get(position);
        // Every row shows the same stored text, so rows differ only in typeface.
        viewHolder.text.setText(LedSettings.getText(context));
        if(fontItem.getId() != 0) {
            // A new Typeface is loaded from the font's asset path on every bind of the row.
            viewHolder.text.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    fontItem.getAssetPath()));
        } else {
            viewHolder.text.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        viewHolder.checkbox.setImageResource(LedSettings.getFontId(context) == fontItem.getId()? R.mipmap.ic_check: R.mipmap.ic_uncheck);
        // The layout is shared with StringItemAdapter, whose rows use the delete button; here the
        // button is always hidden.
        viewHolder.deleteButton.setVisibility(View.GONE);

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked fonts do nothing on tap: no setting is written and the listener is not
                // called.
                if(!fontItem.isLocked()){
                    LedSettings.setFontId(context, fontItem.getId());
                    LedSettings.setChanged(context, true);

                    // Rebinding before the listener runs means the checkmark already shows the new
                    // font when the listener is called.
                    notifyDataSetChanged();
                    if(listener != null){
                        listener.onItemClick(view, position);
                    }
                }

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.text_item_layout, parent, false);

        return new FontItemHolder(view);
    }

    class FontItemHolder extends RecyclerView.ViewHolder {
        View deleteButton;
        TextView text;
        ImageView checkbox;
        View item;
        public FontItemHolder(View itemView) {
            super(itemView);

            deleteButton = itemView.findViewById(R.id.btn_delete);
            text = itemView.findViewById(R.id.text);
            checkbox = itemView.findViewById(R.id.checkbox);
            item = itemView.findViewById(R.id.item);
        }
    }
}
