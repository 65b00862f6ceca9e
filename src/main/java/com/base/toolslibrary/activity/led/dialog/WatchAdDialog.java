/*
 * Bottom-docked prompt that offers either watching an ad or going pro, chosen by the isPro flag
 * passed to the constructor. findView picks the confirm label and both hint texts from that flag,
 * and the dialog itself handles all three button clicks. Close and cancel dismiss; confirm
 * forwards to the ConfirmCallBack.
 */
package com.base.toolslibrary.activity.led.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.base.toolslibrary.R;

import callback.ConfirmCallBack;
import app.led.WatchAdCallback;

public class WatchAdDialog extends AbsBottomDialog implements View.OnClickListener {
    public Activity mContext;
    private static final String TAG = "WatchAdDialog";
    public WatchAdCallback mCallBack;
    private ConfirmCallBack mConfirmCallBack;
    public int shapeId;
    private boolean mIsPro;

    public WatchAdDialog(Activity context, boolean isPro) {
        super(context);
        setContentView(R.layout.watch_ad_dialog_layout);
        mContext = context;
        // mIsPro must be set before findView, because findView reads it to choose the strings.
        mIsPro = isPro;
        findView();
    }

    private void findView() {
        findViewById(R.id.btn_close).setOnClickListener(this);
        ((TextView)findViewById(R.id.confirm_btn)).setText(mIsPro ? R.string.pro : R.string.watch);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        ((TextView)findViewById(R.id.text_1)).setText(mIsPro ? R.string.unlock_all_items : R.string.watch_ad_hint_1);
        ((TextView)findViewById(R.id.text_2)).setText(mIsPro ? R.string.remove_ads_forever : R.string.watch_ad_hint_2);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close || view.getId() == R.id.cancel_btn) {
            dismiss();
        } else if (view.getId() == R.id.confirm_btn) {
            if (null != mConfirmCallBack) {
                mConfirmCallBack.onConfirm();
            }
        }
    }

    public void setCallBack(WatchAdCallback callBack) {
        mCallBack = callBack;
    }


    public void setConfirmCallBack(ConfirmCallBack callBack) {
        mConfirmCallBack = callBack;
    }


    public void setShapeId(int id) {
        shapeId = id;
    }
}
