/*
 * A dialog that an outside tap cannot close tells the user that storage permission will be
 * requested and reports their choice through DialogClickListener. Each constructor stores the
 * context before calling initView, which inflates the layout and wires the agree and cancel
 * buttons.
 */
package com.ralrobex.smalltoolslibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView

import com.ralrobex.smalltoolslibrary.R

class LocaPremissDialog: Dialog {

    private var mContext: Context? = null
    private var onDialogClickListener: DialogClickListener? = null
    private var isFinish: Boolean = false

    constructor(context: Context): super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeResId: Int): super(context, themeResId) {
        mContext = context
        initView()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
    }

    fun initView() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.local_notes_premiss_dialog, null))
        // Finishes the host only when isFinish is true, and that path needs mContext to be an
        // Activity.
        setOnDismissListener {
            if (isFinish) (mContext as Activity).finish()
        }
        setCanceledOnTouchOutside(false)

        // The layout must contain protocol_content, protocol_agree and protocol_cancel, or the !!
        // throws.
        val mContent = findViewById<TextView>(R.id.protocol_content)!!
        mContent.text = "为了您访问缓存文件，我们会申请存储权限"

        val mAgree = findViewById<TextView>(R.id.protocol_agree)!!
        // The listener is read at click time and called before dismiss, so a listener set after
        // the dialog is shown is still used.
        mAgree.setOnClickListener {
            onDialogClickListener?.onAgree()
            dismiss()
        }

        val mCancel = findViewById<TextView>(R.id.protocol_cancel)!!
        mCancel.setOnClickListener {
            onDialogClickListener?.onCancel()
            dismiss()
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: DialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    interface DialogClickListener {
        fun onAgree()
        fun onCancel()
    }
}
