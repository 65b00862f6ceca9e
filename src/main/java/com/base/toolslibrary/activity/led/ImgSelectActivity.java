/*
 * Offers background images in a three-column grid. Tapping a built-in image returns RESULT_OK at
 * once with an empty Intent. The adapter's add entry instead opens the system picker via
 * ACTION_GET_CONTENT. onActivityResult then decodes the chosen image, stores it through
 * LedUtils.saveCustomBackground, and only then returns RESULT_OK with the picked Uri under "uri".
 */
package com.base.toolslibrary.activity.led;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.R;

import java.io.IOException;
import java.io.InputStream;

import app.ui.adapter.ImageAllAdapter;
import util.LedUtils;

/**
 * 背景图选择：内置图片保存到设置后直接返回；“自定义”打开系统图片选择，
 * 选中的图片保存为自定义背景，并以 extra uri 返回
 */
public class ImgSelectActivity extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_select);
        ((android.widget.TextView) findViewById(R.id.title_tv)).setText("选择背景");
        findViewById(R.id.backIv).setOnClickListener(v -> finish());

        ImageAllAdapter adapter = new ImageAllAdapter(this);
        adapter.setAddListener((view, position) -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        adapter.setOnItemClickListener((view, position) -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a result without a Uri leaves this screen
        // open and unchanged.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the stream on every path. decodeStream returns null for data
        // it cannot decode; that case gets the same toast as a read failure and also keeps the
        // screen open.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
                return;
            }
            LedUtils.saveCustomBackground(this, bitmap);
        } catch (IOException e) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a successful save, so when the caller sees this result the custom
        // background has already been stored.
        Intent result = new Intent();
        result.putExtra("uri", uri);
        setResult(RESULT_OK, result);
        finish();
    }
}
