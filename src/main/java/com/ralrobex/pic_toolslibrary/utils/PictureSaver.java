package com.ralrobex.pic_toolslibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.ralrobex.pic_toolslibrary.R;
import com.tapadoo.alerter.Alerter;

import java.text.SimpleDateFormat;
import java.util.Date;

import common.FileSaver;

/**
 * The save step that the watermark, low-poly and hide screens share: under the loading dialog the picture is written
 * off the main thread to <external storage>/<dirName>/Image-<time>.png, then scanned and its place told.
 */
public final class PictureSaver {
    private PictureSaver() {
    }

    public static void save(Activity activity, Bitmap bitmap, String dirName) {
        FileSaver.showLoading(activity);
        new Thread(() -> {
            String path = FileSaver.saveBitmap(activity, bitmap, dirName, "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
            activity.runOnUiThread(() -> {
                FileSaver.loadingDialog.dismiss();
                if (path != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
                    Alerter.create(activity).setTitle(R.string.保存成功).setText(activity.getString(R.string.已保存到) + path)
                            .setBackgroundColorInt(activity.getResources().getColor(R.color.success)).show();
                }
            });
        }).start();
    }
}
