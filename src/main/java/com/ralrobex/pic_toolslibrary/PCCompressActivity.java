/*
 * Lets the user pick one image, re-encodes it as JPEG at the quality set by a slider, and previews
 * the result beside the original with both sizes. Picking goes through a storage permission check
 * that launches pickImageIntent. onActivityResult then decodes the chosen file into bitmap and
 * clears compressed. Compressing fills compressed with the encoded bytes. Saving writes exactly
 * those bytes, and it compresses first if nothing has been compressed since the last pick.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.pic_toolslibrary.utils.PickAfterPermission;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;
import com.tapadoo.alerter.Alerter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.binding2.PictureCompressBinding;
import common.ImageFileUtils;

/**
 * 图片压缩：选一张图片，按滑块的质量重新编码为 JPEG，对比原图和压缩后的大小，保存压缩后的图片。
 */
public class PCCompressActivity extends AppCompatActivity {
    /**
     * Request code passed with the pick intent and checked again in onActivityResult.
     */
    public final int requestCode = 101;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
    private PictureCompressBinding binding;
    private Bitmap bitmap;
    /**
     * JPEG bytes of the last compression; this is null until compress runs after a pick, and save
     * compresses first while it is null.
     */
    private byte[] compressed;

    private void onPickClick(View view) {
        PremissHelper.checker.checkStoragePermission(this, new PickAfterPermission(this, pickImageIntent, requestCode));
    }

    /** Re-encodes the picture as JPEG at the slider's quality and shows the result and its size. */
    private void onCompressClick(View view) {
        if (bitmap == null) {
            Alerter.create(this).setTitle(R.string.温馨提示).setText(R.string.请先选择图片)
                    .setBackgroundColorInt(getResources().getColor(R.color.error)).show();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The slider progress is used as the JPEG quality, which Bitmap.compress takes in 0..100;
        // lower values give smaller files.
        bitmap.compress(Bitmap.CompressFormat.JPEG, binding.seekbar1.getProgress(), out);
        compressed = out.toByteArray();
        // Decoding the bytes back shows the real JPEG artefacts instead of the source bitmap.
        binding.tp2.setImageBitmap(BitmapFactory.decodeByteArray(compressed, 0, compressed.length));
        binding.txt2.setText("压缩后：" + sizeText(compressed.length));
    }

    private void onSaveClick(View view) {
        if (compressed == null) {
            onCompressClick(view);
            // Still null only when no picture has been picked; compress has already shown the
            // alert.
            if (compressed == null) {
                return;
            }
        }
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/jicheng/图片压缩/");
        // Milliseconds in the name keep two saves in the same second from overwriting each other.
        File file = new File(dir, "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".jpg");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建目录");
            }
            // The raw bytes are written without re-encoding, so the file size matches the size
            // shown.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(compressed);
            }
            Alerter.create(this).setTitle(R.string.保存成功).setText(getString(R.string.已保存到) + file.getAbsolutePath())
                    .setBackgroundColorInt(getResources().getColor(R.color.success)).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static String sizeText(long bytes) {
        // Converts bytes to kilobytes with one decimal, e.g. 1536 bytes gives "1.5 KB".
        return String.format("%.1f KB", bytes / 1024f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode && resultCode == RESULT_OK && intent != null) {
            String path = ImageFileUtils.getPathFromUri(getApplicationContext(),
                    intent.getClipData() != null ? intent.getClipData().getItemAt(0).getUri() : intent.getData());
            bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            // Clearing the old result keeps save from writing a compression of the previous
            // picture.
            compressed = null;
            if (bitmap == null) {
                Toast.makeText(this, "图片尺寸过大，无法使用，请更换小尺寸的图", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.tp1.setImageBitmap(bitmap);
            // The original size is the file's length on disk, not the decoded bitmap's memory
            // size.
            binding.txt1.setText("原图：" + sizeText(new File(path).length()));
            binding.tp2.setImageBitmap(null);
            binding.txt2.setText("压缩后：");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureCompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("图片压缩");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        pickImageIntent.setType("image/*");
        binding.button1.setOnClickListener(this::onPickClick);
        binding.button2.setOnClickListener(this::onCompressClick);
        binding.fab.setOnClickListener(this::onSaveClick);
    }
}
