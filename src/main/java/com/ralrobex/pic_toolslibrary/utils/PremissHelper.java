/*
 * Decides how to obtain storage permission before a caller proceeds, reporting the outcome through
 * PremissListener. The shared checker reads two stored flags: isGetFilePremiss, set after a
 * denial, and isFirst, held in the AppPreferences delegate and set once the explanation dialog has
 * been answered. Until then it shows a banner and PremissDialog, and PremissDialogHandler and
 * PermissionResultCallback carry the answer back to the listener.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ralrobex.pic_toolslibrary.R;
import com.hjq.permissions.XXPermissions;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.tapadoo.alerter.Alerter;

public abstract class PremissHelper {

    private static final AppPreferences premissPref = new AppPreferences("is_bt_premiss", Boolean.FALSE);
    public static final PremissChecker checker=new PremissChecker();

    public static final AppPreferences getPremissPref() {
        return premissPref;
    }

    public static final class PremissChecker {

        // Property metadata handed to the preference delegate backing isFirst
        static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PremissChecker.class, "isFirst", "isFirst()Z", 0))};

        private PremissChecker() {
        }

        // Static entry points for the callback classes, which cannot reach the private members
        public static final void setFirst(PremissChecker premissChecker, boolean z) {
            premissChecker.setIsFirst(z);
        }

        public static final void requestWithListener(PremissChecker premissChecker, Context context, PremissListener premissListener) {
            premissChecker.requestStorageAccess(context, premissListener);
        }

        private final boolean getIsFirst() {
            return ((Boolean) PremissHelper.getPremissPref().getValue(this, delegatedProperties[0])).booleanValue();
        }

        private final void setIsFirst(boolean z) {
            PremissHelper.getPremissPref().setValue(this, delegatedProperties[0], Boolean.valueOf(z));
        }

        private final void requestStorageAccess(Context context, PremissListener premissListener) {
                // Read and write storage are requested together, and the result goes to
                // PermissionResultCallback.
                XXPermissions.with(context).permission("android.permission.READ_EXTERNAL_STORAGE").permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionResultCallback(premissListener));
        }


        /**
         * Three cases in order: after a recorded denial with write access still missing, it only
         * toasts and does not call the listener; once isFirst is true, it reports the current
         * write grant straight to the listener without prompting; otherwise it shows the banner
         * and the explanation dialog.
         */
        public final void checkStoragePermission(Context context, PremissListener premissListener) {
            AppPreferences.AppPrefsAccessor appPrefsAccessor = AppPreferences.accessor;
            appPrefsAccessor.init(context);
            if (appPrefsAccessor.getPrefs().getBoolean("isGetFilePremiss", false) && ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "获取本地文件权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show();
            } else if (getIsFirst()) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    premissListener.onSuccess();
                } else {
                    premissListener.onDenied();
                }
            } else {
                Alerter.create((Activity) context).setTitle("隐私权限提示").setText("为了更好的体验，我们需要获取您相机权限，请允许我们访问您的本地存储权限").setBackgroundColorInt(-65536).setDuration(40000L).show();
                PremissDialog premissDialog = new PremissDialog(context, R.style.dialog);
                premissDialog.show();
                // The dialog's choice goes to PremissDialogHandler, which either requests the
                // permissions or reports a denial.
                premissDialog.setOnDialogClickListener(new PremissDialogHandler(context, premissListener));
            }
        }

        /**
         * Neither method is called in the recorded-denial case of checkStoragePermission, which
         * only shows a toast.
         */
        public interface PremissListener {
            void onDenied();
            void onSuccess();
        }
    }
}
