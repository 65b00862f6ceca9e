/*
 * Builds a modal permission notice. Every constructor stores the context and calls initView, which
 * inflates the layout, fills the message from a string resource and wires the agree and cancel
 * buttons. Each button first notifies the optional DialogClickListener, then dismisses the dialog.
 * The dismiss listener finishes the host when isFinish is true, so the context must be an Activity
 * in that case. Touching outside the dialog does not close it.
 */
package com.ralrobex.pic_toolslibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralrobex.pic_toolslibrary.R

class PremissDialog : Dialog {
    private var isFinish = false
    private var onDialogClickListener: DialogClickListener? = null
    /**
     * Kept so initView can inflate the layout and the dismiss listener can cast it to Activity.
     */
    private var mContext: Context? = null

    //添加点击实现监听
    interface DialogClickListener {
        fun onAgree()
        fun onCancel()
    }

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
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

    //初始化布局
    fun initView() {
        val customView = LayoutInflater.from(mContext).inflate(R.layout.premiss_dialog_layout, null)
        // This must run before the findViewById calls below, which search this inflated layout.
        setContentView(customView)
        setOnDismissListener { dialog: DialogInterface ->
            if (isFinish)
            {
                (mContext as Activity).finish()
            }
        }
        setCanceledOnTouchOutside (false)

        val protocol_content = findViewById<TextView>(R.id.protocol_content)
        protocol_content.setText(mContext?.getString(R.string.premiss_tips))

        val protocol_agree = findViewById<TextView>(R.id.protocol_agree)
        protocol_agree.setOnClickListener(View.OnClickListener {
            // The listener is optional; with none set, the button only dismisses.
            if (onDialogClickListener != null) {
                onDialogClickListener!!.onAgree()
            }
            dismiss()
        })

        val protocol_cancel = findViewById<TextView>(R.id.protocol_cancel)
        protocol_cancel.setOnClickListener(View.OnClickListener {
            if (onDialogClickListener != null) {
                onDialogClickListener!!.onCancel()
            }
            dismiss()
        })
    }

    /**
     * Can be set after construction, because the click handlers read the field at click time.
     */
    fun setOnDialogClickListener(onDialogClickListener: DialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }
}
