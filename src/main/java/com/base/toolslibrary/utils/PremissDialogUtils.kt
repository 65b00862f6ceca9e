/*
 * Shows a non-cancelable-by-outside-touch dialog with the permission tip text and agree/cancel
 * buttons. Each constructor stores the context and then calls initView, which inflates the layout
 * and wires the buttons. A tap reports to the optional listener first and then dismisses. On
 * dismiss, the host Activity is finished only when isFinish is true.
 */
package com.base.toolslibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView

import com.base.toolslibrary.R

class PremissDialogUtils :Dialog {
    private var isFinish = false
    private var mContext:Context?

    constructor(context: Context) : super(context){
        mContext = context
        initView()
    }
    constructor(context: Context, i: Int) : super(context, i){
        mContext = context
        initView()
    }
    constructor(context: Context, z: Boolean, onCancelListener: DialogInterface.OnCancelListener?):super(context, z, onCancelListener){
        mContext = context
        initView()
    }

    fun initView(){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.premiss_dialog_layout, null)
        setContentView(contentView)
        setOnDismissListener {
            if (isFinish){//关闭宿主Activity
                (mContext as Activity).finish()
            }
        }
        setCanceledOnTouchOutside(false)//外部点击不取消
        // This lookup only works after setContentView above, and the !! throws if the layout lacks
        // this id.
        val content = findViewById<TextView>(R.id.protocol_content)!!
        content.text = mContext?.getString(R.string.premiss_tips)
        val agree = findViewById<TextView>(R.id.protocol_agree)!!
        agree.setOnClickListener{
            onDialogClickListener?.onAgree()
            dismiss()
        }
        val cancel = findViewById<TextView>(R.id.protocol_cancel)!!
        cancel.setOnClickListener{
            onDialogClickListener?.onCancel()
            dismiss()
        }
    }

    /**
     * Read at click time, so a listener may be set after construction; while it is null, taps just
     * dismiss.
     */
    private var onDialogClickListener:OnDialogClickListener ? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener){
        this.onDialogClickListener = onDialogClickListener
    }

    interface OnDialogClickListener{
        fun onAgree()
        fun onCancel()
    }
}
