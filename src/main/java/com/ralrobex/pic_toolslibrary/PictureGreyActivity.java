/*
 * Lets the user pick images, converts the first one to greyscale and saves it as a PNG. The pick
 * button goes through the storage permission check, whose callback launches pickImageIntent with
 * requestCode. onActivityResult then resolves the returned URIs to paths, decodes the first one
 * and keeps the grey copy in greyBitmap, which both the preview and the save button use. Saving
 * shows a loading dialog and writes the file on a new thread. A media scan follows, and its
 * callback closes the dialog and reports the saved path.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.TransitionManager;

import common.FileSaver;
import common.ImageFileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.tapadoo.alerter.Alerter;

import app.binding2.PictureGreyBinding;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.gyf.immersionbar.ImmersionBar;

import androidx.transition.AutoTransition;

public class PictureGreyActivity extends AppCompatActivity {

    /**
     * Sent with the picker launch in PermissionResultCallback and matched in onActivityResult, so
     * results from other launches are ignored.
     */
    public final int requestCode = 101;
    /**
     * Created in the constructor but given its MIME type and multi-select extra only in onCreate;
     * PermissionResultCallback reads it directly.
     */
    Intent pickImageIntent;
    private PictureGreyBinding binding;
    /**
     * Stays null until a picked image decodes, and onSaveClick refuses to save while it is null; a
     * later failed decode leaves the previous value in place.
     */
    private Bitmap greyBitmap = null;


    public PictureGreyActivity() {
        pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    }

    /**
     * 保存
     */
    private void onSaveClick(View v) {
        if (greyBitmap == null) {
            Alerter.create(this)
                    .setTitle(R.string.温馨提示)
                    .setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error))
                    .show();
            return;
        }

        // The dialog opened here is closed by saveGreyImage when saving fails, or by
        // onScanCompleted when it succeeds.
        FileSaver.showLoading(this);
        // Writing the file runs off the UI thread so the dialog can show meanwhile.
        new Thread(this::saveGreyImage).start();
    }

    //灰度处理
    public static Bitmap toGreyscale(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();

        // Row-major buffer: the pixel at row i and column j sits at i * w + j, matching the stride
        // w passed to getPixels and setPixels.
        int[] currentPixel = new int[w * h];
        src.getPixels(currentPixel, 0, w, 0, 0, w, h);
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int pixel = currentPixel[i * w + j];
                int r = (pixel & 0x00ff0000) >> 16;
                int g = (pixel & 0x0000ff00) >> 8;
                int b = pixel & 0x000000ff;

                // Weighted luminance; the weights add up to 1, so l stays within 0..255. Example:
                // 0xFF804020 gives r=128, g=64, b=32, so l = 38.4 + 37.76 + 3.52 = 79.68, which
                // truncates to 79 and yields 0xFF4F4F4F.
                int l = (int) (0.3 * r + 0.59 * g + 0.11 * b);
                // Alpha is forced to 0xff, so transparent source pixels come out opaque.
                currentPixel[i * w + j] = 0xff000000 | (l << 16) | (l << 8) | l;
            }
        }

        Bitmap grey = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        grey.setPixels(currentPixel, 0, w, 0, 0, w, h);
        return grey;
    }

    /**
     * toolbar 返回按钮
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * 选择图片
     */
    private void onPickImageClick(View v) {
        PremissHelper.checker.checkStoragePermission(this, new PermissionResultCallback(this));
    }


    private void onScanCompleted(String path, String s, Uri uri) {
        // Broadcasts the URI returned by the scan, then closes the loading dialog from onSaveClick
        // and shows the saved path.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);

        FileSaver.loadingDialog.dismiss();

        Alerter.create(this)
                .setTitle(R.string.保存成功)
                .setText(getString(R.string.已保存到) + path)
                .setBackgroundColorInt(getResources().getColor(R.color.success))
                .show();
    }

    private void saveGreyImage() {
        // The name holds the date and the time of day down to the millisecond, so each save gets
        // its own file name.
        String now = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date());
        String fileName = "Image-" + now + ".png";

        String path = FileSaver.saveBitmap(this, greyBitmap, "/jicheng/图片转黑白/", fileName);

        if (path != null) {
            MediaScannerConnection.scanFile(this, new String[]{path}, null, (s, uri) -> onScanCompleted(path, s, uri));
        } else {
            // A failed save only closes the dialog; no success or error alert is shown.
            FileSaver.loadingDialog.dismiss();
        }
    }


    //从相册选择的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled picks and results for other request codes leave the screen unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ArrayList pathList = new ArrayList<>();
            if (intent != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                //判斷是否是单选
                if (intent.getClipData() == null) {
                    //单选
                    Uri uri = intent.getData();
                    uris.add(uri);
                } else {
                    //多选
                    for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                        ClipData.Item item = intent.getClipData().getItemAt(i);
                        uris.add(item.getUri());
                    }
                }

                for (Uri uri : uris) {
                    // Each selected URI is resolved to a path, but only the first path is decoded
                    // below.
                    String path = ImageFileUtils.getPathFromUri(getApplicationContext(), uri);
                    pathList.add(path);
                }

                // Animates the swap of the preview and placeholder views that follows.
                TransitionManager.beginDelayedTransition(binding.rootLayout, new AutoTransition());

                //显示到imagePreview控件上
                binding.img.setVisibility(View.VISIBLE);
                binding.noImg.setVisibility(View.GONE);
                // Passes 1024 by 1024 as the requested bounds. If this returns null, the views are
                // already switched, but nothing is shown and greyBitmap keeps its old value.
                Bitmap selectedBitmap = ImageFileUtils.decodeSampledBitmap((String) pathList.get(0), 1024, 1024);
                if (selectedBitmap != null) {
                    greyBitmap = toGreyscale(selectedBitmap);
                    if (greyBitmap == null) {
                        Toast.makeText(PictureGreyActivity.this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.img.setImageBitmap(greyBitmap);
                    }
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureGreyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //设置全局沉浸式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();

        //重新设置ToolBar的title
        TextView title = findViewById(R.id.toolbar_title);
        if (title != null) title.setText(getString(R.string.图片转黑白));

        //设置toolbar
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            //不显示app名称
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // This must run before the pick button is usable, since the intent built in the
        // constructor has no type until this point.
        pickImageIntent.setType("image/*");
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);


        binding.button1.setOnClickListener(this::onPickImageClick);
        binding.button2.setOnClickListener(this::onSaveClick);
    }


}
