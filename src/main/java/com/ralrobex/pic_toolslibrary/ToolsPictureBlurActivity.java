/*
 * Lets the user pick an image, preview it blurred and save the blurred result. onCreate sets the
 * layout, after which initView finds the views and initListener wires them up; this order matters
 * because the listeners dereference those views. The picker is launched through
 * BlurPermissionCallback, and its result arrives in onActivityResult. There the downscaled
 * original is kept in bitmap and blurred into the image view at the seek bar's radius. Saving
 * reads whatever the image view shows on a background thread and finishes in the media scanner's
 * callback.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import common.FileSaver;
import common.ImageFileUtils;

import blur.BlurHelper;

import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import androidx.transition.AutoTransition;
import tracking.ActionTracker;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.tapadoo.alerter.Alerter;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

public class ToolsPictureBlurActivity extends AppCompatActivity {
    ViewGroup rootView;
    Toolbar toolbar;
    ImageView imageView;
    LinearLayout noImageLayout;
    MaterialButton selectButton;
    MaterialButton saveButton;
    DiscreteSeekBar blurSeekBar;
    public final int REQUEST_CODE = 101;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * The unblurred source. Every blur starts from it, so changing the radius never blurs an image
     * that is already blurred.
     */
    private Bitmap bitmap = null;

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    private void initListener() {

        this.selectButton.setOnClickListener(this::onSelectImageClicked);
        this.saveButton.setOnClickListener(this::onSaveClicked);
        this.blurSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
                // The blur runs only when the thumb is released, not on each progress step, and
                // only after an image has loaded.
                if (bitmap != null) {
                    BlurHelper.with(ToolsPictureBlurActivity.this)
                            .radius(blurSeekBar.getProgress())
                            .prepare()
                            .from(bitmap).into(imageView);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {

            }
        });
    }


    /**
     * Stores the view references that every other method uses, sets up the system bars with
     * ImmersionBar and configures the toolbar and picker intent.
     */
    private void initView() {
        this.rootView = (ViewGroup) findViewById(R.id.root);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.imageView = (ImageView) findViewById(R.id.img);
        this.noImageLayout = (LinearLayout) findViewById(R.id.no_img);
        this.selectButton = (MaterialButton) findViewById(R.id.button1);
        this.saveButton = (MaterialButton) findViewById(R.id.button2);
        this.blurSeekBar = (DiscreteSeekBar) findViewById(R.id.seekbar1);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        // The title goes into a separate TextView when the layout has one, and the action bar's
        // own title is hidden below.
        if (titleView != null) {
            titleView.setText(getString(R.string.毛玻璃图片生成));
        }
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(this::onBackClicked);

        pickImageIntent.setType("image/*");
        // Several images can be selected, but only the first one is used.
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }


    private void onSelectImageClicked(View view) {
        PremissHelper.checker.checkStoragePermission(this, new BlurPermissionCallback(this));
    }

    /**
     * Called from the scan callback. It broadcasts a scan intent for the returned uri, closes the
     * loading dialog opened in onSaveClicked and reports savedPath.
     */
    private void onImageSaved(String savedPath, String scannedPath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        sendBroadcast(intent); // 通知媒体库扫描该文件
        FileSaver.loadingDialog.dismiss();
        Alerter.create(ToolsPictureBlurActivity.this)
                .setTitle(R.string.保存成功)
                .setText(getString(R.string.已保存到) + savedPath)
                .setBackgroundColorInt(getResources().getColor(R.color.success))
                .show();
    }

    /**
     * Saves the bitmap currently shown in the image view, which is the blurred version, so the
     * view must hold a BitmapDrawable. FileSaver.saveBitmap returns the saved path or null. A null
     * result only closes the loading dialog; a path goes to the media scanner and finishes in
     * onImageSaved.
     */
    private void saveBlurredImage() {
        // The name comes from the date and time. For example, 14:05:09 on 2024-03-01 gives
        // Image-2024-03-01-14-05-09.png.
        String savePath = FileSaver.saveBitmap(this, ((BitmapDrawable) imageView.getDrawable()).getBitmap(), "/噬/毛玻璃图片/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");
        if (savePath != null) {
            MediaScannerConnection.scanFile(this, new String[]{savePath}, null, (path, uri) -> {
                // 保存和扫描完成后的逻辑
                onImageSaved(savePath, path, uri);
            });
        } else {
            FileSaver.loadingDialog.dismiss();
        }
    }



    /**
     * ActionTracker is called before the image check, so it runs on every click. When an image is
     * present, the loading dialog opens and saving moves to a new thread.
     */
    private void onSaveClicked(View view) {
        ActionTracker.INSTANCE.track(this);
        if (bitmap == null) {
            Alerter.create(ToolsPictureBlurActivity.this)
                    .setTitle(R.string.温馨提示)
                    .setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error))
                    .show();
        } else {
            FileSaver.showLoading(this);
            new Thread(() -> {saveBlurredImage();}).start();

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                if (data != null) {
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            ClipData.Item itemAt = data.getClipData().getItemAt(i);
                            stringArrayList.add(ImageFileUtils.getPath(this.getApplicationContext(), itemAt.getUri()));
                        }
                    } else {
                        stringArrayList.add(ImageFileUtils.getPath(this.getApplicationContext(), data.getData()));
                    }
                    TransitionManager.beginDelayedTransition(rootView, new AutoTransition());
                    imageView.setVisibility(View.VISIBLE);
                    noImageLayout.setVisibility(View.GONE);
                    Bitmap bitmap = ImageFileUtils.decodeBitmap(stringArrayList.get(0), 1024, 1024);
                    this.bitmap = bitmap;
                    if (bitmap == null) {
                        Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                    } else {
                        // The first preview uses the seek bar's current position, so a radius
                        // chosen before picking is kept.
                        BlurHelper.with(this)
                                .radius(blurSeekBar.getProgress())
                                .prepare()
                                .from(bitmap).into(imageView);

                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_blur);
        initView();
        initListener();
    }
}
