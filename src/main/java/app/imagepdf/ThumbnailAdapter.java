/*
 * Feeds a grid with one thumbnail per picture Uri in the caller's list. The adapter keeps a
 * reference to that list rather than a copy, so changes show once the grid is told to refresh.
 * getView reuses a recycled row when it is given one, and decodes each picture through
 * decodeThumbnail. decodeThumbnail reads the source twice: first for its size only, then for a
 * down-sampled bitmap.
 */
package app.imagepdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralrobex.pic_toolslibrary.R;

import java.io.IOException;
import java.io.InputStream;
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
        // The position doubles as the id, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.grid_item_image, parent, false);
        ImageView thumbnail = view.findViewById(R.id.thumbnail);
        // The picture is decoded on every bind, on the calling thread. A null result from an
        // unreadable Uri leaves the image view empty.
        thumbnail.setImageBitmap(decodeThumbnail(images.get(position), 240));
        return view;
    }

    /** Decodes the picture sampled down by a power of two to about size pixels; null if unreadable. */
    private Bitmap decodeThumbnail(Uri uri, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = 1;
        // Doubles the sample size while both halved sides stay at least size, so both decoded
        // sides stay at or above size. For example, 2000x1500 with size 240: 1 becomes 2
        // (1000x750), then 4 (500x375). At 4 the next check gives 250x187, and 187 is below 240,
        // so it stops and decodes about 500x375.
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A second stream is opened because the bounds pass has already consumed the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
