package app.imagepdf;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralrobex.pic_toolslibrary.R;

import java.util.ArrayList;

/**
 * 图片转PDF 的缩略图网格：显示选中的图片，列表由调用方持有并在改动后通知刷新。
 */
public class ThumbnailAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Uri> images;

    public ThumbnailAdapter(Context context, ArrayList<Uri> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.grid_item_image, parent, false);
        ImageView thumbnail = view.findViewById(R.id.thumbnail);
        thumbnail.setImageURI(images.get(position));
        return view;
    }
}
