/*
 * Provides a non-cancelable progress dialog with an optional message. Its layout and message view
 * are bound in onCreate, which the platform runs on first show. Callers either use plain show,
 * which leaves the text as laid out, or use show(String), which makes sure the dialog is showing
 * before setting the text.
 */
package com.base.toolslibrary.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.base.toolslibrary.R;

public class WaitingDialog extends AppCompatDialog {
    private TextView messageView;

    public WaitingDialog(Context context) {
        super(context);
    }

    public WaitingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WaitingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.waiting_dialog);
        this.messageView = this.findViewById(R.id.tv_msg);
        // Back presses and outside taps cannot close it; it goes away only through dismiss, as
        // hideLoading does.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setBackgroundDrawable(null);
    }

    /**
     * Calls super.show first so onCreate has assigned messageView before setText runs; if the
     * dialog is already showing, only the text changes.
     */
    public void show(String msg) {
        if(!this.isShowing()) {
            super.show();
        }

        this.messageView.setText(msg);
    }
}
