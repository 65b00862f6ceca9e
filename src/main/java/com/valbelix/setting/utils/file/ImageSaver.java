/*
 * Saves a Bitmap as a JPEG at quality 100 in a MyImages folder under the app's external Pictures
 * directory and returns the file's absolute path, or null when writing fails.
 */
package com.valbelix.setting.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A single shared instance is exposed through INSTANCE, and the constructor is private.
 */
public final class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() { }

    public final String saveImageToGallery(Context context, String fileName, Bitmap bitmap) {
        // Each of these checks throws if its argument is null, before any file work starts.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        if (dir.exists() == false) {
            dir.mkdirs();
        }
        // The name is fileName, then "+_", then a yyyyMMdd_HHmmss timestamp, then ".jpg"; two
        // saves with the same fileName in the same second produce the same path, and
        // FileOutputStream overwrites the existing file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName1 = fileName + "+_" + timeStamp + ".jpg";
        File file = new File(dir, fileName1);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Throwable t) {
                // Close with the original failure as cause, then rethrow it
                CloseableKt.closeFinally(fos, t);
                throw t;
            }
            // On the success path the stream is closed with no pending cause before the path is
            // returned.
            CloseableKt.closeFinally(fos, null);
            String absolutePath = file.getAbsolutePath();
            return absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
