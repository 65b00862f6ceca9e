/*
 * Lets the user pick an image, preview it, and save a pixelated PNG copy in a folder under the
 * public Documents directory. The pick button goes through the permission check to the system
 * picker, and onActivityResult keeps the first chosen file plus a preview bitmap. The convert
 * button shows a loading dialog and starts a PixelateThread on that file. The thread writes the
 * output and posts the PNG bytes, or null, to the handler, which dismisses the dialog, shows an
 * alert and opens the saved file.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.TransitionManager;

import app.binding2.PixelActivityBinding;

import common.FileOpener;
import common.FileSaver;
import common.ImageFileUtils;
import common.PixelateFilter;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.transition.AutoTransition;
import tracking.ActionTracker;
import com.tapadoo.alerter.Alerter;

public class PicturePixelActivity extends AppCompatActivity {

    private PixelActivityBinding binding;

    private int defaultColor = 0xff000000;

    /**
     * Shared with PermissionCallback, which launches the picker with it; onActivityResult ignores
     * results carrying any other code.
     */
    public final int requestCode = 101;

    /**
     * Set up in onCreate for any image type with multiple selection allowed, though only the first
     * pick is used.
     */
    Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private Bitmap sourceBitmap = null;
    private File currentFile;

    /**
     * Base path for output; getOutputFile appends the app name and a fixed subfolder to it.
     */
    private String saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    private PixelateThread pixelateThread;
    private boolean converted = false;
    private FileOpener fileOpener;

    private void pickImage(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PermissionCallback(this));
    }

    private void startConversion(View view) {
        ActionTracker.INSTANCE.track(this);
        // This is null both before any pick and after a pick whose preview decode failed, so such
        // an image can't be converted.
        if (sourceBitmap == null) {
            Alerter.create(this)
                    .setTitle(R.string.温馨提示)
                    .setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error))
                    .show();
            return;
        }

        FileSaver.showLoading(this);
        File outputFile = getOutputFile();
        // The thread reads currentFile itself rather than sourceBitmap, and the seek bar progress
        // becomes the pixel size.
        pixelateThread = new PixelateThread(handler, currentFile, outputFile, binding.levelSeekBar.getProgress());
        pixelateThread.start();

    }

    /**
     * Builds the path anew on each call from currentFile, so the output keeps the source's file
     * name: photo.jpg is saved as photo.jpg in the subfolder even though its content is PNG.
     */
    private File getOutputFile() {
        File saveDir = new File(saveDirectory + File.separator + this.getString(R.string.app_name) + File.separator + "图片像素化");
        if (saveDir.exists() || saveDir.mkdirs()) {
            String originalName = currentFile.getName();
            return new File(saveDir, originalName);
        }
        // When the folder can't be created, this returns null, the thread's FileOutputStream
        // throws, processImage returns null and the handler shows the failure alert.
        return null;
    }

    private void goBack(View view) {
        this.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ArrayList<String> fileUrls = new ArrayList();
            if (intent != null) {
                // A multi-selection arrives as ClipData items, while a single pick arrives through
                // getData.
                if (intent.getClipData() != null) {
                    for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                        ClipData.Item item = intent.getClipData().getItemAt(i);
                        fileUrls.add(ImageFileUtils.getPathFromUri(getApplicationContext(), item.getUri()));
                    }
                } else {
                    fileUrls.add(ImageFileUtils.getPathFromUri(getApplicationContext(), intent.getData()));
                }
                TransitionManager.beginDelayedTransition(binding.transitionContainer, new AutoTransition());
                binding.imageView.setVisibility(View.VISIBLE);
                // Only the first selected path is kept, and currentFile is set even if the preview
                // decode below fails.
                this.currentFile = new File(fileUrls.get(0));
                // The preview is decoded with 1024 bounds, while the conversion later decodes the
                // full file again.
                sourceBitmap = ImageFileUtils.decodeBitmap(fileUrls.get(0), 1024, 1024);
                if (sourceBitmap == null) {
                    Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                } else {
                    binding.imageView.setImageBitmap(sourceBitmap);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PixelActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();
        binding.toolbar.setTitle(getString(R.string.图片像素化));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        pickIntent.setType("image/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        binding.pickButton.setOnClickListener(this::pickImage);
        binding.convertButton.setOnClickListener(this::startConversion);
    }

    /**
     * Created on the UI thread, so handleMessage runs there and can update views once the worker
     * thread posts its result.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // PixelateThread sends only code 1, with obj holding the PNG bytes or null on failure.
            if (msg.what == 1) {
                byte[] data = (byte[]) msg.obj;
                if (data == null) {
                    FileSaver.loadingDialog.dismiss();
                    Alerter.create(PicturePixelActivity.this)
                            .setTitle(R.string.温馨提示)
                            .setText(R.string.转换失败)
                            .setBackgroundColorInt(getResources().getColor(R.color.error))
                            .show();
                    return;
                }

                // The shown result is decoded from the same bytes written to disk, so the file
                // isn't read a second time.
                converted = true;
                binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                Alerter.create(PicturePixelActivity.this)
                        .setTitle(R.string.转换成功)
                        .setText(getString(R.string.已保存到)+getOutputFile().getAbsolutePath())
                        .setBackgroundColorInt(getResources().getColor(R.color.success))
                        .show();

                FileSaver.loadingDialog.dismiss();
                // Created on the first successful conversion and reused after that.
                if(fileOpener == null){
                    fileOpener = new FileOpener(PicturePixelActivity.this);
                }
                // The path is recomputed from currentFile, so it matches what the thread wrote as
                // long as no new image was picked meanwhile.
                fileOpener.open(getOutputFile().getAbsolutePath(), "image/*");

            }
        }
    };

    /**
     * Runs the decode, pixelation and file write off the UI thread and reports back with one
     * message to the handler.
     */
    private class PixelateThread extends Thread {
        private Handler handler;
        private File sourceFile;
        private File outputFile;
        private int pixelSize;
        private String style;
        private int level;
        private int mode;

        public PixelateThread(Handler handler, File sourceFile, File outputFile, int pixelSize) {
            this.handler = handler;
            this.sourceFile = sourceFile;
            this.outputFile = outputFile;
            this.pixelSize = pixelSize;
            // mode is assigned only here, so processImage always takes the plain pixelate branch
            // and style and level stay unset.
            this.mode = 1;
        }

        // Pixelates the source image, writes it as PNG to outputFile and returns the PNG bytes, or null on failure.
        private byte[] processImage(File sourceFile, File outputFile, String pixelStyle, int size) {
            // Decodes the full-size file, not the bounded preview bitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
            Bitmap filter = null;
            if (mode == 0)
                filter = PixelateFilter.pixelateStyled(bitmap, level, pixelStyle, size);
            else
                filter = PixelateFilter.pixelate(bitmap, size);

            FileOutputStream fos = null;
            ByteArrayOutputStream baos = null;
            try {
                fos = new FileOutputStream(outputFile);
                baos = new ByteArrayOutputStream();
                // Compressing into memory first lets the same bytes be both written to the file
                // and returned for display.
                filter.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                fos.write(bytes, 0, bytes.length);
                fos.flush();
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream closes in its own try, so a failure closing one doesn't stop the
                // other from closing.
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (baos != null) baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void run() {
            byte[] bytes = null;
            try {
                bytes = processImage(sourceFile, outputFile, style, pixelSize);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            handler.sendMessage(handler.obtainMessage(1, bytes));
        }
    }

}
