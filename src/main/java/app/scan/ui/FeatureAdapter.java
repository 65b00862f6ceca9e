/*
 * Shows FeatureItem rows with a name, an icon and a checkbox, and reports check changes to a
 * Function2 callback. onCreateViewHolder inflates item_feature and stores the parent's context.
 * bindItem needs that context to load the checkbox drawable. bindItem first clears the old
 * checkbox listener, then restores the item's checked state, then attaches a new listener. Tapping
 * anywhere on the row toggles the checkbox, so both taps and direct checks are reported through
 * one listener.
 */
package app.scan.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.R;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.scan.model.FeatureItem;

public final class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FeatureItem> items;
    private final Function2 onSelectionChanged;
    private Context context;

    public FeatureAdapter(List<FeatureItem> items, Function2 onSelectionChanged) {
        this.items = items;
        this.onSelectionChanged = onSelectionChanged;
    }

     public void bindItem(@NonNull FeatureViewHolder holder, int position) {
        FeatureItem item = items.get(position);
        holder.getNameView().setText(item.getName());
        holder.getFlagView().setImageResource(item.getIconRes());
        // Uses the context stored by onCreateViewHolder, so binding relies on at least one holder
        // having been created first.
        holder.getCheckBox().setButtonDrawable( ContextCompat.getDrawable(context,  R.drawable.custom_checkbox));
        // Detach the listener of a previously bound item so restoring the state does not report it
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(item.isChecked());
        // Nothing here writes the new state back into the item. A recycled row shows it again only
        // if the callback records it, because the restore step reads item.isChecked().
        holder.getCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d("ScanMenuActivity>>", "选中position>>" + position);
            onSelectionChanged.invoke(item, isChecked);
        });

        // A row tap just flips the checkbox. For example, an unchecked row becomes
        // setChecked(true), which fires the listener above with (item, true).
        holder.itemView.setOnClickListener((view) -> {
            holder.getCheckBox().setChecked(!holder.getCheckBox().isChecked());

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
        return new FeatureViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds FeatureViewHolder.
        FeatureViewHolder viewHolder = (FeatureViewHolder)holder;
        bindItem(viewHolder, position);
    }

    /**
     * Looks up the name, checkbox and icon views once per inflated row.
     */
    public final  class FeatureViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final CheckBox checkBox;
        private final ImageView flagView;
        public FeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            View name = itemView.findViewById(R.id.tvFeatureName);
            this.nameView = (TextView)name;
            View check = itemView.findViewById(R.id.cbSelect);
            this.checkBox = (CheckBox)check;
            View flag = itemView.findViewById(R.id.iv_falg);
            this.flagView = (ImageView)flag;
        }

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final ImageView getFlagView() {
            return this.flagView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

    }
}
