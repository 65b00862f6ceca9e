/*
 * Shows a list of recognition results in a RecyclerView, one row per entry with an optional
 * similarity percentage and a name. onCreateViewHolder inflates each row through data binding, and
 * onBindViewHolder later gets that binding back from the row's root view and fills it from the
 * list entry at that position. The list is kept by reference, so it is read as it stands whenever
 * rows are counted or bound.
 */
package com.ralrobex.scanlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.databinding.DiscernItemLayoutBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class DiscernTipsAdapter extends RecyclerView.Adapter<DiscernTipsAdapter.Holder> {

    private final Context context;
    private final ArrayList<DiscernInfoBean> dataList;

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public DiscernTipsAdapter(Context context, ArrayList<DiscernInfoBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public final Context getContext() {
        return context;
    }

    public final ArrayList<DiscernInfoBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so onBindViewHolder is never asked to read
        // from a null list.
        if (this.dataList != null && this.dataList.size() > 0) {
            return this.dataList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.discern_item_layout,
                parent,
                false
        );
        View root = ((DiscernItemLayoutBinding) binding).getRoot();
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Returns the binding made at inflate time; if there is none, the row is left as it was.
        DiscernItemLayoutBinding dataBind = DataBindingUtil.getBinding(holder.itemView);
        if (dataBind != null) {
            DiscernInfoBean discernInfoBean = this.dataList.get(position);
            if (!TextUtils.isEmpty(discernInfoBean.getScore())) {
                // The score is parsed as a decimal string, rounded half-up to two places, then
                // scaled to a percent; for example "0.876" becomes 0.88, then 88.0, shown as
                // "相似度：88.0%".
                BigDecimal score = new BigDecimal(discernInfoBean.getScore());
                BigDecimal bigDecimal = score.setScale(2, BigDecimal.ROUND_HALF_UP);
                double percent = bigDecimal.multiply(BigDecimal.valueOf(100)).doubleValue();
                dataBind.itemScore.setVisibility(View.VISIBLE);
                dataBind.itemScore.setText("相似度：" + (percent) + "%");
            } else {
                // A null or empty score hides the score view instead of showing an empty label.
                dataBind.itemScore.setVisibility(View.GONE);
            }
            dataBind.itemName.setText("相似物：" + discernInfoBean.getName());
        }
    }
}
