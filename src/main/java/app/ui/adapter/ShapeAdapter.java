/*
 * Shows shapes supplied through setData as image buttons, with a checkmark on the one whose id
 * equals the stored shape id. Two id lists, set separately, add badges: lockedIds shows the locked
 * badge and payedIds shows the payed badge, each only while the user is not premium. Taps call the
 * listener and rebind every row; the adapter stores no selection itself. Every bind also sets the
 * shape-changed flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import bean.ShapeBean;

public class ShapeAdapter extends RecyclerView.Adapter {
    private Context context;
    public OnItemClickListener listener;

    /**
     * setAdShapeIds replaces this reference without copying, so changes the caller later makes to
     * that list show on the next bind.
     */
    private List lockedIds = new ArrayList();
    /**
     * Works like lockedIds, but is set by setVipShapeIds and drives the payed badge.
     */
    private List payedIds = new ArrayList();


    private List items = new ArrayList();

    public ShapeAdapter(Context ctx){
        this.context = ctx;
    }

    public void setData(List list){
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void setAdShapeIds(List list){
        this.lockedIds = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setVipShapeIds(List list){
        this.payedIds = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Runs on every bind, not only on selection, so just displaying or scrolling the list sets
        // the flag.
        LedSettings.setShapeChanged(context, true);
        final ShapeHolder viewHolder = (ShapeHolder)holder;
        Log.d("ShapeAdapter", "onBindViewHolder: position :" + position);
        // The listener receives the position from bind time; the rebind afterwards lets the
        // checkmark follow whatever the listener stored.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemClick(view, position);
                notifyDataSetChanged();
            }
        });

        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) viewHolder.item.getLayoutParams();
        if (position == 0) {
            params.setMarginStart(0);

            // the first entry shows no shape image
            viewHolder.button.setImageResource(0);
        } else {
            // Later rows get margin_14 as their start margin and show their own image resource.
            params.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.margin_14));

            viewHolder.button.setImageResource(((ShapeBean)items.get(position)).getResId());
        }

        ShapeBean shapeItem = (ShapeBean)items.get(position);
        int shapeType = LedSettings.getShapeId(context);
        // Matching is by id, so the first row can be checked even though it shows no image.
        if(shapeType == shapeItem.getId()){
            viewHolder.checkbox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
        }

        // Premium users never see the locked badge, whatever the list holds.
        if(lockedIds.contains(shapeItem.getId()) && !LedSettings.isPremium(context)){
            viewHolder.locked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.locked.setVisibility(View.GONE);
        }

        // A shape in both lists shows both badges when the user is not premium.
        if(payedIds.contains(shapeItem.getId()) && !LedSettings.isPremium(context)){
            viewHolder.payed.setVisibility(View.VISIBLE);
        } else {
            viewHolder.payed.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shape_item_layout, parent, false);
        return new ShapeHolder(view);
    }

    class ShapeHolder extends RecyclerView.ViewHolder {
        ImageButton button;
        View checkbox, locked, payed, item;

        public ShapeHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.button);
            checkbox = itemView.findViewById(R.id.checkbox);
            item = itemView.findViewById(R.id.item);
            locked = itemView.findViewById(R.id.locked);
            payed = itemView.findViewById(R.id.payed);
        }
    }
}
