/*
 * Lets the user choose one PDF, previews it, and writes a smaller copy in which embedded images
 * are halved in size and re-encoded as JPEG. The add button passes the same stored-flag and
 * storage-permission gate as image picking, then opens the document picker with code 100.
 * onActivityResult keeps the chosen Uri in selectedUri and shows it in the PDFView. The compress
 * button hands that Uri to CompressPdfTask, which shows a blocking progress dialog, runs
 * compressPdf on a worker thread, and in showResult either previews the new file or reports
 * failure.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.utils.AppPreferences;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import tracking.ActionTracker;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.PDFView;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Iterator;

public class PdfCompressActivity extends androidx.appcompat.app.AppCompatActivity {
    private PDFView pdfView;
    private TextView compressButton, addButton;
    private Uri selectedUri;

    /**
     * Hidden after the first successful pick; nothing here shows it again.
     */
    LinearLayout emptyLayout;

    // 定义一个method方法，参数为Uri对象，用于打开PDF文档
    private void openPdf(Uri uri) {
        // Used both for the picked PDF and for the compressed result, replacing whatever the view
        // showed: first page, vertical swiping, with a scroll handle.
        pdfView.fromUri(uri).defaultPage(0).enableSwipe(true).swipeHorizontal(false).scrollHandle(new DefaultScrollHandle(this)).load();
    }

    // 定义一个onActivityResult方法，用于处理返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断requestCode和resultCode是否符合要求，如果符合，则获取返回的数据
        if (requestCode == 100 && resultCode == -1 && data != null) {
            this.selectedUri = data.getData();
            openPdf(this.selectedUri);

            //隐藏空布局
            emptyLayout.setVisibility(View.GONE);
        }
    }

    // 定义一个onCreate方法，用于初始化界面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_compress);


        // 状态栏设置
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();


        this.pdfView = findViewById(R.id.pdfView);
        this.compressButton = findViewById(R.id.btn_compress_pdf);
        this.addButton = findViewById(R.id.btn_add_pdf);
        //获取空布局
        emptyLayout = findViewById(R.id.empty_pdf_layout);

        //标题返回事件
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 曾申请过文件权限但当前未授予时，提示到设置页面开启
                if (AppPreferences.Companion.getPreferences().getBoolean("isGetFilePremiss", false)) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(PdfCompressActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(PdfCompressActivity.this, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Past the stored-flag gate, only the helper's onSuccess callback opens the
                // document picker.
                PremissHelper.checker.checkStoragePermission(PdfCompressActivity.this, new PremissHelper.PremissChecker.PremissListener() {

                    @Override
                    public void onSuccess() {
                        // OPEN_DOCUMENT limited to openable application/pdf items returns a
                        // content Uri that compressPdf later reads through the ContentResolver.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/pdf");
                        PdfCompressActivity.this.startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(PdfCompressActivity.this, getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });



        this.compressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compression needs a selected PDF; before any pick, only the hint toast appears.
                if (PdfCompressActivity.this.selectedUri != null) {
                    ActionTracker.Companion.track(PdfCompressActivity.this);
                    Toast.makeText(PdfCompressActivity.this, "请稍等，正在转化中", 0).show();
                    new CompressPdfTask(PdfCompressActivity.this).execute(new Uri[]{PdfCompressActivity.this.selectedUri});
                    return;
                }
                Toast.makeText(PdfCompressActivity.this, "请选择您的PDF文件", 0).show();
            }
        });

    }

    // 定义一个CompressPdfTask类，继承自AsyncTask，用于压缩PDF文件
    private class CompressPdfTask extends AsyncTask<Uri, Void, File> {
        /**
         * The activity itself, used for the dialog, the ContentResolver and the toasts.
         */
        private Context context;
        private ProgressDialog progressDialog;

        public CompressPdfTask(Context context) {
            this.context = context;
        }

        // 在执行任务之前，显示进度条
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage("Compressing PDF...");
            // Not cancelable, so the dialog stays until showResult dismisses it.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        protected File doInBackground(Uri... uris) {
            return compressPdf(uris);
        }

        @Override
        protected void onPostExecute(File result) {
            showResult(result);
        }

        // 在执行任务时，压缩PDF文件
        protected File compressPdf(Uri... uris) {
            // Only the first Uri is used; the compress button passes exactly one.
            Uri sourceUri = uris[0];
            String compressedFileName = "compressed_pdf_" + System.currentTimeMillis() + ".pdf";
            // Same output folder as the image-to-PDF screen; the timestamp keeps file names
            // distinct.
            File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File compressedFile = new File(outputDir, compressedFileName);
            PdfReader reader = null;
            OutputStream out = null;
            try {
                InputStream inputStream = this.context.getContentResolver().openInputStream(sourceUri);
                // The reader parses the source PDF; the stamper then copies it, with any changes,
                // into the output file.
                reader = new PdfReader(inputStream);
                out = Files.newOutputStream(compressedFile.toPath());
                PdfStamper stamper = new PdfStamper(reader, out);
                int numberOfPages = reader.getNumberOfPages();
                // PdfReader numbers pages from 1, so i runs from 1 to numberOfPages inclusive.
                for (int i = 1; i < numberOfPages + 1; i++) {


                    // Pages without /Resources, or without an /XObject dictionary in them, are
                    // skipped through the null checks.
                    PdfDictionary pageDict = reader.getPageN(i).getAsDict(PdfName.RESOURCES);
                    PdfDictionary res = pageDict == null ? null : pageDict.getAsDict(PdfName.XOBJECT);
                    if (res != null) {
                        Iterator<PdfName> it = res.getKeys().iterator();

                        while (it.hasNext()) {
                            PdfName name = it.next();
                            PdfObject obj = res.get(name);
                            // Only indirect references are followed; XObjects stored directly are
                            // left alone.
                            if (obj.isIndirect()) {
                                PdfDictionary tg = (PdfDictionary) PdfReader.getPdfObject(obj);
                                // Only image XObjects are changed; other subtypes, such as forms,
                                // are skipped.
                                if (tg != null && PdfName.IMAGE.equals(tg.get(PdfName.SUBTYPE))) {
                                    PRStream prs = (PRStream) tg;
                                    // Raw bytes are still in their stored encoding. BitmapFactory
                                    // reads them only when that encoding is a format it knows,
                                    // such as JPEG; otherwise it returns null and the image stays
                                    // as it was.
                                    byte[] pdfBytes = PdfReader.getStreamBytesRaw(prs);

                                    // Decode the image into a bitmap
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = false;
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(pdfBytes, 0, pdfBytes.length, options);
                                    if (bitmap != null) {
                                        // Compress the image
                                        float scale = 0.5f; // You can adjust this scale
                                        // Halves each side with truncation: 1001 by 800 becomes
                                        // 500 by 400, a quarter of the pixels.
                                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                                                (int) (bitmap.getHeight() * scale), true);
                                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                        int quality = 50; // You can adjust this quality (0-100)
                                        // JPEG at quality 50 drops any alpha channel and trades
                                        // detail for size.
                                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                                        // Replaces the image stream's bytes in place, stored as
                                        // JPEG with the new size. The stamper writes the change
                                        // when it is closed.
                                        prs.setData(outputStream.toByteArray(), false);
                                        // The stream dictionary is brought in line with the new
                                        // bytes, so readers decode them as DCT (JPEG) data in
                                        // DeviceRGB at the halved width and height.
                                        prs.put(PdfName.FILTER, PdfName.DCTDECODE);
                                        prs.put(PdfName.COLORSPACE, PdfName.DEVICERGB);
                                        prs.put(PdfName.WIDTH, new PdfNumber(scaledBitmap.getWidth()));
                                        prs.put(PdfName.HEIGHT, new PdfNumber(scaledBitmap.getHeight()));
                                    }
                                }
                            }
                        }
                    }
                }
                // Closing the stamper writes the modified copy to the output stream; only then is
                // the file complete.
                stamper.close();
                reader.close();
                return compressedFile;
            } catch (IOException | DocumentException e) {
                // On IOException or DocumentException, an opened output stream is closed and its
                // partial file deleted, the reader is closed, and null is returned so showResult
                // reports failure.
                e.printStackTrace();
                Log.e("PdfCompressorTask", "Error compressing PDF: ", e);
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    compressedFile.delete();
                }
                if (reader != null) {
                    reader.close();
                }
                return null;
            }
        }

        // 在执行任务完成后，显示压缩结果
        protected void showResult(File result) {
            // Runs on the UI thread from onPostExecute. selectedUri is not changed, so a later
            // compress works from the original PDF, not this copy.
            super.onPostExecute(result);
            this.progressDialog.dismiss();
            if (result != null) {
                PdfCompressActivity.this.openPdf(Uri.fromFile(result));
                Toast.makeText(this.context, "压缩成功", 0).show();
                return;
            }
            Toast.makeText(this.context, "压缩失败", 0).show();
        }
    }
}
