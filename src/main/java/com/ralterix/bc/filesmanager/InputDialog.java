/*
 * A dialog with a title, one text field and cancel and confirm buttons, inflated from
 * dialog_with_input. The constructor stores the texts and callbacks, and onCreate applies them
 * through initViews. Confirm passes the field's text to onConfirm and then dismisses; cancel runs
 * onCancel and then dismisses. setDefaultText and setInputType act only while the dialog is
 * showing and return the dialog for chaining.
 */
package com.ralterix.bc.filesmanager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tools.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialog extends Dialog {
    public static final int $stable = 0;
    private final String cancelText;
    private final String confirmText;
    private final Function0<Unit> onCancel;
    private final Function1<String, Unit> onConfirm;
    private final String hint;
    private final String title;

    // Bits in mask select which arguments fall back to their default values.
    public InputDialog(Context context, String title, String hint, String cancelText, String confirmText, Function1<String, Unit> onConfirm, Function0<Unit> onCancel, int mask, DefaultConstructorMarker marker) {
        // The mask tests bits 2, 4, 8, 16 and 64, for title, hint, cancel text, confirm text and
        // onCancel. For example, mask 6 takes the default title and hint but keeps the given
        // button texts. onConfirm is always passed through.
        this(context, (mask & 2) != 0 ? "请输入水印内容" : title, (mask & 4) != 0 ? "请输入内容" : hint, (mask & 8) != 0 ? "取消" : cancelText, (mask & 16) != 0 ? "确定" : confirmText, onConfirm, (mask & 64) != 0 ? NoOpCancelAction.INSTANCE : onCancel);
    }

    public InputDialog(Context context, String title, String hint, String cancelText, String confirmText, Function1<String, Unit> onConfirm, Function0<Unit> onCancel) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.title = title;
        this.hint = hint;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    private final void initViews() {
        ((TextView) this.findViewById(R.id.tvTitle)).setText(this.title);
        ((EditText) this.findViewById(R.id.etInput)).setHint(this.hint);
        ((Button) this.findViewById(R.id.btnCancel)).setText(this.cancelText);
        ((Button) this.findViewById(R.id.btnConfirm)).setText(this.confirmText);
        ((Button) this.findViewById(R.id.btnCancel)).setOnClickListener(view -> {
            this.onCancel.invoke();
            this.dismiss();
        });
        ((Button) this.findViewById(R.id.btnConfirm)).setOnClickListener(view -> {
            // The text is read when the button is clicked, so edits and setDefaultText both apply.
            // Empty input is passed through as "".
            String inputText = ((EditText) this.findViewById(R.id.etInput)).getText().toString();
            this.onConfirm.invoke(inputText);
            this.dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature has to happen before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.dialog_with_input);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        // The views exist only after setContentView, so the stored texts are applied here rather
        // than in the constructor.
        this.initViews();
    }

    public final InputDialog setDefaultText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Before show() the views have not been created, so the call does nothing and the text is
        // not kept for later.
        if (this.isShowing()) {
            ((EditText) this.findViewById(R.id.etInput)).setText(text);
        }

        return this;
    }

    public final InputDialog setInputType(int inputType) {
        // Same rule as setDefaultText: it has no effect unless the dialog is already showing.
        if (this.isShowing()) {
            ((EditText) this.findViewById(R.id.etInput)).setInputType(inputType);

        }
        return this;
    }
}
