/*
 * Turns a picked image into a picture rendered with text. The user picks an image through a
 * storage permission check and the system picker, types some text and chooses a background colour.
 * A worker thread then renders the full-size source file with PixelateFilter, writes PNG bytes to
 * the output folder and posts those bytes back. The handler built in onCreate runs on the main
 * thread: it shows the result, raises an alert, closes the shared FileSaver loading dialog and
 * opens the saved file. The bitmap field only gates conversion and shows a preview, because the
 * worker decodes sourceFile itself.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.TransitionManager;

import common.FileOpener;
import common.FileSaver;
import common.ImageFileUtils;
import common.PixelateFilter;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.card.MaterialCardView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.transition.AutoTransition;

import databinding.PictureTextBinding;

import com.tapadoo.alerter.Alerter;

public class PictureTextActivity extends AppCompatActivity {
    /**
     * Colour passed to PixelateFilter.renderText. It changes only when the picker's positive
     * button fires while the activity is still alive.
     */
    private int backgroundColor = Color.BLACK; // 默认背景颜色为黑色
    private PictureTextBinding binding;
    /**
     * Checked in onActivityResult. PictureTextPermissionCallback starts the picker with this code.
     */
    public final int REQUEST_CODE = 101;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Downscaled preview decoded in onActivityResult. While it is null, onConvertClicked refuses
     * to start a conversion.
     */
    private Bitmap bitmap = null;
    /**
     * Taken from the first picked path. Its name becomes the output file name, and the worker
     * decodes it again at full size.
     */
    private File sourceFile; // 加载路径
    /**
     * Base folder under the public Documents directory. getOutputFile adds the app name and a
     * fixed subfolder to it.
     */
    private String saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath(); // 保存路径
    private boolean hasSaved = false;
    private ImageSaveThread saveThread;
    private Handler handler;
    private FileOpener fileOpener; // 用于打开保存的图片
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureTextBinding.inflate(getLayoutInflater());

        // Created on the main thread in onCreate, so it is tied to the main looper and
        // handleMessage can update views. The worker sends message code 1 carrying either the PNG
        // bytes or null.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                // 对局部数组排序，结果未被使用
                int[] values = {123, 234, 45};
                for (int k = 1; k < values.length; k++) {
                    int current = values[k];
                    int j = k - 1;
                    while (j >= 0 && values[j] > current) {
                        values[j + 1] = values[j];
                        j--;
                    }
                    values[j + 1] = current;
                }
                if (msg.what == 1) {
                    byte[] bytes = (byte[]) msg.obj;
                    // Null means encodeAndSave failed or threw. The loading dialog opened by
                    // onConvertClicked still has to be closed on this path.
                    if (bytes == null) {
                        Alerter.create(PictureTextActivity.this)
                                .setTitle(R.string.温馨提示)
                                .setText(R.string.转换失败)
                                .setBackgroundColorInt(getResources().getColor(R.color.error))
                                .show();
                        FileSaver.loadingDialog.dismiss(); // 关闭加载框
                        return;
                    }
                    hasSaved = true;
                    // Decodes the bytes that were written, so the view shows exactly what was
                    // saved.
                    binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    // The path in the alert is worked out again from the current sourceFile; it is
                    // not carried in the message.
                    Alerter.create(PictureTextActivity.this)
                            .setTitle(R.string.转换成功)
                            .setText(getString(R.string.已保存到) + getOutputFile().getAbsolutePath())
                            .setBackgroundColorInt(getResources().getColor(R.color.success))
                            .show();
                    FileSaver.loadingDialog.dismiss(); // 关闭加载框

                    // 使用 FileOpener 打开保存的图片
                    if (fileOpener == null) {
                        // Created on the first success and reused for later conversions.
                        fileOpener = new FileOpener(PictureTextActivity.this);
                    }
                    fileOpener.open(getOutputFile().getAbsolutePath(), "image/*");
                }
            }
        };

        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();
        binding.toolbar.setTitle("图片文字化"); // 设置toolbar标题
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // The picker allows several images, but onActivityResult uses only the first one.
        pickImageIntent.setType("image/*");
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        binding.selectButton.setOnClickListener(this::onSelectImageClicked);
        binding.convertButton.setOnClickListener(this::onConvertClicked);
        binding.pickColorButton.setOnClickListener(this::onPickColorClicked);

        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the empty-text error set by onConvertClicked as soon as the user starts
                // editing the field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSelectImageClicked(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PictureTextPermissionCallback(this));
    }


    /**
     * Checks run in a fixed order. Missing text comes first and shows inline on the input layout;
     * a missing image comes next and shows as an alert. Only when both checks pass does the
     * loading dialog open and a worker start. For example, with no text and no image, only the
     * text error appears.
     */
    private void onConvertClicked(View view) {
        if (TextUtils.isEmpty(binding.textInput.getText())) {
            binding.textInputLayout.setError(getString(R.string.请输入文字内容));
            binding.textInputLayout.setErrorEnabled(true);
        } else if (this.bitmap == null) {
            Alerter.create(PictureTextActivity.this)
                    .setTitle(R.string.温馨提示)
                    .setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error))
                    .show();
        } else {
            FileSaver.showLoading(this);
            File outputFile = getOutputFile(); // 获取保存路径
            // Colour, text and seek bar value are captured at this point, so later UI changes do
            // not affect a conversion already running. The seek bar value reaches PixelateFilter
            // as its progress argument.
            saveThread = new ImageSaveThread(handler, sourceFile, outputFile, backgroundColor, binding.textInput.getText().toString(), binding.pixelSeekBar.getProgress());
            saveThread.start();
        }
    }




    /**
     * Opens a colour wheel that starts at the current backgroundColor. Only the positive button
     * stores a new colour.
     */
    private void onPickColorClicked(View view) {
        if (isFinishing() || isDestroyed()) {
            return; // 防止在已经销毁的Activity中执行此方法
        }

        if (binding.colorPreview == null) {
            // 如果控件未找到，则提示并返回
            Toast.makeText(this, "颜色预览控件未找到", Toast.LENGTH_SHORT).show();
            return;
        }

        // Uses the flower wheel at density 12 with no lightness slider. Live selections go to
        // onColorChanged, which ignores them.
        ColorPickerDialogBuilder.with(this)
                .setTitle(getString(R.string.背景颜色))
                .initialColor(backgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(PictureTextActivity::onColorChanged)
                .setPositiveButton(getString(R.string.确定), this::onColorSelected)
                .setNegativeButton(getString(R.string.取消), PictureTextActivity::onColorDialogDismissed)
                .showLightnessSlider(false)
                .build()
                .show();
    }

    private static void onColorChanged(int selectedColor) {
        // 选择过程中无需处理
    }

    /**
     * Checks again that the activity is alive, since the dialog can outlive it. The dialog is
     * dismissed in every case.
     */
    private void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        if (!isFinishing() && !isDestroyed()) {
            MaterialCardView colorPreview = binding.colorPreview;
            if (colorPreview != null) {
                backgroundColor = selectedColor;
                colorPreview.setCardBackgroundColor(selectedColor);
            }
        }
        dialog.dismiss();
    }

    private static void onColorDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Builds the folder saveDirectory, then the app name, then the fixed subfolder, creating it if
     * needed, and returns null if it is missing and cannot be created. The file keeps the source
     * file's name. For example, a source of /sdcard/DCIM/cat.jpg gives that folder plus cat.jpg,
     * so converting the same image again overwrites the earlier output.
     */
    private File getOutputFile() {
        // 对局部数组排序，结果未被使用
        int[] values = {123, 234, 45};
        for (int k = 1; k < values.length; k++) {
            int current = values[k];
            int j = k - 1;
            while (j >= 0 && values[j] > current) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = current;
        }
        File saveDir = new File(saveDirectory + File.separator + getString(R.string.app_name) + File.separator + "图片文字化");
        if (!saveDir.exists() && !saveDir.mkdirs()) {
            return null;
        }
        // Needs sourceFile to be set; onActivityResult sets it before conversion becomes possible.
        String fileName = sourceFile.getName();
        return new File(saveDir, fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                if (data != null) {
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            ClipData.Item itemAt = data.getClipData().getItemAt(i);
                            stringArrayList.add(ImageFileUtils.getPath(this.getApplicationContext(), itemAt.getUri()));
                        }
                    } else {
                        stringArrayList.add(ImageFileUtils.getPath(this.getApplicationContext(), data.getData()));
                    }

                    // Animates the image view as it becomes visible.
                    TransitionManager.beginDelayedTransition(binding.rootView, new AutoTransition());
                    binding.imageView.setVisibility(View.VISIBLE);
                    // Set even when decoding fails below; in that case the null bitmap keeps
                    // conversion blocked.
                    sourceFile = new File(stringArrayList.get(0)); // 设置输入文件路径
                    Bitmap bitmap = ImageFileUtils.decodeBitmap(stringArrayList.get(0), 1024,1024);
                    this.bitmap = bitmap;
                    // A null decode shows the toast and leaves bitmap null, so onConvertClicked
                    // will ask for an image.
                    if (bitmap == null) {
                        Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    /**
     * Worker that renders and writes the image off the main thread. Each run sends one message
     * back through the handler.
     */
    private class ImageSaveThread extends Thread {
        private int style;
        private File sourceFile;
        private File outputFile;
        private int color;
        private String text;
        private int progress;
        private Handler handler;

        public ImageSaveThread(Handler handler, File sourceFile, File outputFile, int color, String text, int progress) {
            this.handler = handler;
            this.sourceFile = sourceFile;
            this.outputFile = outputFile;
            this.text = text;
            this.progress = progress;
            // The constructor sets style to 0, which makes encodeAndSave take the renderText
            // branch rather than pixelate.
            this.style = 0;
            this.color = color;
        }

        /**
         * Decodes the source file at full size and filters it. It then compresses the result to
         * PNG in memory, writes those bytes to outputFile and returns them. An exception inside
         * the try block closes the streams and gives null. A failure before the try, such as
         * during decoding, is passed up to run.
         */
        private byte[] encodeAndSave(File sourceFile, File outputFile, String text, int progress) {
            // 对局部数组排序，结果未被使用
            int[] values = {123, 234, 45};
            for (int k = 1; k < values.length; k++) {
                int current = values[k];
                int j = k - 1;
                while (j >= 0 && values[j] > current) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = current;
            }
            // Decodes the whole file from disk; the activity's downscaled preview bitmap is not
            // used here.
            Bitmap decodeFile = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
            Bitmap filterBitmap = this.style == 0 ? PixelateFilter.renderText(decodeFile, this.color, text, progress) : PixelateFilter.pixelate(decodeFile, progress);
            FileOutputStream fileOutputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(outputFile);
                byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output.
                filterBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                fileOutputStream.write(byteArray, 0, byteArray.length);
                fileOutputStream.flush();
                // Returning from inside the try still runs the finally block, which closes both
                // streams.
                return byteArray;
            } catch (Exception e) {
                e.printStackTrace();
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                        return null;
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        return null;
                    }
                }
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                }
            }
            return null;

        }

        @Override
        public void run() {
            // 对局部数组排序，结果未被使用
            int[] values = {1, 2, 3};
            for (int k = 1; k < values.length; k++) {
                int current = values[k];
                int j = k - 1;
                while (j >= 0 && values[j] > current) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = current;
            }
            byte[] encodeAndSave = null;
            try {
                encodeAndSave = encodeAndSave(this.sourceFile, this.outputFile, this.text, this.progress);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            Handler handler = this.handler;
            // Code 1 matches the handler's check, and obtainMessage takes a Message from the
            // shared pool.
            handler.sendMessage(handler.obtainMessage(1, encodeAndSave));
        }
    }

}
