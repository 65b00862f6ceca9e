/*
 * Shows all image backgrounds from LedData plus two extra entries: an add-image tile at the front
 * and an item marked with setAdd at the end. A tap stores the tile's index and a background type,
 * sets the changed flag and rebinds every row; the add tile reports to addListener and the others
 * report to listener. A checkmark appears only while the stored background type is 2 and the
 * stored index equals the row's index.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;
import util.LedData;

import com.base.toolslibrary.R;

import java.util.List;

import bean.ColorBean;

public class ImageAllAdapter extends RecyclerView.Adapter {
    /**
     * Position 0 is the add-image tile and the last position is the add-marked item, with the real
     * image entries between them.
     */
    private List items;

    public Context context;
    public OnItemClickListener listener;
    public OnItemClickListener addListener;

    /**
     * The list from LedData.getImageBackgroundItems() is changed in place, so it must be mutable.
     */
    public ImageAllAdapter(Context ctx){
        this.context = ctx;

        // the leading entry with value -1 shows the add-image icon
        items = LedData.getImageBackgroundItems();
        // Inserted at the front so it is always the first row; its color resource is the same one
        // the bind step paints behind the add icon.
        items.add(0, new ColorBean(2, -1, R.color.color_540087));

        ColorBean addItem = new ColorBean();
        addItem.setAdd(true);
        // Appended last; getItemViewType reports 0 for this entry and 1 for the rest.
        items.add(addItem);

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setAddListener(OnItemClickListener listener){
        this.addListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ColorBean item = (ColorBean)items.get(position);
        if(item.isAdd())
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ColorBean colorItem = (ColorBean)items.get(position);
        final ImageAllHolder item = (ImageAllHolder)holder;
        // Only index -1 shows the add icon; the test uses the index, not the add flag, so the
        // trailing add-marked item is drawn from its resource unless its index is -1.
        if(colorItem.getIndex() == -1){
            item.addImage.setVisibility(View.VISIBLE);
            item.item.setBackgroundResource(R.color.color_540087);
        } else {
            item.addImage.setVisibility(View.GONE);
            item.item.setBackgroundResource(((ColorBean) items.get(position)).getResId());
        }

        item.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is saved before the mode. Value -1 sets mode 3 and calls addListener;
                // any other value sets mode 2 and calls listener.
                LedSettings.setBackgroundIndex(context, colorItem.getIndex());
                if(colorItem.getIndex() == -1) {
                    LedSettings.setBackgroundType(context, 3);
                    if(addListener != null)
                        addListener.onItemClick(view, position);
                } else {
                    LedSettings.setBackgroundType(context, 2);
                    if(listener != null)
                        listener.onItemClick(view, position);

                }
                LedSettings.setChanged(context, true);
                // Rebinding every row is what moves the checkmark to the tapped tile.
                notifyDataSetChanged();
            }
        });

        // Tapping the add tile sets type 3, so afterwards no checkmark shows until type 2 is
        // stored again.
        if(LedSettings.getBackgroundType(context) != 2)
            item.checkbox.setVisibility(View.GONE);
        else {
            int selectedColor = ((ColorBean)items.get(position)).getIndex();
            int selectedBgColor = LedSettings.getBackgroundIndex(context);
            item.checkbox.setVisibility(selectedColor == selectedBgColor? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The viewType argument is ignored, so both view types share img_bg_all_item_layout.
        View view = layoutInflater.inflate(R.layout.img_bg_all_item_layout, parent, false);

        return new ImageAllHolder(view);
    }

    class ImageAllHolder extends RecyclerView.ViewHolder {
        View item, checkbox, itemLayout, addImage;

        public ImageAllHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.item);
            checkbox = itemView.findViewById(R.id.checkbox);
            itemLayout = itemView.findViewById(R.id.item_layout);
            addImage = itemView.findViewById(R.id.img_add);
        }
    }
}
