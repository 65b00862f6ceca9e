/*
 * Moves itself by translation from its laid-out position so that its centre sits on a given point,
 * fully opaque. A success or failure call then hides it after one second; a failure first dims it
 * to half alpha. Each startFocus cancels a pending hide, so the previous focus's timer cannot hide
 * the new marker.
 */
package com.ralrobex.scanlibrary.camera.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Focus marker over the camera preview: shown centred on the tapped point while focusing, then
 * hidden a moment after the result.
 */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY = 1000L;
    private final Runnable hideRunnable = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startFocus(Point point) {
        removeCallbacks(hideRunnable);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Uses the declared layout size if it is positive, and the current size when the params
        // use match or wrap or are absent.
        int w = params != null && params.width > 0 ? params.width : getWidth();
        int h = params != null && params.height > 0 ? params.height : getHeight();
        // Example: a 100 px marker laid out at left 0, for a point at x 300, gets translationX 300
        // - 50 - 0 = 250, centring it on the point.
        setTranslationX(point.x - w / 2f - getLeft());
        setTranslationY(point.y - h / 2f - getTop());
        setAlpha(1f);
        setVisibility(View.VISIBLE);
    }

    public void onFocusSuccess() {
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    public void onFocusFailed() {
        setAlpha(0.5f);
        postDelayed(hideRunnable, HIDE_DELAY);
    }
}
