// Stand-in for com.jaygoo.widget.RangeSeekBar of the RangeSeekBar library (Jay-Goo, not served by this
// registry): a single-thumb seek bar that holds a range (min, max, step), a value, draws a track and
// a thumb, follows touches and reports to its OnRangeChangedListener. Only the members callers use.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reads none of the library's rsb_ XML attributes, so a layout's mode, range, colours or sizes set
 * there have no effect, unlike the library, which styles itself from them. getProgressRadius
 * always returns -1 here. Drawing is a fixed light-grey track with a white fill and thumb sized
 * from the view's height, and touches move the single value.
 */
public class RangeSeekBar extends View {
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float minInterval = 0f;
    private float value = 0f;
    private int progressRadius = -1;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max, float minInterval) {
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        setProgress(value);
    }

    public void setProgress(float value) {
        this.value = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.value, this.value, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public int getProgressRadius() {
        return progressRadius;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    private float clamp(float v) {
        if (minInterval > 0) {
            v = minProgress + Math.round((v - minProgress) / minInterval) * minInterval;
        }
        return Math.max(minProgress, Math.min(maxProgress, v));
    }

    private float valueAt(float x) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (w <= 0) {
            return value;
        }
        float ratio = (x - getPaddingLeft()) / w;
        return clamp(minProgress + ratio * (maxProgress - minProgress));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        value = valueAt(x);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, value, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(getHeight() / 6f);
        canvas.drawLine(left, cy, right, cy, paint);
        float span = maxProgress - minProgress;
        float x = left + (span == 0 ? 0 : (value - minProgress) / span) * (right - left);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, getHeight() / 3f, paint);
    }
}
