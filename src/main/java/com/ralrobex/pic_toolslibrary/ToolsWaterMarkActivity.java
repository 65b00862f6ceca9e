/*
 * Adds a text watermark to the bottom-right corner of a picked image and saves the result. Picking
 * goes through a storage permission check, and onActivityResult decodes the chosen file into
 * bitmap and shows it. Save checks that a picture and some text exist, then builds a marked copy
 * with addMark at the slider's text size, shows it and hands it to PictureSaver. addMark writes
 * into a new bitmap, so bitmap stays unmarked and each save starts again from the original.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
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
 * 添加水印：在图片右下角加上文字水印（白字、半透明黑底），字号由滑块决定，保存为 PNG。
 */
public class ToolsWaterMarkActivity extends AppCompatActivity {
    public final int requestCode = 101;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private Bitmap bitmap;
    private ImageView imageView;
    private EditText markInput;
    private SeekBar sizeSeekBar;

    /**
     * The mark sits a half text size from the bottom-right corner: a box of the text's width plus
     * one text size by 1.6 text sizes, darkened to 60 %, with the text in white on it.
     */
    public static Bitmap addMark(Bitmap src, String text, int textSize) {
        int w = src.getWidth(), h = src.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        // The box width is the measured text plus half a text size of padding on each side.
        int boxW = (int) (paint.measureText(text) + textSize);
        int boxH = (int) (textSize * 1.6f);
        // Uses integer division. Example: an 800 x 600 image, text size 40 and text 100 px wide
        // give boxW 140, boxH 64, right 780, bottom 580, left 640 and top 516.
        int right = w - textSize / 2, bottom = h - textSize / 2;
        // Left and top are clipped at 0, so a box wider or taller than the image does not start
        // outside it.
        int left = Math.max(0, right - boxW), top = Math.max(0, bottom - boxH);
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int p = pixels[y * w + x];
                // Each colour channel is scaled by 0.6 and truncated while the alpha byte is kept,
                // e.g. 200 becomes 120.
                pixels[y * w + x] = (p & 0xff000000) | (int) (((p >> 16) & 0xff) * 0.6f) << 16
                        | (int) (((p >> 8) & 0xff) * 0.6f) << 8 | (int) ((p & 0xff) * 0.6f);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        // The text starts half a text size inside the box, and its baseline sits 0.45 text sizes
        // above the box bottom; in the example above that is x 660 and baseline y 562.
        new Canvas(out).drawText(text, left + textSize / 2f, bottom - textSize * 0.45f, paint);
        return out;
    }

    private void onPickClick(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PickAfterPermission(this, pickImageIntent, requestCode));
    }

    private void onSaveClick(View view) {
        if (bitmap == null) {
            Alerter.create(this).setTitle(R.string.温馨提示).setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error)).show();
            return;
        }
        String text = markInput.getText().toString();
        // Only an empty field is rejected; text made only of spaces is accepted.
        if (TextUtils.isEmpty(text)) {
            markInput.setError("请输入水印文字");
            return;
        }
        // A slider value below 8 is raised to a text size of 8.
        Bitmap marked = addMark(bitmap, text, Math.max(8, sizeSeekBar.getProgress()));
        imageView.setImageBitmap(marked);
        PictureSaver.save(this, marked, "/jicheng/图片水印/");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode && resultCode == RESULT_OK && intent != null) {
            String path = ImageFileUtils.getPathFromUri(getApplicationContext(),
                    intent.getClipData() != null ? intent.getClipData().getItemAt(0).getUri() : intent.getData());
            bitmap = ImageFileUtils.decodeSampledBitmap(path, 1024, 1024);
            if (bitmap == null) {
                Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                return;
            }
            // The placeholder is hidden and the image view is shown once a pick succeeds.
            findViewById(R.id.no_img).setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_mark);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("添加水印");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        imageView = findViewById(R.id.img);
        markInput = findViewById(R.id.textInputEditText);
        sizeSeekBar = findViewById(R.id.seekbar1);
        pickImageIntent.setType("image/*");
        findViewById(R.id.button1).setOnClickListener(this::onPickClick);
        findViewById(R.id.button2).setOnClickListener(this::onSaveClick);
    }
}
