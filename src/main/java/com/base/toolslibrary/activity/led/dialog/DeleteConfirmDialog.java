/*
 * Bottom-docked confirmation dialog for deletions. The constructor inflates the layout; cancel
 * just dismisses, and confirm hands off to a ConfirmCallBack set through setOnConfirmClickListener
 * or the public field.
 */
package com.base.toolslibrary.activity.led.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.toolslibrary.R;

import callback.ConfirmCallBack;

public class DeleteConfirmDialog extends AbsBottomDialog {
    private View mConfirmBtn, mCancelBtn;
    public ConfirmCallBack mOnBtnClickListener;

    public DeleteConfirmDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.confrim_dialog_layout);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        mCancelBtn = findViewById(R.id.cancel_btn);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only after the callback runs; with no callback set,
                // tapping confirm leaves the dialog open and does nothing.
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onConfirm();
                    dismiss();
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Can be called after construction, because the click handler reads the field at click time.
     */
    public void setOnConfirmClickListener(ConfirmCallBack callBack) {
        mOnBtnClickListener = callBack;
    }

}
