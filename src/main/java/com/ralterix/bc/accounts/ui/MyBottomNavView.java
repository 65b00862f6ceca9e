/*
 * Paints a path along the top edge of the standard bottom navigation bar with a rounded notch at
 * the horizontal center, sized from curveOffset (10) and cornerRadius (20). draw runs the normal
 * bar drawing first, so the path lands on top.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class MyBottomNavView extends com.google.android.material.bottomnavigation.BottomNavigationView {
    private float DEFAULT_DISTANCE = 10f;
    private float RADIUS_CORNER = 20f;
    private final Lazy paintLazy = LazyKt.lazy(PaintFactory.INSTANCE);
    private float curveOffset = DEFAULT_DISTANCE;
    private final float cornerRadius = RADIUS_CORNER;

    public MyBottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Center of the large circle: the horizontal middle, curveOffset above the top edge; for width
     * 1080 it is (540, -10).
     */
    private final Pair getCircleCenter() {
        return TuplesKt.to((float) getWidth() / 2, -curveOffset);
    }

    private final Paint getPaint() {
        return (Paint) paintLazy.getValue();
    }

    /**
     * With the defaults this is 20 + 2 * 10 = 40.
     */
    private final float getRadiusCentral() {
        return cornerRadius + 2 * curveOffset;
    }

    private final void drawNotch(Canvas canvas) {
        float circleCenterX = ((Number) getCircleCenter().getFirst()).floatValue();
        // sqrt(3) * (cornerRadius + curveOffset) is the horizontal gap at which a corner circle of
        // radius 20 centered at height 20 touches the central circle of radius 40: centers 60
        // apart and 30 apart vertically give 51.96, so for width 1080 the corner centers sit near
        // 488.04 and 591.96.
        float radiusLeft = circleCenterX - (float) Math.sqrt(3) * (cornerRadius + curveOffset);
        Pair leftPoint = TuplesKt.to(radiusLeft, cornerRadius);
        Pair rightPoint = TuplesKt.to(((Number) getCircleCenter().getFirst()).floatValue() + (float) Math.sqrt(3) * (cornerRadius + curveOffset), cornerRadius);
        Path mPath = new Path();
        mPath.moveTo(0f, 0f);
        if (curveOffset >= -10f) {
            float leftX = ((Number) leftPoint.getFirst()).floatValue();
            mPath.lineTo(leftX, 0f);
            // Each arcTo passes forceMoveTo true, so every arc starts its own contour; the arcs
            // still meet, the first ending near (505.3, 10), where the central arc starts.
            mPath.arcTo(leftX - cornerRadius, 0f, leftX + cornerRadius, 2 * cornerRadius, -90f, 60f, true);
            float centerX = ((Number) getCircleCenter().getFirst()).floatValue();
            float centerY = ((Number) getCircleCenter().getSecond()).floatValue();
            mPath.arcTo(centerX - getRadiusCentral(), centerY - getRadiusCentral(), centerX + getRadiusCentral(), centerY + getRadiusCentral(), 150f, -120f, true);
            float rightX = ((Number) rightPoint.getFirst()).floatValue();
            mPath.arcTo(rightX - cornerRadius, 0f, rightX + cornerRadius, 2 * cornerRadius, -150f, 60f, true);
        }
        mPath.lineTo(getWidth(), 0f);
        canvas.save();
        canvas.drawPath(mPath, getPaint());
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawNotch(canvas);
    }

    public final float getDEFAULT_DISTANCE() {
        return DEFAULT_DISTANCE;
    }

    public final float getRADIUS_CORNER() {
        return RADIUS_CORNER;
    }
}
