/*
 * Shows one DirectoryInfoBean that intentImgDetailsActivity passes in, starting this screen for a
 * result under REQUEST_CODE 1001. onCreate reads INFO and POSITION back out of the intent, fills
 * the title, the info text and the Glide preview, then wires the buttons. Recovering decodes the
 * file into a bitmap and hands it to ImageUtils.saveBitmapGallery. Deleting returns RESULT_OK with
 * the same POSITION, so the caller can drop that entry.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.camera.utils.ImageUtils
import com.ralrobex.scanlibrary.databinding.ActivityScanImgDetailsBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One picture of the album: shows it with its path, size and date; "恢复" saves it to the gallery,
 * "删除" deletes the file and returns its POSITION so the list drops it.
 */
class ImgDetailsActivity : AppCompatActivity() {
    private lateinit var dataBind: ActivityScanImgDetailsBinding

    companion object {
        const val POSITION = "position"
        const val INFO = "info"
        const val REQUEST_CODE = 1001

        /**
         * The extras must be stored under INFO and POSITION, because onCreate reads them back
         * under those keys; it reads the bean with getSerializableExtra.
         */
        fun intentImgDetailsActivity(activity: Activity, bean: DirectoryInfoBean, position: Int) {
            val intent = Intent(activity, ImgDetailsActivity::class.java)
            intent.putExtra(INFO, bean)
            intent.putExtra(POSITION, position)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBind = ActivityScanImgDetailsBinding.inflate(layoutInflater)
        setContentView(dataBind.root)
        val bean = intent.getSerializableExtra(INFO) as DirectoryInfoBean
        // A missing POSITION falls back to 0, so a delete would then report the first entry.
        val position = intent.getIntExtra(POSITION, 0)
        dataBind.sourceTitle.text = File(bean.path).name
        // createTime is used as milliseconds since the epoch, which is the unit Date takes; the
        // pattern prints year-month-day and a 24-hour time.
        dataBind.fileInfo.text = "路径：${bean.path}\n大小：${Formatter.formatFileSize(this, bean.fileSize)}\n时间：" +
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(bean.createTime))
        Glide.with(this).load(bean.path).into(dataBind.detailsImg)
        dataBind.backLeft.setOnClickListener { finish() }
        dataBind.bottomRecover.setOnClickListener {
            val bitmap = android.graphics.BitmapFactory.decodeFile(bean.path)
            // decodeFile gives null for a missing or undecodable file; the && then skips the save
            // and shows the failure toast.
            if (bitmap != null && ImageUtils.saveBitmapGallery(this, bitmap)) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
            }
        }
        dataBind.bottomDelete.setOnClickListener {
            val file = File(bean.path)
            // A false from delete counts as failure only while the file still exists, so a file
            // that is already gone is still reported deleted and dropped from the list.
            if (!file.delete() && file.exists()) {
                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK, Intent().putExtra(POSITION, position))
            finish()
        }
    }
}
