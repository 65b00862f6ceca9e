/*
 * Lets the user pick a PDF and renders each page to a PNG, bundling the images into one zip under
 * the public Documents folder. The select button runs the shared storage-permission flow, whose
 * listener opens the picker, and the picked Uri comes back through onActivityResult into
 * selectedUri. The convert button then checks write permission, requesting it if missing, and
 * starts ConvertTask, which shows the progress bar, converts on a background thread and hides the
 * bar again.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.utils.AppPreferences;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import tracking.ActionTracker;

public class PdfToImageActivity extends AppCompatActivity {
    private TextView pdfNameView;
    private TextView convertButton;
    private Uri selectedUri;
    ProgressBar progressBar;

    /**
     * onPreExecute and onPostExecute run on the UI thread and can touch the progress bar directly,
     * while doInBackground runs on a worker thread.
     */
    private class ConvertTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // 显示进度条
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        protected Void doInBackground(Void... voids) {
            // 在后台线程中执行PDF到图片的转换
            convertPdfToImages(selectedUri);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // 隐藏进度条
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Uses request code 100, which onRequestPermissionsResult checks before starting the
     * conversion; when the permission is already held the task starts at once.
     */
    private void requestStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            // 权限已授予，执行PDF到图片的转换操作
            new ConvertTask().execute();
        }
    }

    /**
     * Runs on the ConvertTask worker thread, so each toast and progress-bar change inside goes
     * through runOnUiThread. A null descriptor returns with no message, leaving only onPostExecute
     * to hide the progress bar.
     */
    private void convertPdfToImages(Uri pdfUri) {
        try {
            ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(pdfUri, "r");
            if (fileDescriptor == null) {
                return;
            }
            PdfiumCore pdfiumCore = new PdfiumCore(this);
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // A random UUID in the name gives each conversion its own zip rather than overwriting
            // an earlier one in the shared folder.
            UUID uuid = UUID.randomUUID();
            String zipFileName = "pdf_images_" + uuid.toString() + ".zip";
            File zipFile = new File(directory, zipFileName);

            try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                for (int i = 0; i < pageCount; i++) {
                    pdfiumCore.openPage(pdfDocument, i);
                    // Page size in points is used directly as the bitmap size in pixels, so a 595
                    // by 842 point page yields a 595 by 842 pixel bitmap.
                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, i);
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, i);

                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height);

                    // 将每页图片添加到zip文件
                    zos.putNextEntry(new ZipEntry("image_" + i + ".png"));
                    // Each page is PNG-encoded in memory and then copied into its entry, so a
                    // three-page PDF yields image_0.png to image_2.png; PNG is lossless and
                    // ignores the quality value 100.
                    ByteArrayOutputStream baos = new com.itextpdf.io.source.ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapdata = baos.toByteArray();
                    zos.write(bitmapdata, 0, bitmapdata.length);
                    zos.closeEntry();
                }
            } finally {
                // Closes the PDF document whether or not writing succeeded; try-with-resources has
                // already closed the zip stream by the time this runs.
                pdfiumCore.closeDocument(pdfDocument);
            }

            runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "图片保存到: " + "Document/All in One PDF", Toast.LENGTH_LONG).show();
                }
            });
        } catch (IOException e) {
            // An IOException from opening the file or writing the zip ends the conversion with a
            // failure toast carrying the exception message.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Prefers the provider's display name for content Uris; for other schemes, or when no name is
     * found, it falls back to the last path segment, so a path of /storage/docs/report.pdf gives
     * report.pdf.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Once a denial has been recorded under isGetFilePremiss and write access is still missing, it
     * stops with a toast pointing to the settings page; otherwise the shared checker decides
     * whether to ask, and PdfPickListener opens the picker on success.
     */
    private void onSelectPdfClick(View view) {
        if(AppPreferences.accessor.getPrefs().getBoolean("isGetFilePremiss",false)){
            if(ContextCompat.checkSelfPermission(PdfToImageActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(PdfToImageActivity.this, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
                return;
            }
        }
        PremissHelper.checker.checkStoragePermission(PdfToImageActivity.this, new PdfPickListener(PdfToImageActivity.this));

    }

    private void onConvertClick(View view) {
        // Conversion needs a Uri picked earlier through onActivityResult; without one only a
        // prompt toast is shown.
        if (selectedUri != null) {
            ActionTracker.convertTimer.track(PdfToImageActivity.this);
            Toast.makeText(this, "请稍等，正在转化中", Toast.LENGTH_SHORT).show();
            requestStoragePermission(); // 首先检查并请求权限
        } else {
            Toast.makeText(this, "请选择您的PDF文件", Toast.LENGTH_SHORT).show();
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2, the picker launched by PdfPickListener, are accepted; a
        // cancelled pick keeps any earlier selection.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            selectedUri = data.getData();
            pdfNameView.setText("选择的PDF: " + getFileName(selectedUri));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdf_to_image);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        pdfNameView = (TextView) findViewById(R.id.pdfNameTextView);
        convertButton = (TextView) findViewById(R.id.convertButton);
        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        TextView selectPdfButton = (TextView) findViewById(R.id.selectPdfButton);
        selectPdfButton.setOnClickListener((v) -> onSelectPdfClick(v));
        this.convertButton.setOnClickListener((v) -> onConvertClick(v));
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the one used by requestStoragePermission; the conversion starts only when
        // the first requested permission was granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，执行PDF到图片的转换操作
                new ConvertTask().execute();
            } else {
                // 权限被拒绝，提示用户
                Toast.makeText(this, "应用权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
