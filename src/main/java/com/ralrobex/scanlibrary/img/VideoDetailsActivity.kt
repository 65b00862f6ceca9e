/*
 * Does for one video what ImgDetailsActivity does for one picture, reusing its INFO and POSITION
 * keys but starting under REQUEST_CODE 1002 instead of 1001. A Glide frame(0) load shows the first
 * frame as a still. The play button hides the still and itself, then starts the VideoView on the
 * same path. Recovering passes the file to ImageUtils.saveVideo, and deleting returns RESULT_OK
 * with POSITION.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.camera.utils.ImageUtils
import com.ralrobex.scanlibrary.databinding.ActivityVideoDetailsBinding
import java.io.File

/**
 * One video of the album: shows its first frame and plays it; "恢复" saves it to the gallery,
 * "删除" deletes the file and returns its POSITION so the list drops it.
 */
class VideoDetailsActivity : AppCompatActivity() {
    private lateinit var dataBind: ActivityVideoDetailsBinding

    companion object {
        const val REQUEST_CODE = 1002

        fun intentVideoDetailsActivity(activity: Activity, bean: DirectoryInfoBean, position: Int) {
            val intent = Intent(activity, VideoDetailsActivity::class.java)
            // The keys come from ImgDetailsActivity, so the caller reads results from both screens
            // the same way.
            intent.putExtra(ImgDetailsActivity.INFO, bean)
            intent.putExtra(ImgDetailsActivity.POSITION, position)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBind = ActivityVideoDetailsBinding.inflate(layoutInflater)
        setContentView(dataBind.root)
        val bean = intent.getSerializableExtra(ImgDetailsActivity.INFO) as DirectoryInfoBean
        val position = intent.getIntExtra(ImgDetailsActivity.POSITION, 0)
        dataBind.sourceTitle.text = File(bean.path).name
        // Only path and size are shown; unlike the image screen, no date.
        dataBind.detailsVideoTips.text = "路径：${bean.path}\n大小：${Formatter.formatFileSize(this, bean.fileSize)}"
        // frame(0) asks for the frame at time 0 microseconds, which is the first frame;
        // applyDefaultRequestOptions sets it on this activity's Glide request manager before the
        // load.
        Glide.with(this).applyDefaultRequestOptions(RequestOptions().frame(0)).load(bean.path).into(dataBind.detailsVideoFramer)
        dataBind.backLeft.setOnClickListener { finish() }
        dataBind.detailsVideoPlay.setOnClickListener {
            // Once hidden, the still and the play button are not shown again in this screen.
            dataBind.detailsVideoFramer.visibility = View.GONE
            dataBind.detailsVideoPlay.visibility = View.GONE
            dataBind.videoPlayVd.setVideoPath(bean.path)
            dataBind.videoPlayVd.start()
        }
        dataBind.rightRecover.setOnClickListener {
            // The success toast follows saveVideo without checking any result from it.
            ImageUtils.saveVideo(this, File(bean.path))
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        }
        dataBind.rightDelete.setOnClickListener {
            val file = File(bean.path)
            // As on the image screen, a false from delete is a failure only while the file still
            // exists.
            if (!file.delete() && file.exists()) {
                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK, Intent().putExtra(ImgDetailsActivity.POSITION, position))
            finish()
        }
    }
}
