package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片、加载框和提示框，图片工具、扫描和相机页面共用。
 */
public class FileSaver {

    /**
     * The dialog last shown by showLoading. Callers dismiss it, some from a worker thread;
     * Dialog.dismiss posts itself to the dialog's own thread then.
     */
    public static Dialog loadingDialog;

    public static void showLoading(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        loadingDialog = dialog;
        dialog.show();
    }

    /**
     * Writes the bitmap as PNG to <external storage>/<dirName>/<fileName> and returns its path,
     * or null when the folder cannot be made or the write fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirName, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showMessage(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 扫码结果：和 showMessage 一样弹框显示。
     */
    public static void save(Activity activity, String title, String message) {
        showMessage(activity, title, message);
    }
}
