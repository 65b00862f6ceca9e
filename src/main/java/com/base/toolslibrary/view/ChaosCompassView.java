package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial: a ring with the four directions, north in red. setVal turns the dial so that
 * north points to magnetic north for the given heading.
 */
public class ChaosCompassView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChaosCompassView(Context context) {
        this(context, null);
    }

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6f);
        ringPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48f);
    }

    /** Heading in degrees (0 = north, 90 = east). */
    public void setVal(float val) {
        setRotation(-val);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 40f;
        canvas.drawCircle(cx, cy, r, ringPaint);
        String[] names = {"北", "东", "南", "西"};
        for (int i = 0; i < 4; i++) {
            textPaint.setColor(i == 0 ? Color.RED : Color.BLACK);
            double a = Math.toRadians(i * 90);
            canvas.drawText(names[i], cx + (float) (Math.sin(a) * (r - 40f)),
                    cy - (float) (Math.cos(a) * (r - 40f)) + 16f, textPaint);
        }
    }
}
