/*
 * Draws a crosshair, a circle with two lines through its centre, at (x, y). The position starts at
 * -1 to mark it as not yet placed, and the first onSizeChanged centres it. moveBy shifts it by a
 * delta clamped to the view's bounds, and setCrossColor recolours the stroke; both redraw.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取色的十字准星：画在 (x, y) 处，随手指移动；准星颜色随所取颜色的明暗切换。
 */
public class SelectView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y = -1;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first layout centres the cross, for example 600x400 places it at (300, 200);
        // later size changes keep the current position.
        if (x < 0) {
            x = w / 2f;
            y = h / 2f;
        }
    }

    public float get_x() {
        return x;
    }

    public float get_y() {
        return y;
    }

    /** Moves the cross by the finger's delta, kept inside the view. */
    public void moveBy(float dx, float dy) {
        x = Math.max(0, Math.min(getWidth(), x + dx));
        y = Math.max(0, Math.min(getHeight(), y + dy));
        invalidate();
    }

    public void setCrossColor(int red, int green, int blue) {
        paint.setColor(Color.rgb(red, green, blue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circle radius 24, with arms reaching 48 px on each side of the centre.
        float r = 24f;
        canvas.drawCircle(x, y, r, paint);
        canvas.drawLine(x - 2 * r, y, x + 2 * r, y, paint);
        canvas.drawLine(x, y - 2 * r, x, y + 2 * r, paint);
    }
}
