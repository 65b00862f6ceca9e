package com.ralrobex.pic_toolslibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.R;

/**
 * What the compress, watermark, low-poly and hide screens do once the storage check answers: open the picker with
 * the screen's request code, or say that the permission is missing.
 */
public final class PickAfterPermission implements PremissHelper.PremissChecker.PremissListener {
    private final Activity activity;
    private final Intent picker;
    private final int requestCode;

    public PickAfterPermission(Activity activity, Intent picker, int requestCode) {
        this.activity = activity;
        this.picker = picker;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess() {
        activity.startActivityForResult(picker, requestCode);
    }

    @Override
    public void onDenied() {
        Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
    }
}
