/*
 * Last step after a scanned image is saved: it shows the suggested file name from the previous
 * screen and offers two actions. One loads the image at savePath and saves it, and the other
 * finishes back to the scan menu. onCreate reads both extras and wires the two buttons, and
 * onSaveClick reloads the bitmap from savePath into showImageView before saving it.
 */
package com.ralterix.bc.camera

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.tools.box.R
import com.ralterix.bc.accounts.ui.ScanMenuActivity

class FileSaveEndActivity : BaseCameraActivity() {
    private var fileName: String = ""
    private var editText: EditText? = null
    private var savedTextView: TextView? = null
    private var savedLocalTextView: TextView? = null
    private var finishTextView: TextView? = null
    private var showImageView: ImageView? = null
    private var savePath=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 通过ImmersionBar设置状态栏
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        setContentView(R.layout.activity_file_save_end)

        // 按ImmersionBar给出的高度设置工具栏高度
        val tabBarLayout = findViewById<View>(R.id.tabBarLayout)
        tabBarLayout?.let {
            val params = it.layoutParams
            if (params != null) {
                params.height = ImmersionBar.getStatusBarHeight(this)
                it.layoutParams = params
            }
        }

        editText = findViewById(R.id.edit)
        savedTextView = findViewById(R.id.saved_tv)
        savedLocalTextView = findViewById(R.id.savedLocalTv)
        finishTextView = findViewById(R.id.finishTv)
        showImageView = findViewById(R.id.showIv)

        // Both extras must be present, because a missing one makes the cast of null to String
        // throw and onCreate fail.
        fileName = intent.getStringExtra("fileNameTemp") as String
        editText?.setText(fileName)

        savePath = intent.getStringExtra("savePath") as String

        savedLocalTextView?.setOnClickListener { onSaveClick(it) }
        finishTextView?.setOnClickListener { onFinishClick(it) }
    }

    private fun onSaveClick(view: android.view.View) {
        // 加载图片
        val bitmap = loadBitmapInto(showImageView!!, savePath)

        if (bitmap != null) {
            saveImage(bitmap)
        } else {
            Toast.makeText(this, "图片加载失败，无法保存", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFinishClick(view: View?) {
        // 处理"完成"逻辑
        val intent = Intent(this, ScanMenuActivity::class.java)
        intent.putExtra("TAB_INDEX", 1)
        startActivity(intent)
        finish()
    }

}
