/*
 * Shows the results of an object scan next to the scanned image. startBodyScanActivity puts a list
 * of DiscernInfoBean and an image URL into the Intent. onCreate then makes the status bar
 * transparent, inflates the view binding and calls initView. initView reads both extras back,
 * loads the image with Glide and builds a text summary of the labelled entries.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.databinding.ActivityBodyScanBinding

class BodyScanDetailsActivity : AppCompatActivity() {
    private var _dataBind: ActivityBodyScanBinding? = null
    /**
     * Valid only after onCreate assigns _dataBind, so initView must run after the binding is
     * inflated.
     */
    private val dataBind get() = _dataBind!!
    companion object {
        val SCAN_INFO = "scanInfo"
        val IMAGE_URL = "imageUrl"
        /**
         * The cast means context must be an Activity; finishing it removes the caller from the
         * back stack, so Back from this screen skips it.
         */
        fun startBodyScanActivity(context: Context, dataList:ArrayList<DiscernInfoBean>, url:String) {
            var intent = Intent(context, BodyScanDetailsActivity::class.java)
            // The list goes in as a Serializable extra, which is why initView reads it with
            // getSerializableExtra; its elements must be serializable too.
            intent.putExtra(SCAN_INFO, dataList)
            intent.putExtra(IMAGE_URL, url)
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    private fun immersionStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // This flag is needed for statusBarColor to take effect, and the fullscreen layout above
        // lets content draw behind the now transparent bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initView() {
        val dataList = intent.getSerializableExtra(SCAN_INFO) as ArrayList<DiscernInfoBean>
        val imgUrl = intent.getStringExtra(IMAGE_URL)
        Glide.with(this).load(imgUrl).into(dataBind.bodyImg)
        var builder = StringBuilder()
        dataList.forEach {
            // Entries with an empty or null root are skipped; for example, three beans where one
            // has an empty root give two blocks, each two lines followed by a blank line.
            if (!TextUtils.isEmpty(it.root)) {
                builder.append("识别标签：${it.root}\n")
                builder.append("识别物体：${it.keyword}\n\n")
            }
        }
        // An empty builder means no entry qualified, including an empty list, so a fixed
        // placeholder message is shown instead.
        dataBind.bodyScanText.text = if (!TextUtils.isEmpty(builder.toString())) builder.toString() else "暂无识别到相关标签与物体信息"
        dataBind.bodyBack.setOnClickListener {
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar()
        _dataBind = ActivityBodyScanBinding.inflate(layoutInflater)
        setContentView(_dataBind?.root)
        initView()
    }
}
