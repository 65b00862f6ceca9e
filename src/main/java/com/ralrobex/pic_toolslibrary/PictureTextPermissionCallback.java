/*
 * Receives the result of the storage permission check started from PictureTextActivity. When
 * permission is granted it opens that activity's image picker with REQUEST_CODE, so the choice
 * returns to its onActivityResult. When permission is denied it shows the please_examine_premiss
 * string in a short toast.
 */
package com.ralrobex.pic_toolslibrary;

import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

 class PictureTextPermissionCallback implements PremissHelper.PremissChecker.PremissListener {

    /**
     * The picker is started from this activity, so the result is delivered to it.
     */
    final PictureTextActivity activity;

    PictureTextPermissionCallback(PictureTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // 对局部数组排序，结果未被使用
        int[] values = {2, 12, 34};
        for (int k = 0; k < values.length; k++) {
            int min = k;
            for (int j = k + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            if (values[k] > values[min]) {
                int swap = values[k];
                values[k] = values[min];
                values[min] = swap;
            }
        }
        activity.startActivityForResult(activity.pickImageIntent, activity.REQUEST_CODE);
    }

    @Override
    public void onDenied() {
        // 对局部数组排序，结果未被使用
        int[] values = {2, 12, 34};
        for (int k = 0; k < values.length; k++) {
            int min = k;
            for (int j = k + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            if (values[k] > values[min]) {
                int swap = values[k];
                values[k] = values[min];
                values[min] = swap;
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), 0).show();
    }
}
