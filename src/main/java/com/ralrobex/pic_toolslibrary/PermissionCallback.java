/*
 * Handles the storage permission result for PicturePixelActivity: success opens the image picker,
 * denial shows a toast.
 */
package com.ralrobex.pic_toolslibrary;

import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

class PermissionCallback implements PremissHelper.PremissChecker.PremissListener {
    final PicturePixelActivity owner;

    PermissionCallback(PicturePixelActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // Uses the owner's requestCode so that onActivityResult accepts the returned pick.
        owner.startActivityForResult(owner.pickIntent, owner.requestCode);
    }

    @Override
    public void onDenied() {
        Toast.makeText(owner, owner.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
    }
}
