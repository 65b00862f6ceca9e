/*
 * Shows a captured photo from the photo_path extra and lets the user crop it through UCrop, tile a
 * text watermark over it, or save it and move on. Crop results come back in onActivityResult and
 * replace the view's image, and the watermark is applied to the same ImageView. That makes
 * photoView the shared state that onNextClick later saves. Back and retake only close the screen,
 * while next saves the shown bitmap to the gallery and hands its path and a timestamped name to
 * FileSaveEndActivity.
 */
package com.ralterix.bc.camera

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.valbelix.setting.utils.file.ImageSaver
import com.gyf.immersionbar.ImmersionBar
import com.tools.box.R
import com.ralterix.bc.filesmanager.InputDialog
import com.yalantis.ucrop.UCrop
import watermark.WatermarkMaker
import watermarktext.WatermarkLabel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DisplayPicActivity : BaseCameraActivity() {
    private var photoView: ImageView? = null
    private var photoPath: String? = null
    private var selectedIndex = -1
    private var pendingText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_pic)

        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        // In full-screen mode the content runs under the status bar, so this layout view is
        // resized to the status bar height to keep the toolbar below it; if the layout lacks the
        // view, nothing changes.
        val tabBarLayout = findViewById<View>(R.id.tabBarLayout)
        tabBarLayout?.let {
            val params = it.layoutParams
            if (params != null) {
                params.height = ImmersionBar.getStatusBarHeight(this)
                it.layoutParams = params
            }
        }

        findViewById<ImageView>(R.id.image_back).setOnClickListener { onBackClick(it) }

        photoView = findViewById(R.id.tupian_iv)
        photoPath = intent.getStringExtra("photo_path")
        // Without a path there is nothing to show, so a toast is shown and the screen finishes;
        // the click listeners below are still registered.
        if (photoPath != null) {
            loadImage(photoPath!!)
        } else {
            Toast.makeText(this, "未找到图片", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Each crop starts from the file at photoPath, not from the shown image, because the crop
        // result URI is only displayed and never stored.
        findViewById<View>(R.id.caijianTv).setOnClickListener { v ->
            startCrop(Uri.fromFile(File(photoPath!!)))
        }
        findViewById<View>(R.id.chongpaiTv).setOnClickListener { onRetakeClick(it) }
        findViewById<View>(R.id.shuiyinTv).setOnClickListener { onWatermarkClick(it) }
        findViewById<View>(R.id.nextIv).setOnClickListener { onNextClick(it) }
    }

    private fun loadImage(filePath: String) {
        val imgFile = File(filePath)
        Glide.with(this)
            .load(imgFile)
            .into(photoView!!)
    }

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    private fun onRetakeClick(view: android.view.View) {
        finish()
    }

    private fun buildCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            // 裁剪界面的颜色
            setToolbarColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorPrimary))
            setStatusBarColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorPrimaryDark))
            setActiveControlsWidgetColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorAccent))
            setToolbarTitle("图片裁剪")                            // 标题
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
            setShowCropGrid(true)
        }
    }

    /**
     * The output goes to the cache directory under a name with the current millisecond time, so
     * each crop writes a new file; the result is square and at most 800 by 800 pixels, and UCrop
     * reports back through onActivityResult.
     */
    fun startCrop(photoUri: Uri) {
        // 输出文件
        val savePath = Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // 开始裁剪
        UCrop.of(photoUri, savePath)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .withOptions(buildCropOptions())
            .start(this)
    }

    /**
     * Only the success branch changes the view; on an error the image stays as it was and the
     * error is only logged. Both branches need data to be non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69: 裁剪请求码，96: 裁剪出错的结果码
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // 裁剪成功
            val resultUri = UCrop.getOutput(data!!)
            // 处理裁剪后的图片URI
            photoView?.setImageURI(resultUri)
        } else if (resultCode == 96) {
            // 裁剪出错
            val throwable = UCrop.getError(data!!)
            Log.e("UCrop", "裁剪错误", throwable)
        }
    }

    /**
     * The dialog starts with a default text. On confirm, the entered text becomes a white label
     * with fixed alpha, size and rotation, tiled over the current image and written back into
     * photoView. Cancel does nothing.
     */
    private fun onWatermarkClick(view: android.view.View) {
        val fontName = "默认水印"

        InputDialog(
            this,
            "设置水印文字",
            "输入要添加的水印",
            "取消",
            "添加",
            { inputText ->

                val watermark = WatermarkLabel(inputText)
                    .withColor(0xFFFFFF)
                    .withAlpha(150)
                    .withTextSize(30.0)
                    .withRotation(20.0)

                WatermarkMaker.create(this, photoView)
                    .tiled(true)
                    .loadText(watermark)
                    .build()
                    .applyTo(photoView)
            },
            {}
        )
            .setDefaultText(fontName)
            .setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            .show()
    }

    /**
     * Saves whatever the view currently shows, so crop and watermark results are included. The
     * file at photoPath is not used. While the view shows no BitmapDrawable, nothing happens.
     */
    private fun onNextClick(view: android.view.View) {
        val drawable: Drawable? = photoView?.drawable
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return

        //保存到相册
        val absolutePath = ImageSaver.INSTANCE.saveImageToGallery(this, "文档扫描", bitmap)

        // The next screen reads fileNameTemp as the suggested name and savePath as the saved file;
        // the name is the fixed prefix plus a yyyy-MM-dd HH:mm:ss timestamp in the default locale.
        val intent = Intent(this, FileSaveEndActivity::class.java)
        intent.putExtra("fileNameTemp", "文档扫描" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Date()
        ))
        intent.putExtra("savePath", absolutePath)
        startActivity(intent)
    }

}
