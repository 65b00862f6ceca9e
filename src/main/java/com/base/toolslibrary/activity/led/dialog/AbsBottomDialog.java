/*
 * Base dialog that docks its window to the bottom of the screen at full width and content height.
 * Each setContentView overload first lets Dialog install the view, then reapplies the bottom
 * gravity and layout, so subclasses get this placement just by setting their content. show() then
 * sets the slide animation style and lets the window extend into short-edge display cutouts before
 * the dialog appears.
 */
package com.base.toolslibrary.activity.led.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.base.toolslibrary.R;

public abstract class AbsBottomDialog extends Dialog {

    /**
     * With no theme given, the library's DialogTheme is used.
     */
    public AbsBottomDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    public AbsBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
    }

    /**
     * Runs after setContentView so the placement is applied to the window that now holds the
     * content.
     */
    private  void  setupWindowBottom(){
        Window window = getWindow();
        // 设置dialog在底部
        window.setGravity(Gravity.BOTTOM);
        //宽度撑满，高度包裹内容
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupWindowBottom();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        setupWindowBottom();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupWindowBottom();
    }


    @Override
    public void show() {
        // Window attributes are changed before super.show() so the animation and cutout mode apply
        // to this showing; the null check covers a dialog without a window.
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
