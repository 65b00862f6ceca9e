/*
 * Static helpers that make a dialog window full width with wrapped height and set its gravity.
 */
package com.base.toolslibrary.activity.fangda.util;

import android.app.Dialog;

public abstract class DialogUtils {
    public static void setFullWidth(Dialog dialog, boolean defaultHeight, boolean defaultWidth) {
        dialog.getWindow().setLayout(-1, -2);
    }
    public static void setDialogGravity(Dialog dialog, int gravity) {
        dialog.getWindow().setGravity(gravity);
    }
}
