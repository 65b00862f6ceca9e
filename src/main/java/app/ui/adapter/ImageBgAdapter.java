/*
 * Shows image backgrounds supplied through setData as tiles with space between them. The tile
 * whose index equals the stored background index is checked, but only while the stored background
 * type is 2. A tap calls the listener, sets the changed flag and rebinds every tile. The adapter
 * writes no index or type itself, so the checkmark moves only if the listener stores them.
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

public class ImageBgAdapter extends RecyclerView.Adapter {
    /**
     * Owned copy, replaced as a whole by setData.
     */
    private List items = new ArrayList();

    public Context context;
    public OnItemClickListener listener;

    public ImageBgAdapter(Context ctx){
        this.context = ctx;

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
        final ImageBgHolder item = (ImageBgHolder)holder;
        item.item.setBackgroundResource(((ColorBean)items.get(position)).getResId());

        // The first tile has no start margin and later ones get margin_14; item_layout must carry
        // RecyclerView layout params for this cast.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) item.itemLayout.getLayoutParams();
        if (position == 0) {
            params.setMarginStart(0);

        } else
            params.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.margin_14));

        item.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemClick(view, position);
                // Set after the listener runs, and set even when none is attached.
                LedSettings.setChanged(context, true);
                notifyDataSetChanged();
            }
        });

        // Any type other than 2 hides every checkmark; for example, with type 2 and stored index
        // 5, only the tile whose index is 5 shows it.
        if(LedSettings.getBackgroundType(context) != 2)
            item.checkbox.setVisibility(View.GONE);
        else {
            int selectedColor = ((ColorBean)items.get(position)).getIndex();
            int selectedBgColor = LedSettings.getBackgroundIndex(context);
            item.checkbox.setVisibility(selectedColor == selectedBgColor ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.img_bg_item_layout, parent, false);

        return new ImageBgHolder(view);
    }

    class ImageBgHolder extends RecyclerView.ViewHolder {
        View item, checkbox, itemLayout;

        public ImageBgHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            checkbox = itemView.findViewById(R.id.checkbox);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
