/*
 * Shows fonts supplied through setData as sample text, one typeface per row, with a checkmark on
 * the row whose id equals the stored font id. Tapping calls the listener and sets the changed
 * flag, then rebinds all rows. The adapter writes no font id itself, so the check moves only if
 * the listener stores the new id.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.led.OnItemClickListener;

import util.LedSettings;

import com.base.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

import bean.FontBean;

public class FontListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Owned copy; setData clears and refills it, so callers' lists are never kept.
     */
    private List items = new ArrayList();
    public OnItemClickListener listener;

    public FontListAdapter(Context ctx){
        this.context = ctx;

    }

    public void setData(List models){
        this.items.clear();
        this.items.addAll(models);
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
        FontListHolder viewholder = (FontListHolder)holder;

        // The first row gets a zero start margin and every other row gets margin_14, so space
        // appears only between rows; the root of font_item_layout's layout view must carry
        // RecyclerView layout params for this cast.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) viewholder.layout.getLayoutParams();
        if (position == 0) {
            params.setMarginStart(0);

        } else
            params.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.margin_14));

        FontBean fontItem = (FontBean) items.get(position);

        // Id 0 uses the default typeface; other ids load their asset on every bind.
        if(fontItem.getId() != 0) {
            viewholder.text.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    fontItem.getAssetPath()));
        } else {
            viewholder.text.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        viewholder.checkbox.setVisibility(LedSettings.getFontId(context) == fontItem.getId()? View.VISIBLE : View.GONE);
        viewholder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onItemClick(view, position);
                // Set even when no listener is attached, so every tap marks the settings as
                // changed.
                LedSettings.setChanged(context, true);
                // Rebinding after the listener lets the check move to whatever font id the
                // listener stored.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.font_item_layout, parent, false);

        return new FontListHolder(view);
    }

    class FontListHolder extends RecyclerView.ViewHolder {
        TextView text;
        View checkbox, layout;
        public FontListHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv);
            checkbox = itemView.findViewById(R.id.checkbox);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
