/*
 * Opens a local file path in another app through a FileProvider content URI with a one-time read
 * grant, and shows a toast when no app accepts the MIME type.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统里能打开该类型的应用打开保存好的文件（经 FileProvider 共享）。
 */
public class FileOpener {

    private final Activity activity;

    public FileOpener(Activity activity) {
        this.activity = activity;
    }

    public void open(String path, String mimeType) {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException when the path lies outside the provider's configured roots.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Without this grant, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Catching the exception keeps the app from crashing when no installed app handles the
            // MIME type.
            Toast.makeText(activity, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
