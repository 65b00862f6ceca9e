/*
 * Shows a list of NewsBean as numbered brain teasers in a RecyclerView. onCreateViewHolder
 * inflates item_naojin_jizhuanwan, and the holder looks up the question and answer TextViews once
 * per inflated row. onBindViewHolder fills them for one position. The list passed in is kept as
 * is, so row count and content follow it directly.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import java.util.ArrayList;

import bean.NewsBean;

/**
 * Lists brain teasers: the question and, below it, the answer.
 */
public final class NaoJinJiZhuanWanAdapter extends RecyclerView.Adapter<NaoJinJiZhuanWanAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<NewsBean> list;

    public NaoJinJiZhuanWanAdapter(Context context, ArrayList<NewsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_naojin_jizhuanwan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsBean bean = list.get(position);
        // Numbering starts at 1, so position 0 reads "1. " followed by the question.
        holder.questTv.setText((position + 1) + ". " + bean.getQuest());
        // The answer is shown after a fixed 答案： label.
        holder.resultTv.setText("答案：" + bean.getResult());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView questTv;
        final TextView resultTv;

        /**
         * Views are found once here, not on each bind, so recycled rows reuse them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            questTv = itemView.findViewById(R.id.quest_tv);
            resultTv = itemView.findViewById(R.id.result_tv);
        }
    }
}
