/*
 * Builds a centred modal dialog with a title, body text and confirm and cancel buttons, and by
 * default neither the back key nor an outside tap closes it. Each constructor calls initDialog,
 * which sizes and places the window before inflating the layout and binding the text views. The
 * fluent setters then change texts and button visibility and return the same instance for
 * chaining. The dim behind the window is set to 0.6 on creation and by showDialog, and the dismiss
 * listener resets it to zero, so a reused dialog needs showDialog to dim again.
 */
package com.base.toolslibrary.activity.fangda.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.toolslibrary.R;

/**
 * 通用对话框
 */

public class CommonDialog extends Dialog {

    private TextView btnCancel, btnOk;
    private OnDialogClickListener onDialogClickListener;
    TextView mTvTitle, tvContent;

    /**
     * A null or empty title leaves whatever title text the layout declares.
     */
    public CommonDialog(Context context, String title, OnDialogClickListener changeListener) {
        super(context, R.style.dialog);
        initDialog(title, changeListener);
    }

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        initDialog(null, null);
    }

    private void initDialog(String title, OnDialogClickListener changeListener) {
        // Window width and gravity are applied before setContentView: the width fills the parent
        // and the height wraps the content.
        DialogUtils.setFullWidth(this, false, false);
        DialogUtils.setDialogGravity(this, Gravity.CENTER);
        setContentView(R.layout.ziti_d_common);
        // setDialogCancelable can later turn both back-key and outside-touch cancelling on
        // together.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvTitle = findViewById(R.id.tv_title);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel = findViewById(R.id.btn_cancel);
        tvContent = findViewById(R.id.tv_content);
        setBackgroundDimAmount(0.6f);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        // Both buttons only dismiss the dialog, so pressing either has the same visible effect.
        btnOk.setOnClickListener(view -> {
            dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Clears the dim when the dialog closes. Replacing this listener through
        // setOnDismissListener drops the reset.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBackgroundDimAmount(0.0f);
            }
        });
    }

    /**
     * Returns without action when the dialog is not showing, so repeated calls are harmless.
     */
    public void dismissDialog() {
        if (!isShowing()) {
            return;
        }
        dismiss();
    }

    public CommonDialog hideCancelButton(boolean hide) {
        btnCancel.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog hideConfirmButton(boolean hide) {
        btnOk.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * When the window gains focus but its decor view still measures zero in width or height, a new
     * layout pass is requested so the content is measured and drawn.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        Window window = getWindow();
        if (z && window != null) {
            View decorView = window.getDecorView();
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                decorView.requestLayout();
            }
        }
    }

    /**
     * Any exception, such as a NullPointerException when getWindow returns null, is swallowed, so
     * the caller never sees a failure here.
     */
    public void setBackgroundDimAmount(float amount) {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = amount;
            window.setAttributes(attributes);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike setDialogConfirmText, this applies empty or null text too and does not return the
     * dialog.
     */
    public void setConfirmText(String btnConfirm) {
        this.btnOk.setText(btnConfirm);
    }

    /**
     * Null or empty text is ignored and the current label kept; the other setDialog*Text methods
     * follow the same rule.
     */
    public CommonDialog setDialogCancelText(String dialogCancelText) {
        if (!TextUtils.isEmpty(dialogCancelText)) {
            btnCancel.setText(dialogCancelText);
        }
        return this;
    }

    /**
     * The same flag controls both back-key cancelling and outside-touch cancelling.
     */
    public CommonDialog setDialogCancelable(boolean dialogCancelable) {
        setCancelable(dialogCancelable);
        setCanceledOnTouchOutside(dialogCancelable);
        return this;
    }

    public CommonDialog setDialogConfirmText(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            btnOk.setText(confirm);
        }
        return this;
    }

    public CommonDialog setDialogContentText(String dialogContentText) {
        if (!TextUtils.isEmpty(dialogContentText)) {
            tvContent.setText(dialogContentText);
        }
        return this;
    }

    public CommonDialog setDialogTitleText(String dialogTitleText) {
        if (!TextUtils.isEmpty(dialogTitleText)) {
            mTvTitle.setText(dialogTitleText);
        }
        return this;
    }

    public CommonDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        return this;
    }

    /**
     * Does nothing if the dialog is already showing. Otherwise it restores the 0.6 dim that the
     * dismiss listener cleared, then shows the dialog.
     */
    public void showDialog() {
        if (isShowing()) {
            return;
        }
        setBackgroundDimAmount(0.6f);
        show();
    }

    public interface OnDialogClickListener {

    }

}
