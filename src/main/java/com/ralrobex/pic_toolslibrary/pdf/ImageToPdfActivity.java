/*
 * Lets the user pick images, shows them in a grid, removes one after a confirmation tap, and
 * writes them into an A4 PDF with one centred image per page under the public Documents folder.
 * selectedImages is shared with ThumbnailAdapter, so each change to it is followed by
 * notifyDataSetChanged. The picker returns with request code 1 to onActivityResult. The convert
 * button goes through requestStoragePermission, whose request code 100 ends in
 * onRequestPermissionsResult. Both permission paths run CreatePdfTask, which calls createPdf on a
 * background thread, and createPdf posts its toasts back with runOnUiThread.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.utils.AppPreferences;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import app.imagepdf.ThumbnailAdapter;
import tracking.ActionTracker;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.property.AreaBreakType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

// 定义一个继承自AppCompatActivity的ImageToPdfActivity类
public class ImageToPdfActivity extends androidx.appcompat.app.AppCompatActivity {
    // 定义一个GridView对象
    private GridView gridView;
    // 定义一个ArrayList对象，用于存放选中的图片uri
    private final ArrayList<Uri> selectedImages = new ArrayList<>();
    // 定义一个ThumbnailAdapter对象
    private ThumbnailAdapter imageAdapter;

    // 定义一个ProgressBar对象
    ProgressBar progressBar;
    /**
     * Shown whenever selectedImages is empty, hidden after a pick that added at least one image.
     */
    LinearLayout emptyLayout;

    // 定义一个显示删除图片对话框的方法
    private void showDeleteDialog(AdapterView<?> parent, View view, final int i, long id) {
        // 创建一个AlertDialog.Builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The grid position i is used as the list index, which matches because the adapter was
        // built on this same list.
        builder.setTitle("删除图片").setMessage("是否删除图片?").setPositiveButton("删除", (dialog, which) -> ImageToPdfActivity.this.deleteImage(i, dialog, which)).setNegativeButton("取消", null);
        builder.create().show();
    }

    // 定义一个添加图片的方法
    private void onAddClick(View view) {
        pickImages();
    }

    // 定义一个选择图片的方法
    private void pickImages() {
        // 曾申请过文件权限但当前未授予时，提示到设置页面开启
        if (AppPreferences.Companion.getPreferences().getBoolean("isGetFilePremiss", false)) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Past the stored-flag gate, PremissHelper decides; only its onSuccess callback opens the
        // picker.
        PremissHelper.checker.checkStoragePermission(this, new PremissHelper.PremissChecker.PremissListener() {
            @Override
            public void onDenied() {
                Toast.makeText(ImageToPdfActivity.this, getString(R.string.please_examine_premiss), 0).show();
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                intent.setType("image/*");
                // Multiple selection makes the result arrive as ClipData, which onActivityResult
                // reads item by item.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(Intent.createChooser(intent, "Select Images"), 1);
            }
        });
    }

    // 定义一个请求存储权限的方法
    private void requestStoragePermission() {
        // Without the permission, the answer arrives in onRequestPermissionsResult with code 100;
        // with it, the task starts at once.
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        } else {
            new CreatePdfTask().execute(new Void[0]);
        }
    }

    // 定义一个创建PDF的方法
    private void createPdf() {
        // createPdf runs on CreatePdfTask's worker thread, so the hint toast has to be posted to
        // the UI thread.
        if (this.selectedImages.isEmpty()) {
            runOnUiThread(() -> ImageToPdfActivity.this.showSelectImageHint());
            return;
        }
        try {
            //文档目录
            String fileName = "images_to_pdf_" + System.currentTimeMillis() + ".pdf";
            // Output goes to Documents/ALL IN ONE PDF; the millisecond timestamp in the name gives
            // each run its own file.
            File outputPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!outputPath.exists()) {
                outputPath.mkdirs();
            }
            File pdfFile = new File(outputPath, fileName);
            PdfWriter writer = new PdfWriter(pdfFile);
            PdfDocument pdfDoc = new PdfDocument(writer);
            Document document = new Document(pdfDoc);
            // With zero margins the usable area equals a full A4 page, 595 by 842 points, and
            // every margin term in the sums below is zero.
            document.setMargins(0.0f, 0.0f, 0.0f, 0.0f);
            boolean firstImage = true;
            try {
                // Iterates a copy taken here, so later changes to selectedImages do not alter this
                // loop.
                for (Uri imageUri : new ArrayList<>(this.selectedImages)) {
                    // One unreadable image aborts the whole PDF rather than skipping that page.
                    Bitmap bitmap = decodeBitmap(imageUri);
                    if (bitmap == null) {
                        throw new IOException("无法读取图片: " + imageUri);
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Re-encodes as PNG, which is lossless, so the quality value 100 has no effect
                    // here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    ImageData imageData = ImageDataFactory.create(stream.toByteArray());
                    Image image = new Image(imageData);
                    float pageWidth = PageSize.A4.getWidth() - document.getLeftMargin() - document.getRightMargin();
                    float pageHeight = PageSize.A4.getHeight() - document.getTopMargin() - document.getBottomMargin();
                    // The smaller ratio makes the whole image fit while keeping its aspect, and
                    // small images are enlarged. Example: a 1190 by 842 image gives min(0.5, 1.0)
                    // = 0.5, so it is drawn at 595 by 421 points.
                    float scale = Math.min(pageWidth / image.getImageWidth(), pageHeight / image.getImageHeight());
                    image.scale(scale, scale);
                    // Centres the image, measured from the bottom-left corner: for the 595 by 421
                    // example x = 0 and y = (842 - 421) / 2 = 210.5.
                    image.setFixedPosition((pageWidth - image.getImageScaledWidth()) / 2.0f + document.getLeftMargin(), (pageHeight - image.getImageScaledHeight()) / 2.0f + document.getBottomMargin());
                    // A break before every image except the first puts each fixed-position image on its own page.
                    if (!firstImage) {
                        document.add(new AreaBreak(AreaBreakType.NEXT_PAGE));
                    }
                    firstImage = false;
                    document.add(image);
                }
            } catch (IOException | RuntimeException e) {
                // On a failure mid-loop the writer is closed and the partial file deleted; an
                // IOException is then reported by the outer catch, while a RuntimeException leaves
                // createPdf.
                writer.close();
                pdfFile.delete();
                throw e;
            }
            // Closing the document finishes the PDF and closes the file it writes.
            document.close();
            //隐藏progressBar
            runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ImageToPdfActivity.this.getApplicationContext(), "PDF 保存到 Document / ALL IN ONE PDF", 
                                   Toast.LENGTH_LONG).show();
                }
            });
        } catch (IOException e) {
            // Also reached when creating the writer fails, before anything is added; the toast
            // shows the exception message.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ImageToPdfActivity.this.getApplicationContext(), 
                                   "PDF转换失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 定义一个解码Bitmap的方法
    private Bitmap decodeBitmap(Uri uri) {

        try {
            // try-with-resources closes the stream; an IOException from opening or closing yields
            // null, which createPdf turns into an error.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // 返回解码后的Bitmap对象
                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 定义一个显示选择图片提示的方法
    private void showSelectImageHint() {
        // Checks again on the UI thread, since the list can change between the post and this run.
        if (this.selectedImages.isEmpty()) {
            Toast.makeText(this, "请选择图片", 0).show();
        }
    }

    // 定义一个删除图片的方法
    private void deleteImage(int index, DialogInterface dialog, int which) {
        // 移除选中的图片uri
        this.selectedImages.remove(index);
        // 更新ThumbnailAdapter对象
        this.imageAdapter.notifyDataSetChanged();
        //没有图片时显示空布局
        if (this.selectedImages.size() == 0) {
            // The empty layout returns when the last image is deleted.
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started by pickImages (code 1) with RESULT_OK (-1) and data is handled;
        // a cancelled pick keeps the old list.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            // A new pick replaces the earlier selection instead of adding to it.
            this.selectedImages.clear();
            // A multi-item result comes in ClipData; a single item may come only through getData.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    this.selectedImages.add(uri);
                }
            } else if (data.getData() != null) {
                Uri uri2 = data.getData();
                this.selectedImages.add(uri2);
            }
            this.imageAdapter.notifyDataSetChanged();
            //显示或隐藏空布局
            if (this.selectedImages.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    // 定义一个继承自AsyncTask的CreatePdfTask类
    private class CreatePdfTask extends AsyncTask<Void, Void, Void> {
        // 定义一个在后台执行的方法
        protected Void createInBackground(Void... params) {
            // Runs on the worker thread; createPdf posts its own UI updates.
            ImageToPdfActivity.this.createPdf();
            return null;
        }

        // 定义一个在前台执行的方法
        protected void hideProgress(Void result) {
            // 8 is View.GONE; onPostExecute reaches this after createPdf returns.
            ImageToPdfActivity.this.progressBar.setVisibility(8);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return createInBackground(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            hideProgress(result);
        }

        // 定义一个在执行之前的方法
        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before doInBackground starts.
            ImageToPdfActivity.this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    // 定义一个创建Activity时的方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Activity的布局
        setContentView(R.layout.activity_image_to_pdf);

        // 状态栏设置
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        //获取空布局
        emptyLayout = findViewById(R.id.empty_img_layout);

        // 获取GridView对象
        this.gridView = (GridView) findViewById(R.id.gridView);
        // 创建一个ThumbnailAdapter对象
        this.imageAdapter = new ThumbnailAdapter(this, this.selectedImages);
        // 将ThumbnailAdapter对象设置给GridView对象
        this.gridView.setAdapter(this.imageAdapter);
        // 获取 ProgressBar 对象
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        // 设置GridView的item点击监听器
        this.gridView.setOnItemClickListener((parent, view, position, id) -> ImageToPdfActivity.this.showDeleteDialog(parent, view, position, id));
        // 设置convertButton的点击监听器
        ((TextView) findViewById(R.id.convertButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This warning does not stop the click; with no images, createPdf's own check
                // shows the hint.
                if (ImageToPdfActivity.this.selectedImages.size() == 0) {
                    Toast.makeText(ImageToPdfActivity.this, "请添加图片", 0).show();
                }
                ActionTracker.Companion.track(ImageToPdfActivity.this);
                Toast.makeText(ImageToPdfActivity.this, "请稍等，正在转化中", 0).show();
                // The permission check decides whether the task starts now or after the permission
                // dialog.
                requestStoragePermission();
            }
        });

        ((TextView) findViewById(R.id.addimg1)).setOnClickListener(v -> ImageToPdfActivity.this.onAddClick(v));


        //标题返回
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 处理权限请求结果的方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, counts as denied, as does
            // any value other than PERMISSION_GRANTED (0).
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, "应用权限被拒绝", 0).show();
            } else {
                // After a grant from the permission dialog, the PDF is built in CreatePdfTask
                // off the main thread.
                new CreatePdfTask().execute(new Void[0]);
            }
        }
    }
}
