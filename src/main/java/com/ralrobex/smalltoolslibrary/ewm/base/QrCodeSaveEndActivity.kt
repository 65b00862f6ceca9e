/*
 * Shows a QR image decoded from the savePath extra, with an editable name field filled from
 * fileNameTemp. Tapping savedLocalTv writes a PNG to Pictures and reports the result in savedTv.
 * onCreate binds the views and sets the listeners, and those listeners rely on the fields it
 * fills.
 */
package com.ralrobex.smalltoolslibrary.ewm.base

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ralrobex.smalltoolslibrary.R

import base.BaseActivity
import common.FileSaver
import java.io.File

class QrCodeSaveEndActivity : BaseActivity() {

    private var editText: EditText? = null

    private var savedTv: TextView? = null

    private var savedLocalTv: TextView? = null

    private var finishTv: TextView? = null

    private var showIv: ImageView? = null

    private var fileName: String = ""

    private var savePath: String = ""

    private fun onSaveImageClick(view: View) {
        showSaveResult(saveViewImage(showIv!!, savePath))
    }

    /** Saves the shown picture into Pictures under the name in the field; gives its path, or null. */
    private fun saveViewImage(view: ImageView, path: String): String? {
        // The bitmap already in showIv is used first, and the file at savePath is decoded only if
        // the view holds no BitmapDrawable. If both fail, the method returns null and nothing is
        // written.
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: BitmapFactory.decodeFile(path) ?: return null
        // A blank or whitespace-only field falls back to the source file's name, so a savePath of
        // /a/qr_1.png gives qr_1.png.
        val name = editText?.text?.toString()?.trim().orEmpty().ifEmpty { File(path).nameWithoutExtension }
        return FileSaver.saveBitmap(this, bitmap, "/Pictures", "$name.png")
    }

    private fun showSaveResult(savedPath: String?) {
        savedTv?.visibility = View.VISIBLE
        savedTv?.text = if (savedPath != null) "已保存到：$savedPath" else "保存失败"
    }

    private fun onFinishClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_save_end)
        editText = findViewById(R.id.edit)
        savedTv = findViewById(R.id.saved_tv)
        savedLocalTv = findViewById(R.id.savedLocalTv)
        savedLocalTv?.setOnClickListener(this::onSaveImageClick)
        finishTv = findViewById(R.id.finishTv)
        finishTv?.setOnClickListener(this::onFinishClick)
        showIv = findViewById(R.id.showIv)
        // Both extras must be present, because a missing one comes back null and the cast to
        // String throws.
        fileName = intent.getStringExtra("fileNameTemp") as String
        editText?.setText(fileName)
        savePath = intent.getStringExtra("savePath") as String
        showIv?.setImageBitmap(BitmapFactory.decodeFile(savePath))
    }

}
