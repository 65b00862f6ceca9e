/*
 * Displays a list of FeatureItem as rows that each show a name and an icon in a RecyclerView.
 * onCreateViewHolder inflates item_favorite into a FavoriteViewHolder. onBindViewHolder casts the
 * holder and hands it to bindItem. bindItem fills the row and wires a click on its inner layout to
 * the Function2 callback. The list is kept as passed, so its current size and order decide what is
 * shown.
 */
package app.scan.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.R;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.scan.model.FeatureItem;

public final class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions from RecyclerView index straight into this list, and its size is the row count.
     */
    private final List<FeatureItem> items;
    /**
     * Raw Function2 called with the tapped item and its id, so the argument types are not checked
     * at compile time.
     */
    private final Function2 onSelectionChanged;
    private Context context;

    public FavoriteAdapter(List<FeatureItem> items, Function2 onSelectionChanged) {
        this.items = items;
        this.onSelectionChanged = onSelectionChanged;
    }

    /**
     * Looks up the row's name, icon and layout views once per inflated row, so binding does not
     * repeat findViewById.
     */
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder{
        private final TextView nameView;
        private final ImageView iconView;
        private final LinearLayout layoutView;
        public FavoriteViewHolder( View itemView) {
            super(itemView);
            View name = itemView.findViewById(R.id.tvFeatureName);
            this.nameView = (TextView)name;
            View icon = itemView.findViewById(R.id.iconIv);
            this.iconView = (ImageView)icon;
            View layout = itemView.findViewById(R.id.linearLayout);
            this.layoutView = (LinearLayout)layout;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final LinearLayout getLayoutView() {
            return this.layoutView;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // Passing the parent with attachToRoot false applies the XML layout params but leaves
        // attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteViewHolder(itemView);
    }

    public void bindItem(@NonNull FavoriteViewHolder holder, int position) {
        FeatureItem item;

        Log.d("ScanMenuActivity>>", "position>>" + position);
        item = (FeatureItem)this.items.get(position);
        holder.getNameView().setText(item.getName());
        holder.getIconView().setImageResource(item.getIconRes());

        // Only taps on the inner layout are reported, passing the item and its id, which the
        // listener opens the feature by.
        holder.getLayoutView().setOnClickListener((view) -> {
            // Position is captured at bind time, and the item is read from the list only when the
            // tap happens.
            onSelectionChanged.invoke(this.items.get(position), ((FeatureItem)this.items.get(position)).getId());});
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds FavoriteViewHolder for this
        // single view type.
        FavoriteViewHolder viewHolder = (FavoriteViewHolder)holder;
        bindItem(viewHolder, position);
    }

}
