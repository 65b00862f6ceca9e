/*
 * Backs a RecyclerView with PlantInfo rows built from adapter_plant through an
 * AdapterPlantBindingImpl. onBindViewHolder shows a plant's image and title and sets a click
 * listener on the row. The listener captures that plant and starts PlantDetailActivity with its
 * content and title as extras. Each bind installs a fresh listener, so a recycled row always opens
 * the plant it currently shows.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;
import com.base.toolslibrary.activity.knowledge.PlantDetailActivity;

import java.util.List;

import app.binding.AdapterPlantBindingImpl;
import model.PlantInfo;

/**
 * 植物知识列表：点击一行打开详情页（extra plant 为介绍，title 为标题）
 */
public class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.ViewHolder> {
    private final Context context;
    private final List<PlantInfo> plants;

    public PlantAdapter(Context context, List<PlantInfo> plants) {
        this.context = context;
        this.plants = plants;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_plant, parent, false);
        // The binding maps the row's views itself; no DataBindingComponent is given.
        return new ViewHolder(new AdapterPlantBindingImpl(null, view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlantInfo plant = plants.get(position);
        // getImageRes must be a drawable resource id; it goes straight to setImageResource.
        holder.binding.imageView.setImageResource(plant.getImageRes());
        holder.binding.titleText.setText(plant.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Extra plant carries the content text and extra title the title; the receiving page
            // must read these same keys.
            Intent intent = new Intent(context, PlantDetailActivity.class);
            intent.putExtra("plant", plant.getContent());
            intent.putExtra("title", plant.getTitle());
            // The adapter's own context starts the activity, so it is whatever the caller
            // supplied.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterPlantBindingImpl binding;

        ViewHolder(AdapterPlantBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
