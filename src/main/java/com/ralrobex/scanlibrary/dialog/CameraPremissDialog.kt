/*
 * A consent dialog that explains why camera and storage access is requested before the feature
 * uses them. Each constructor stores the context and calls initView. initView inflates the layout,
 * sets the message text, blocks dismissal by touching outside, and wires the agree and cancel
 * buttons. Each button forwards to the optional OnDialogClickListener and then dismisses the
 * dialog.
 */
package com.ralrobex.scanlibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.ralrobex.scanlibrary.R

class CameraPremissDialog: Dialog {
    private var mContext: Context? = null;
    private var onDialogClickListener: OnDialogClickListener? = null
    /**
     * Read by the dismiss listener; when true, any dismissal also finishes the host Activity.
     */
    private var isFinish = false;
    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initView()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
    }


    fun initView() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.camera_dialog_layout,null))
        // Runs on every dismissal, including the one each button triggers, so a true isFinish
        // closes the host screen whichever button was pressed.
        setOnDismissListener {
            if(isFinish) {
                (mContext as Activity).finish()
            }
        }
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.protocol_content).text = "为了获取您拍照之后的图片以及本地相册图片来完成您所使用的当前功能，我们会申请存储权限，以及您的相机权限"
        findViewById<TextView>(R.id.protocol_agree).setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing;
            // with no listener set, the button only dismisses.
            onDialogClickListener?.onAgree()
            dismiss()
        }
        findViewById<TextView>(R.id.protocol_cancel).setOnClickListener {
           onDialogClickListener?.onCancel()
            dismiss()
        }
    }

    /**
     * The buttons read this field at click time, so it can be set before or after the dialog is
     * shown.
     */
    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    interface OnDialogClickListener {
        fun onAgree()
        fun onCancel()
    }
}
