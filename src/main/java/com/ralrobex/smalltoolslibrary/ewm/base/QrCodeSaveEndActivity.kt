package com.ralrobex.smalltoolslibrary.ewm.base

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ralrobex.smalltoolslibrary.R

import base.BaseActivity

class QrCodeSaveEndActivity : BaseActivity() {

    private var editText: EditText? = null

    private var savedTv: TextView? = null

    private var savedLocalTv: TextView? = null

    private var finishTv: TextView? = null

    private var showIv: ImageView? = null

    private var fileName: String = ""

    private var savePath: String = ""

    private fun onSaveImageClick(view: View) {
        // This relies on onCreate having bound showIv. Otherwise the !! throws.
        showSaveResult(saveViewImage(showIv!!, savePath))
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
        // Both extras are required. A missing one gives null, and the cast to String throws, which
        // crashes onCreate.
        fileName = intent.getStringExtra("fileNameTemp") as String
        editText?.setText(fileName)
        savePath = intent.getStringExtra("savePath") as String
    }

}
