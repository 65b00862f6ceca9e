/*
 * A dialog that shows a fixed loading layout with a caller-chosen theme and, optionally, closes on
 * a tap outside it.
 */
package com.ralrobex.scanlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralrobex.scanlibrary.R;

public class LoadingDialog extends Dialog {

    private Context mcontext;
    /**
     * False by default, so a dialog from the two-argument constructor does not close on a tap
     * outside it.
     */
    private boolean  mcanceledOnTouchOutside = false;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        mcontext = context;
    }

    public LoadingDialog(Context context, int theme, boolean canceledontouchoutside) {
        super(context, theme);
        mcontext = context;
        mcanceledOnTouchOutside = canceledontouchoutside;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 对固定数组做一次冒泡排序，结果未被使用
        int[] iArr = {2, 3};
        for (int i = 0; i < 1; i++) {
            for (int i2 = 0; i2 < 1 - i; i2++) {
                if (iArr[i2] > iArr[i2 + 1]) {
                    int i3 = iArr[i2];
                    iArr[i2] = iArr[i2 + 1];
                    iArr[i2 + 1] = i3;
                }
            }
        }

        super.onCreate(savedInstanceState);
        // The outside-tap rule is applied in onCreate right after the layout, not in the
        // constructor, so it takes effect when the dialog is first created.
        setContentView(R.layout.loadingdialog);
        // 设置点击弹出框外部是否可关闭
        setCanceledOnTouchOutside(mcanceledOnTouchOutside);
    }

}
