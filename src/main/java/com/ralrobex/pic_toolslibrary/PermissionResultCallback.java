/*
 * Receives the result of the storage permission check that PictureGreyActivity's pick button
 * starts: if granted it opens the image picker, and if denied it shows a short toast.
 */
package com.ralrobex.pic_toolslibrary;

import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

class PermissionResultCallback implements PremissHelper.PremissChecker.PremissListener {

    final PictureGreyActivity pictureActivity;

    PermissionResultCallback(PictureGreyActivity imageEditor) {
        pictureActivity = imageEditor;
    }

    @Override
    public void onSuccess() {
        // Launches with the activity's own intent and request code, so that onActivityResult
        // recognises the result.
        pictureActivity.startActivityForResult(pictureActivity.pickImageIntent, pictureActivity.requestCode);
    }

    @Override
    public void onDenied() {
        Toast.makeText(pictureActivity,pictureActivity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
    }
}
