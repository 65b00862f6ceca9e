/*
 * Builds a grey bitmap whose per-pixel transparency makes it show one picture over a white
 * background and another over a black one. Two picks fill surface and hidden, each through a
 * storage permission check. Each pick has its own request code, which onActivityResult uses to
 * decide which field and preview to set. Generating needs both pictures: it runs hide on them,
 * shows the result and hands it to PictureSaver with a fixed folder.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralrobex.pic_toolslibrary.utils.PictureSaver;
import com.ralrobex.pic_toolslibrary.utils.PickAfterPermission;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.tapadoo.alerter.Alerter;

import common.ImageFileUtils;

/**
 * 隐藏图：把里图藏进表图。生成的 PNG 在白色背景上显示表图，在黑色背景上显示里图（两张图都转为灰度）。
 */
public class PictureHideActivity extends AppCompatActivity {
    /**
     * Each code routes the picked image to its own field in onActivityResult.
     */
    public final int surfaceRequestCode = 101;
    public final int hiddenRequestCode = 102;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private Bitmap surface;
    private Bitmap hidden;
    private ImageView surfaceView;
    private ImageView hiddenView;
    private ImageView resultView;

    /**
     * Per pixel, with grey values a of the surface lifted into [0.5, 1] and b of the hidden
     * picture pressed into [0, 0.5]: alpha = 1 - a + b and grey = b / alpha. Over white the
     * pixel shows a, over black it shows b. The hidden picture is scaled to the surface's size.
     */
    public static Bitmap hide(Bitmap surface, Bitmap hidden) {
        int w = surface.getWidth(), h = surface.getHeight();
        // Scaling to the surface size lets both pixel arrays be read with the same index.
        Bitmap inner = Bitmap.createScaledBitmap(hidden, w, h, true);
        int[] top = new int[w * h], bottom = new int[w * h];
        surface.getPixels(top, 0, w, 0, 0, w, h);
        inner.getPixels(bottom, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int i = 0; i < out.length; i++) {
            // grey is at most 255 and 255/510 is 0.5, so a falls in [0.5, 1] and b in [0, 0.5],
            // which keeps alpha in [0, 1].
            float a = 0.5f + grey(top[i]) / 510f;
            float b = grey(bottom[i]) / 510f;
            // Example: surface grey 0 and hidden grey 255 give a = 0.5, b = 0.5, alpha = 1 and
            // grey 128, an opaque mid grey; surface 255 and hidden 0 give a = 1, b = 0 and alpha =
            // 0, a fully clear pixel.
            float alpha = 1f - a + b;
            // alpha is 0 only where a = 1 and b = 0; the guard avoids dividing by zero there, and
            // the colour does not matter because the pixel is clear.
            int grey = alpha <= 0 ? 0 : Math.min(255, Math.round(b / alpha * 255));
            // Packs alpha into the top byte and the same grey into red, green and blue.
            out[i] = Math.round(alpha * 255) << 24 | grey << 16 | grey << 8 | grey;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    private static int grey(int color) {
        // Weighted sum of red, green and blue with weights that add up to 1; the source alpha byte
        // is ignored.
        return (int) (0.3 * ((color >> 16) & 0xff) + 0.59 * ((color >> 8) & 0xff) + 0.11 * (color & 0xff));
    }

    private void pick(int code) {
        PremissHelper.checker.checkStoragePermission(this, new PickAfterPermission(this, pickImageIntent, code));
    }

    private void onGenerateClick(View view) {
        if (surface == null || hidden == null) {
            Alerter.create(this).setTitle(R.string.温馨提示).setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error)).show();
            return;
        }
        Bitmap result = hide(surface, hidden);
        resultView.setImageBitmap(result);
        PictureSaver.save(this, result, "/jicheng/隐藏图/");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((requestCode == surfaceRequestCode || requestCode == hiddenRequestCode) && resultCode == RESULT_OK && intent != null) {
            String path = ImageFileUtils.getPathFromUri(getApplicationContext(),
                    intent.getClipData() != null ? intent.getClipData().getItemAt(0).getUri() : intent.getData());
            Bitmap picked = ImageFileUtils.decodeSampledBitmap(path, 1024, 1024);
            if (picked == null) {
                Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
            } else if (requestCode == surfaceRequestCode) {
                surface = picked;
                surfaceView.setImageBitmap(picked);
            } else {
                hidden = picked;
                hiddenView.setImageBitmap(picked);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_hide);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("隐藏图");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        surfaceView = findViewById(R.id.iv_image1);
        hiddenView = findViewById(R.id.iv_image2);
        resultView = findViewById(R.id.img);
        pickImageIntent.setType("image/*");
        findViewById(R.id.button1).setOnClickListener(v -> pick(surfaceRequestCode));
        findViewById(R.id.button2).setOnClickListener(v -> pick(hiddenRequestCode));
        findViewById(R.id.button3).setOnClickListener(this::onGenerateClick);
    }
}
