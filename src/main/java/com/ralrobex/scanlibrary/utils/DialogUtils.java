/*
 * Builds a two-button alert dialog that shows a caller-supplied message and reports the user's
 * choice through a QuanXianShenQingListener. The static createDialog takes its listener as an
 * argument, so the instance field with its getter and setter plays no part in it.
 */
package com.ralrobex.scanlibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 *
 * <pre>
 *     desc   : dialog utils
 * </pre>
 */


public class DialogUtils {

    /**
     * Callback for the dialog's two buttons: quanXianOk runs after the positive button, and
     * quanXianCandle after the negative one.
     */
    public interface QuanXianShenQingListener {
        void quanXianCandle();

        void quanXianOk();
    }

    QuanXianShenQingListener mQuanXianShenQingListener;

    public QuanXianShenQingListener getmQuanXianShenQingListener() {
        return mQuanXianShenQingListener;
    }

    public void setmQuanXianShenQingListener(QuanXianShenQingListener mQuanXianShenQingListener) {
        this.mQuanXianShenQingListener = mQuanXianShenQingListener;
    }

    /**
     * Returns the dialog without showing it, so the caller must call show() itself.
     */
    public static Dialog createDialog(Context context, String msg, final QuanXianShenQingListener quanXianShenQingListener) {
        //先得到构造器
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置标题
        builder.setTitle("权限申请目的");
        //设置内容
        builder.setMessage(msg);
        //设置按钮
        builder.setPositiveButton("好的", (dialog, which) -> {
            dialog.cancel();
            // A null listener is allowed; each button then only cancels the dialog.
            if (null != quanXianShenQingListener) {
                quanXianShenQingListener.quanXianOk();
            }
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.cancel();
            if (null != quanXianShenQingListener) {
                quanXianShenQingListener.quanXianCandle();
            }
        });

        //参数都设置完成了，创建对话框
        return builder.create();
    }
}
