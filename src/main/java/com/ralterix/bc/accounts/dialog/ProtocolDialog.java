/*
 * onCreate inflates the layout, makes the dialog impossible to cancel, and recolours the two
 * bracketed titles inside the layout's own text. Both buttons dismiss the dialog first and then
 * notify the listener. The listener may be set any time before a tap, or left null.
 */
package com.ralterix.bc.accounts.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tools.box.R;

/**
 * First-launch dialog asking the user to accept the user agreement and the privacy policy.
 */
public class ProtocolDialog extends Dialog {
    private OnProtocolDialogListener listener;

    public ProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol_layout);
        setCancelable(false);
        TextView content = findViewById(R.id.contentTv);
        // Because the text comes from the layout, the titles are found by search: indexOf matches
        // only the first occurrence of each, and a title that is absent is skipped.
        String text = content.getText().toString();
        SpannableString span = new SpannableString(text);
        int color = ContextCompat.getColor(getContext(), R.color.color_privacy_click_text);
        for (String link : new String[]{"《用户协议》", "《隐私政策》"}) {
            int start = text.indexOf(link);
            if (start >= 0) {
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its ends;
                // only the colour changes, and no click handling is attached.
                span.setSpan(new ForegroundColorSpan(color), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        content.setText(span);
        findViewById(R.id.agreen).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        findViewById(R.id.not_agreen).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
    }

    public void setOnProtocolDialogListener(OnProtocolDialogListener listener) {
        this.listener = listener;
    }

    public interface OnProtocolDialogListener {
        void onAgree();

        void onDisagree();
    }
}
