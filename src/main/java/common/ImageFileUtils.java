/*
 * Turns a picked image URI into a readable file path and decodes an image file at a reduced size.
 * getPathFromUri first tries the media store's file path and falls back to copying the content
 * into the cache folder. decodeSampledBitmap runs a bounds-only pass before the real decode, and
 * getPath and decodeBitmap simply delegate to these two.
 */
package common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图结果的路径和按尺寸解码。
 */
public class ImageFileUtils {

    /**
     * A file uri gives its path. A content uri gives the media store's file path when the
     * provider has one, otherwise its content is copied into the cache folder under its display
     * name and that copy's path is returned. Null when nothing can be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already holds a local path.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file or content also returns its raw path, without checking that
        // the path exists.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // A failing query is only logged; the code then falls through to the copy, with name still
        // null.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    // The DATA path is used only when this process can read the file, since
                    // providers may report paths the app cannot open.
                    if (data != null && new File(data).canRead()) {
                        return data;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    String displayName = cursor.getString(nameIndex);
                    if (displayName != null) {
                        // getName strips any directories from the display name, so the copy always
                        // lands directly in the cache folder.
                        name = new File(displayName).getName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If there is no display name, the URI's last segment is used, or "picked" when there is
        // none; a copy with the same name overwrites the earlier one.
        if (name == null) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        }
        File copy = new File(context.getCacheDir(), name);
        // FileOutputStream truncates any file already at that path, so the cache copy always holds
        // only this URI's bytes.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as getPathFromUri.
     */
    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /**
     * Decodes the file with the largest power-of-two sample size that keeps both sides at or
     * above the requested size. Null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        // A null path skips decoding and returns null.
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Example: a 4000x3000 file with a request of 1000x750 gives halves of 2000x1500. The
        // sample size doubles to 2, then 4, and stops at 8 because 2000/8 < 1000, so the result is
        // 1000x750. An image already within the request decodes at full size.
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // Second pass with the chosen sample size; decodeFile returns null when the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Same result as decodeSampledBitmap.
     */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        return decodeSampledBitmap(path, reqWidth, reqHeight);
    }
}
