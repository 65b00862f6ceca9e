/*
 * Shows a row of color swatches and marks the one that matches the stored selection. mode picks
 * which selection is compared: 0 uses the text color type and index, and any other value uses the
 * background type and index. The list's type comes from its first item, so a swatch is checked
 * only when the stored type equals that type and the stored index equals the swatch's own index.
 * Clicks go to the listener, and then the whole list is rebound so the checkmark shows whatever
 * the listener stored.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import bean.ColorBean;

public class ColorAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Owned copy of the data; setData replaces its contents instead of keeping the caller's list.
     */
    private List items = new ArrayList();
    public OnItemClickListener listener;

    /**
     * 0 selects the text color comparison; anything else selects the background comparison.
     */
    private int mode;

    public ColorAdapter(Context context, int mode){
        this.context = context;
        this.mode = mode;
    }

    public void setData(List list){
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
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
        final ColorViewHolder colorHolder = (ColorViewHolder)holder;
        colorHolder.item.setBackgroundResource(((ColorBean)items.get(position)).getResId());

        // The first item gets no start margin and every later one gets margin_14, so space appears
        // only between neighbours; the cast holds only if item_layout carries RecyclerView layout
        // params.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) colorHolder.itemLayout.getLayoutParams();
        if (position == 0) {
            params.setMarginStart(0);

        } else
            params.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.margin_14));

        // All swatches in one list are treated as having the first item's type; for example, with
        // stored type 1 and index 3, only the swatch with index 3 is checked, and only if
        // items.get(0) has type 1.
        int type = ((ColorBean)items.get(0)).getType();

        if(mode == 0){
            int selectedType = LedSettings.getTextColorType(context);
            int selectedValue = LedSettings.getTextColorIndex(context);
            if((selectedType != type) || (selectedValue != ((ColorBean)items.get(position)).getIndex())){
                colorHolder.checkbox.setVisibility( View.GONE);
            } else {
                colorHolder.checkbox.setVisibility( View.VISIBLE);
            }
        } else {
            int selectedMode = LedSettings.getBackgroundType(context);
            // Background type 2 hides every checkmark in this list, whatever index is stored.
            if(selectedMode == 2){
                colorHolder.checkbox.setVisibility( View.GONE);
            } else {
                int selectedTextSize = LedSettings.getBackgroundIndex(context);

                if((selectedMode != type) || (selectedTextSize != ((ColorBean)items.get(position)).getIndex())){
                    colorHolder.checkbox.setVisibility( View.GONE);
                } else {
                    colorHolder.checkbox.setVisibility( View.VISIBLE);
                }
            }

        }

        colorHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(view, position);

                }
                // Rebinding all rows after the listener runs lets the checkmark follow the new
                // stored selection; without it the previously checked row would stay checked.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.color_item_layout, parent, false);

        return new ColorViewHolder(view);
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        View item, checkbox, itemLayout;

        public ColorViewHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.item);
            checkbox = itemView.findViewById(R.id.checkbox);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
