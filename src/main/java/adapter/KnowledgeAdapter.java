/*
 * Backs a RecyclerView with a list of KnowledgeItem. onCreateViewHolder inflates the
 * adapter_animal row and wraps it in an AdapterAnimalBindingImpl. onBindViewHolder copies one
 * item's image resource, title and content into that binding's views. The adapter keeps the list
 * it was handed, so later changes show only after the caller notifies it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import java.util.List;

import app.binding.AdapterAnimalBindingImpl;
import model.KnowledgeItem;

/**
 * 动物知识列表：每行显示图片、标题和正文
 */
public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.ViewHolder> {
    private final Context context;
    private final List<KnowledgeItem> items;

    public KnowledgeAdapter(Context context, List<KnowledgeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_animal, parent, false);
        // No DataBindingComponent is passed; the binding finds its views through its own id map.
        return new ViewHolder(new AdapterAnimalBindingImpl(null, view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KnowledgeItem item = items.get(position);
        holder.binding.imageView.setImageResource(item.getImageResId());
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.contentText.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's binding so each bind reaches the three views without fresh lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterAnimalBindingImpl binding;

        ViewHolder(AdapterAnimalBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
