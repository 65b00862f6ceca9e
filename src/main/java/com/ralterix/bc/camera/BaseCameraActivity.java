/*
 * An abstract activity base that gives subclasses two image helpers: loading a file into an
 * ImageView at reduced size, and saving the view's current bitmap to storage. Loading first
 * decodes only the image bounds, then picks a power-of-two sample size with calculateInSampleSize,
 * then decodes for real. Saving calls FileSaver.showLoading, then starts a worker thread that runs
 * saveBitmapAsync. That method writes a timestamped PNG and, if the write succeeds, has the media
 * scanner index it; onMediaScanned then broadcasts, closes the dialog and shows a success alert.
 * Both the failure and the success path dismiss FileSaver.loadingDialog.
 */
package com.ralterix.bc.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import common.FileSaver;

import com.ralrobex.pic_toolslibrary.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.tapadoo.alerter.Alerter;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class BaseCameraActivity extends AppCompatActivity {

    /**
     * Runs on the worker thread that saveImage starts. FileSaver.saveBitmap returns the written
     * path, or null when the write fails.
     */
    private static final void saveBitmapAsync(final BaseCameraActivity activity, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        // The file name carries the date and time to the millisecond, e.g. "Image-2024-05-01-14-05-09-123.png".
        final String savedFilePath = FileSaver.saveBitmap(activity, bitmap, "/jicheng/文档扫描/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
        // On success the dialog stays open until the scan callback finishes. On failure it is
        // closed right away and no alert is shown.
        if (savedFilePath != null) {
            MediaScannerConnection.scanFile(activity, new String[]{savedFilePath}, null, (path, uri) -> onMediaScanned(activity, savedFilePath, path, uri));
        } else {
            FileSaver.loadingDialog.dismiss();
        }
    }

    /**
     * The alert shows the path captured in saveBitmapAsync, not the path the scanner reports. The
     * intent carries the content uri the scanner produced.
     */
    private static final void onMediaScanned(final BaseCameraActivity activity, String savedFilePath, String path, Uri uri) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(uri);
        activity.sendBroadcast(mediaScanIntent);
        FileSaver.loadingDialog.dismiss();
        Alerter.create(activity).setTitle(R.string.保存成功).setText(activity.getString(R.string.已保存到) + savedFilePath).setBackgroundColorInt(activity.getResources().getColor(R.color.success)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Largest power of two that keeps both halved sides at or above the requested size.
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Intrinsics.checkNotNullParameter(options, "options");
        // The pair holds height first and width second, matching the two component reads below.
        Pair imgDimensions = TuplesKt.to(options.outHeight, options.outWidth);
        int height = ((Number) imgDimensions.component1()).intValue();
        int width = ((Number) imgDimensions.component2()).intValue();
        int inSampleSize = 1;
        // When both requested sides are 0, as with an unmeasured view, this test fails and the
        // image decodes at full size. When only one side is 0, the loop is bounded by the other
        // side.
        if ((reqHeight > 0 || reqWidth > 0) && (height > reqHeight || width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                // Example: a 4000x3000 image with reqHeight 1000 and reqWidth 750 gives halves of
                // 2000 and 1500. At 1 both fit, so the size becomes 2. At 2 we get 1000 and 750,
                // which still fit, so it becomes 4. At 4 we get 500, which fails, so 4 is returned
                // and the image decodes at 1000x750.
                if (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                } else {
                    break;
                }
            }
        }
        return inSampleSize;
    }

    public final ImageView loadBitmapInto(ImageView imageView, String imagePath) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, which calculateInSampleSize reads.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // Uses the view's measured size, so it depends on layout having already run.
        Pair viewDimensions = TuplesKt.to(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        options.inSampleSize = calculateInSampleSize(options, ((Number) viewDimensions.component1()).intValue(), ((Number) viewDimensions.component2()).intValue());
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // A null return tells the caller that the file could not be decoded; otherwise the same
        // view comes back.
        if (bitmap == null) {
            return null;
        }
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    public final void saveImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        // The view's drawable must be a BitmapDrawable, because this cast fails on any other type.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
        // The dialog is shown before the thread starts, so a completion path has a dialog to
        // dismiss.
        FileSaver.showLoading(this);
        final BaseCameraActivity activity = this;
        new Thread(new Runnable()
        {
            @Override
            public final void run()
            {
                BaseCameraActivity.saveBitmapAsync(activity, bitmap);
            }

        }).start();
    }
}
