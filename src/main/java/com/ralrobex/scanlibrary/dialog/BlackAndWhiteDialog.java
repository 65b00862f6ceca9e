/*
 * Shows an original picture next to a processed one and lets the user save the processed one as a
 * JPEG in the shared Pictures/ScanLibrary folder. A caller must first pass both images to
 * showPicView, which keeps the processed image as a Base64 string in currentNewPic, and the save
 * button reads that string back. On Android 10 and later the save goes straight through a
 * MediaStore insert. Older releases first ask for write-storage permission, then write a file and
 * broadcast a media scan. Each outcome, success or failure, ends in a two-second colored banner.
 */
package com.ralrobex.scanlibrary.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.databinding.ActivityPicshowLayoutBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.hjq.permissions.XXPermissions;

import kotlin.io.CloseableKt;

import com.tapadoo.alerter.Alerter;

/**
 * 展示原图与处理后图片，并可将处理后图片保存到相册的弹出框
 */
public final class BlackAndWhiteDialog extends Dialog {
    /**
     * Base64 text of the processed image, set by showPicView and decoded again on each save. It
     * stays null until showPicView runs, and a press of the save button before then reports empty
     * data.
     */
    private String currentNewPic;

    /**
     * View binding created once in initView; every view lookup in this class goes through it.
     */
    private ActivityPicshowLayoutBinding dataBind;

    private Alerter loadingAlerter;



    /**
     * Every constructor builds the layout through initView, so the views exist before showPicView
     * can be called.
     */
    public BlackAndWhiteDialog(Context context) {
        super(context);
        initView();
    }

    public BlackAndWhiteDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public BlackAndWhiteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Builds the name from a fixed prefix, the current local time as yyyyMMdd_HHmmss (eight date
     * digits, an underscore, six 24-hour time digits) and .jpg. Two saves within the same second
     * get the same name, and on the file route the later write replaces the earlier file.
     */
    private String generateFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        return "动漫化图片_" + dateFormat.format(new Date()) + ".jpg";
    }

    private void initView() {
        // Inflated without a parent, so layout attributes on the root element of the XML are not
        // applied by the inflater.
        dataBind = ActivityPicshowLayoutBinding.bind(
                LayoutInflater.from(getContext()).inflate(R.layout.activity_picshow_layout, null)
        );
        Objects.requireNonNull(dataBind);
        setContentView(dataBind.getRoot());

        if (dataBind != null) {
            View saveNowPic = dataBind.saveNowPic;
            if (saveNowPic != null) {
                // The save button is the only entry into the saving flow.
                saveNowPic.setOnClickListener(view -> {
                    this.saveToPublicGallery();
                });
            }
        }
    }

    /**
     * Older-release route: asks for write-storage permission and saves only from the grant
     * callback, so the write happens after the user answers.
     */
    private void requestLegacyStoragePermission() {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // If not every requested permission is granted, nothing is saved and no
                        // banner is shown.
                        if (allGranted) {
                            // 权限已获取，保存到相册
                            saveImageToGallery();
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A refusal shows the failure banner whether or not the user chose not to
                        // be asked again.
                        showAlert("权限被拒绝", "需要存储权限才能保存到相册", false);

                    }
                });
    }

    /**
     * Writes the bitmap into Pictures/ScanLibrary under public external storage and returns a file
     * Uri. Returns null when permission is missing or compression reports false. A failure to
     * create or open the file is printed and rethrown to saveImageToGallery, which turns it into a
     * failure banner.
     */
    private Uri saveImageToExternalStorage(Bitmap bitmap) throws FileNotFoundException {
        // 检查权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(picturesDir, "ScanLibrary");
        if (!appDir.exists()) {
            // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
            // constructor throws instead.
            appDir.mkdirs();
        }

        String fileName = generateFileName();
        File file = new File(appDir, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            Uri resultUri = null;
            try {
                // Quality 90 of 100. The media scan broadcast is sent only after the bytes are
                // written, so the gallery indexes a complete file.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));
                    getContext().sendBroadcast(mediaScanIntent);
                    resultUri = Uri.fromFile(file);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable th) {
                    // Closes the stream and attaches any close failure to the first error as
                    // suppressed, so the first error is the one rethrown.
                    CloseableKt.closeFinally(outputStream, e);
                    throw th;
                }
            }
            // The normal route closes the stream before returning, whether compression succeeded
            // or not.
            CloseableKt.closeFinally(outputStream, null);
            return resultUri;
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        }
    }

    /**
     * Decodes the stored Base64 text (flag 0 is the default alphabet) to a bitmap and hands it to
     * the writer for this Android release. Bad Base64 throws. Bytes that are not an image make
     * decodeByteArray return null, which requireNonNull turns into an exception. Both land in the
     * catch and show the error text in a failure banner.
     */
    private void saveImageToGallery() {
        try {
            byte[] decodedBytes = Base64.decode(this.currentNewPic, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

            Uri resultUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore
                Objects.requireNonNull(bitmap);
                resultUri = saveImageToMediaStore(bitmap);
            } else {
                // Android 9 及以下使用外部存储
                Objects.requireNonNull(bitmap);
                resultUri = saveImageToExternalStorage(bitmap);
            }

            // A null Uri means the writer returned without saving, such as when permission is
            // missing or compress returns false.
            if (resultUri != null) {
                showAlert("保存成功", "已保存到相册", true);
            } else {
                showAlert("保存失败", "保存图片失败，请重试", false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showAlert("保存失败", "保存时发生错误: " + e.getLocalizedMessage(), false);
        }
    }

    /**
     * Inserts a new Pictures/ScanLibrary entry, streams the JPEG into it and returns its Uri. On a
     * failure the inserted row is deleted, so no empty entry stays behind. Returns null when
     * insert or openOutputStream gives null or compression reports false.
     */
    private Uri saveImageToMediaStore(Bitmap bitmap) throws IOException {
        ContentResolver resolver = getContext().getContentResolver();
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DISPLAY_NAME, generateFileName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/ScanLibrary/");

        Uri imageUri = null;
        OutputStream outputStream = null;
        try {
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (imageUri != null) {
                outputStream = resolver.openOutputStream(imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The insert may have succeeded before openOutputStream failed, so the row is removed
            // before rethrowing.
            if (imageUri != null) {
                resolver.delete(imageUri, null, null);
            }
            throw e;
        }

        if (outputStream != null) {
            try {
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                if (success) {
                    return imageUri;
                }
            } catch (Exception e) {
                e.printStackTrace();
                resolver.delete(imageUri, null, null);
                throw e;
            } finally {
                // Also runs after the success return, so the stream is closed before the caller
                // gets the Uri.
                outputStream.close();
            }
        }
        // Reached when no stream was opened or compress returned false.
        if (imageUri != null) {
            resolver.delete(imageUri, null, null);
        }
        return null;
    }

    /**
     * Click handler for the save button; it rejects missing data before any permission prompt. On
     * Android 10 (API 29) and later it saves at once with no permission request. Earlier releases
     * go through the permission callback first.
     */
    private void saveToPublicGallery() {
        if (currentNewPic == null || currentNewPic.length() == 0) {
            showAlert("保存失败", "图片数据为空", false);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用分区存储
            saveImageToGallery();
        } else {
            // Android 9 及以下需要存储权限
            requestLegacyStoragePermission();
        }

    }

    private void showAlert(String title, String content, boolean isSuccess) {
        String backgroundColor = isSuccess ? "#4CAF50" : "#F44336"; // 成功用绿色，失败用红色
        int bgColor = Color.parseColor(backgroundColor);

        // Each banner stays for 2000 ms, that is two seconds.
        Alerter.create(this).setTitle(title).setText(content).setBackgroundColorInt(bgColor).setDuration(2000L).show();
    }

    /**
     * Stores the processed image before decoding it, so the save button works from this string
     * even if display fails. The original is handed to Glide as the string given, while the
     * processed image is decoded from Base64 first. Any exception is only printed, which can leave
     * one or both views blank.
     */
    public final void showPicView(String oldPic, String currentNewPic) {
        try {
            this.currentNewPic = currentNewPic;
            byte[] decodedBytes = Base64.decode(currentNewPic, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            Glide.with(getContext())
                    .load(oldPic)
                    .into(Objects.requireNonNull(dataBind).originalPic);
            Glide.with(getContext())
                    .load(bitmap)
                    .into(Objects.requireNonNull(dataBind).nowPic);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
