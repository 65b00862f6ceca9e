/*
 * Connects the storage permission check to ToolsPictureBlurActivity. When permission is granted it
 * opens the activity's image picker with REQUEST_CODE, so the choice returns to that activity's
 * onActivityResult. When permission is denied it shows a short toast.
 */
package com.ralrobex.pic_toolslibrary;

import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

 class BlurPermissionCallback implements PremissHelper.PremissChecker.PremissListener {
    final ToolsPictureBlurActivity activity;

    BlurPermissionCallback(ToolsPictureBlurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startActivityForResult(activity.pickImageIntent, activity.REQUEST_CODE);
    }

    @Override
    public void onDenied() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, this.activity.getString(R.string.please_examine_premiss), 0).show();
    }
}
