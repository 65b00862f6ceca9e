/*
 * Handles the two buttons of the explanation dialog shown by checkStoragePermission; either choice
 * sets isFirst through setFirst, so later checks skip the dialog.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;

public final class PremissDialogHandler implements PremissDialog.DialogClickListener {

        final Context context;

        final PremissHelper.PremissChecker.PremissListener listener;

        PremissDialogHandler(Context context, PremissHelper.PremissChecker.PremissListener premissListener) {
            this.context = context;
            this.listener = premissListener;
        }

        @Override // com.ralrobex.pic_toolslibrary.utils.PremissDialog.DialogClickListener
        public void onAgree() {
            // Agreeing starts the real system request, whose outcome reaches the listener through
            // PermissionResultCallback.
            PremissHelper.PremissChecker.requestWithListener(PremissHelper.checker, this.context, this.listener);
            PremissHelper.PremissChecker.setFirst(PremissHelper.checker, true);
        }

        @Override // com.ralrobex.pic_toolslibrary.utils.PremissDialog.DialogClickListener
        public void onCancel() {
            // Cancelling counts as a denial: it sets the same isGetFilePremiss flag as a refused
            // system request and notifies the listener.
            PremissHelper.PremissChecker.setFirst(PremissHelper.checker, true);
            AppPreferences.accessor.getPrefs().edit().putBoolean("isGetFilePremiss",true).apply();
            this.listener.onDenied();
        }
    }
