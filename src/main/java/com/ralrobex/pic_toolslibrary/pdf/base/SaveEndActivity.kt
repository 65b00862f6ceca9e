/*
 * Final screen after a save: it reads the file name and save path from the launching intent, shows
 * the name in an editable field and wires two actions. The view action passes the image view and
 * savePath to loadBitmapInto and hands its return value to saveImage. The finish action closes the
 * screen.
 */
package com.ralrobex.pic_toolslibrary.pdf.base

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ralterix.bc.camera.BaseCameraActivity
import com.ralrobex.pic_toolslibrary.R

class SaveEndActivity : BaseCameraActivity() {
    private var editText: EditText? = null
    private var savedTv: TextView? = null
    private var savedLocalTv: TextView? = null
    private var finishTv: TextView? = null
    private var showImage: ImageView? = null

    private var fileName: String = ""
    private var savePath: String = ""
    private fun onShowClick(view: View) {
        // showImage is assigned in onCreate before this listener is attached, so the non-null
        // assertion holds at click time.
        saveImage(loadBitmapInto(showImage!!, savePath))
    }

    private fun onFinishClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_end)

        editText = findViewById(R.id.edit)
        savedTv = findViewById(R.id.saved_tv)
        savedLocalTv = findViewById(R.id.savedLocalTv)
        finishTv = findViewById(R.id.finishTv)
        showImage = findViewById(R.id.showIv)

        // The cast throws if the fileNameTemp extra is missing, so launchers must supply it, and
        // savePath below in the same way.
        fileName = intent.getStringExtra("fileNameTemp") as String
        editText?.setText(fileName)

        savePath = intent.getStringExtra("savePath") as String

        //点击查看
        savedLocalTv?.setOnClickListener { onShowClick(it) }

        finishTv?.setOnClickListener { onFinishClick(it) }

    }
}
