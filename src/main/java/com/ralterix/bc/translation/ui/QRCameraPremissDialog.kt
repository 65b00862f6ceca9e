/*
 * Shows a camera permission explanation dialog with a fixed text and agree and cancel buttons, and
 * outside taps cannot close it. Each constructor stores the context and then calls initView, which
 * inflates the layout and wires the buttons. A tap reports to the listener set through
 * setOnDialogClickListener, if there is one, and then dismisses the dialog.
 */
package com.ralterix.bc.translation.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.ralrobex.scanlibrary.R

class QRCameraPremissDialog : Dialog {
    /**
     * Every constructor assigns this before calling initView, which needs it for
     * LayoutInflater.from; calling initView first would throw because the lateinit is still unset.
     */
    private lateinit var mContext: Context
    private var isFinish = false
    private var onDialogClickListener: OnDialogClickListener? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initView()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
    }

    fun initView() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.camera_dialog_layout, null))
        setOnDismissListener {
            if (isFinish) {
                (mContext as Activity).finish()
            }
        }

        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.protocol_content)
            .text =
            "为了更好的体验,即将进入的功能页面会直接调用相机展示扫描功能的页面,为了保证功能的正常使用,我们需要提前获取您相机权限,请允许我们获取您的相机权限"

        // The listener runs before dismiss; with no listener set, a tap only closes the dialog.
        findViewById<TextView>(R.id.protocol_agree).setOnClickListener {
            onDialogClickListener?.onAgree()
            dismiss()
        }
        findViewById<TextView>(R.id.protocol_cancel).setOnClickListener {
            onDialogClickListener?.onCancel()
            dismiss()
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    interface OnDialogClickListener {
        fun onAgree()

        fun onCancel()
    }

}
