/*
 * The banner is a plain TextView added at the top of the android.R.id.content view, with no icon,
 * animation or swipe to dismiss. Only one shows at a time, since show() first removes the current
 * one.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for com.tapadoo:alerter (not served): a banner with a title and a text laid over the
 * top of the activity's content, removed after its duration or by hide().
 */
public final class Alerter {
    public static final Companion Companion = new Companion();
    private static WeakReference<TextView> current;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private Dialog dialog;
    private String title = "";
    private String text = "";
    private int backgroundColor = Color.DKGRAY;
    private long duration = 3000L;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Shows the banner over a dialog's content instead of the activity's. */
    public static Alerter create(Dialog dialog) {
        Alerter alerter = new Alerter(dialog.getOwnerActivity());
        alerter.dialog = dialog;
        return alerter;
    }

    public static void hide() {
        TextView view = current != null ? current.get() : null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        current = null;
    }

    /**
     * The activity is ignored: this hides whichever banner is current, wherever it is shown.
     */
    public static void clearCurrent(Activity activity) {
        hide();
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setTitle(int titleId) {
        this.title = activity.getString(titleId);
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setText(int textId) {
        this.text = activity.getString(textId);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Shows the banner on the main thread, also when called from another one. */
    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return;
        }
        hide();
        ViewGroup content = dialog != null ? dialog.findViewById(android.R.id.content) : activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView banner = new TextView(content.getContext());
        banner.setText(text.isEmpty() ? title : title + "\n" + text);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(backgroundColor);
        int pad = (int) (16 * content.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = new WeakReference<>(banner);
        handler.postDelayed(() -> {
            if (current != null && current.get() == banner) {
                hide();
            }
        }, duration);
    }

    public static final class Companion {
        private Companion() {
        }

        public Alerter create(Activity activity) {
            return Alerter.create(activity);
        }

        public void hide() {
            Alerter.hide();
        }

        public void clearCurrent(Activity activity) {
            Alerter.clearCurrent(activity);
        }
    }
}
