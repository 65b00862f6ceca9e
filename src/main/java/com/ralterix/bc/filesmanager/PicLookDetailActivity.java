/*
 * A full-screen viewer for one image whose path arrives in the "imgPath" extra; Glide displays it.
 * Save decodes the file again into the ImageView through the inherited loadBitmapInto and then
 * hands the view to saveImage. Delete searches the app's Pictures/MyImages folder for a file whose
 * path equals imagePath and removes it. The back button sets RESULT_OK and finishes, and that
 * result is what makes ImageGalleryFragment reload.
 */
package com.ralterix.bc.filesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.tools.box.R;
import com.ralterix.bc.camera.BaseCameraActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PicLookDetailActivity extends BaseCameraActivity {
    private ImageView backButton;
    private ImageView imageView;
    private String imagePath;
    private LinearLayout saveLayout;
    private LinearLayout deleteLayout;

    private static final void onSaveClick(PicLookDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.imageView;
        Intrinsics.checkNotNull(imageView);
        String path = activity.imagePath;
        Intrinsics.checkNotNull(path);
        // Decoding again lets setImageBitmap put a BitmapDrawable in the view, which saveImage
        // casts to get the bitmap. The checks above throw if the view or path is null.
        final ImageView loadedView = activity.loadBitmapInto(imageView, path);
        if (loadedView != null) {
            activity.saveImage(loadedView);
            return;
        }
        // Shown for a short time (duration 0) when the file can no longer be decoded.
        Toast.makeText(activity, "图片加载失败，无法保存", 0).show();
    }

    private static final void onDeleteClick(PicLookDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This is the same folder that ImageGalleryFragment lists.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    // A match needs exact string equality with the passed path. The loop keeps
                    // scanning after a match, and the screen stays open after a delete.
                    if (Intrinsics.areEqual(file.getPath(), activity.imagePath)) {
                        file.delete();
                        Toast.makeText(activity, "删除成功", 1).show();
                        Log.d("FileDelete", "已删除文件: " + file.getName());
                    }
                }
            }
        }
    }

    private static final void onBackClick(PicLookDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is RESULT_OK; the gallery reloads only when this result comes back.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode lets content draw under the status bar, and the tab bar below is sized
        // to fill that space.
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
        this.setContentView(R.layout.activity_pic_look);

        View tabBarLayout = findViewById(R.id.tabBarLayout);
        if (tabBarLayout != null) {
            ViewGroup.LayoutParams layoutParams = tabBarLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                tabBarLayout.setLayoutParams(layoutParams);
            }
        }

        this.backButton = this.findViewById(R.id.lookBackIv);
        this.imageView = this.findViewById(R.id.imageview);
        this.saveLayout = this.findViewById(R.id.saveLocal_ll);
        this.deleteLayout = this.findViewById(R.id.delete_ll);
        if (this.backButton != null) {
            ImageView imageView = this.backButton;
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackClick(PicLookDetailActivity.this, v);
                }

            });
        }

        Intent intent = this.getIntent();

        // When the extra is absent the path stays null: nothing is loaded, and pressing save
        // throws at its null check.
        this.imagePath = intent.getStringExtra("imgPath");
        if (this.imagePath != null) {
            RequestBuilder requestBuilder = Glide.with(this).load(new File(this.imagePath));
            ImageView target = this.imageView;
            Intrinsics.checkNotNull(target);
            requestBuilder.into(target);
        }

        if (this.saveLayout != null) {
            LinearLayout linearLayout = this.saveLayout;
            linearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onSaveClick(PicLookDetailActivity.this, v);
                }

            });
        }

        if (this.deleteLayout != null) {
            LinearLayout linearLayout = this.deleteLayout;
            linearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onDeleteClick(PicLookDetailActivity.this, v);
                }

            });
        }
    }
}
