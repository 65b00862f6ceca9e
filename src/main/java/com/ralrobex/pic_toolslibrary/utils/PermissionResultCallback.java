/*
 * Adapts the XXPermissions result callback to a PremissListener, forwarding a grant as onSuccess
 * and a denial as onDenied.
 */
package com.ralrobex.pic_toolslibrary.utils;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionResultCallback implements OnPermissionCallback {

        final PremissHelper.PremissChecker.PremissListener listener;

        PermissionResultCallback(PremissHelper.PremissChecker.PremissListener premissListener) {
            this.listener = premissListener;
        }


        @Override
        public void onGranted(List<String> list, boolean z) {
            this.listener.onSuccess();
        }

        @Override
        public void onDenied(List<String> list, boolean z) {
            OnPermissionCallback.super.onDenied(list, z);
            this.listener.onDenied();
            // Recording the denial makes later checkStoragePermission calls show a settings toast
            // instead of asking again while write access is missing.
            AppPreferences.accessor.getPrefs().edit().putBoolean("isGetFilePremiss",true).apply();
        }
    }
