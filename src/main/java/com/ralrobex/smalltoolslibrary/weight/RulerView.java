/*
 * onDraw paints the whole view white, then steps down from the top edge one tick at a time until
 * the next tick would fall past the bottom. setUnitType only stores the unit and invalidates, so
 * the next draw uses the new spacing. Any value other than 1 is drawn as inches.
 */
package com.ralrobex.smalltoolslibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 直尺：沿屏幕左边缘画刻度，刻度间距按屏幕真实像素密度（ydpi）换算，
 * 单位 0 为英寸（1/8 英寸一格），1 为厘米（1 毫米一格）
 */
public class RulerView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = 1;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        // 14 multiplied by density gives the same size as 14dp.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 每格的像素数：1 毫米 = ydpi / 25.4，1/8 英寸 = ydpi / 8
        int ticksPerUnit = unitType == 1 ? 10 : 8;
        // Example: ydpi 254 gives 100 px per centimetre and 10 px per tick, or 254 px per inch and
        // 31.75 px per tick.
        float unitPx = unitType == 1 ? dm.ydpi / 2.54f : dm.ydpi;
        float tickPx = unitPx / ticksPerUnit;
        // Whole-unit ticks are a quarter of the view width long; half-unit ticks are 70% and the
        // rest 40% of that.
        float full = getWidth() / 4f;
        String unitName = unitType == 1 ? "cm" : "in";
        for (int i = 0; i * tickPx <= getHeight(); i++) {
            float y = i * tickPx;
            float len;
            if (i % ticksPerUnit == 0) {
                len = full;
                // The label is the whole-unit count, drawn just right of the long tick and one
                // text size below it; only 0 carries the unit name, as in 0cm, 1, 2.
                canvas.drawText((i / ticksPerUnit) + (i == 0 ? unitName : ""), full + 8, y + textPaint.getTextSize(), textPaint);
            } else if (i % (ticksPerUnit / 2) == 0) {
                len = full * 0.7f;
            } else {
                len = full * 0.4f;
            }
            canvas.drawLine(0, y, len, y, linePaint);
        }
    }
}
