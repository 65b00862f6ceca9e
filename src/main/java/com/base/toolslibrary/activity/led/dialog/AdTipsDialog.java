/*
 * Centered tips dialog built on the bottom-dialog base. Its constructor inflates the ad tips
 * layout, recenters the window, and wires the cancel, close and confirm buttons so that each one
 * only dismisses the dialog. show() repeats the base animation and cutout setup before displaying.
 */
package com.base.toolslibrary.activity.led.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.base.toolslibrary.R;

public class AdTipsDialog extends AbsBottomDialog {
    private PhoneCodeListener codeListener;

    public AdTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.ad_tips_dialog);

        // Order matters: the inherited setContentView has just docked the window to the bottom,
        // and this class's own private method (not an override of the base one) moves it back to
        // the center. Any later setContentView call would dock it at the bottom again.
        setupWindowBottom();

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Confirm acts like cancel here: it closes the dialog without notifying anyone.
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupWindowBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //宽度撑满，高度包裹内容
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The listener is not stored.
    public void setOnPhoneCodeListener(PhoneCodeListener listener) {
    }


    /**
     * This constructor only applies the theme; it inflates no layout and attaches no click
     * handlers.
     */
    public AdTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public interface PhoneCodeListener {
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialogWindowStyle);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(windowLayoutParams);
        }
        super.show();
    }
}
