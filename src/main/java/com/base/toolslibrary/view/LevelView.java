/*
 * Draws a fixed ring with cross lines and a green bubble whose offset from the centre is set by
 * setAngle. setAngle maps each angle linearly onto the free radius, clamps it, pulls any diagonal
 * overshoot back onto the ring and then invalidates. onDraw only reads the stored offsets. Radii
 * come from the current width and height.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平仪指示器：外圈为限位圆，气泡随横滚角和俯仰角（弧度）偏离圆心
 */
public class LevelView extends View {

    /** 气泡到达限位圆边缘时对应的角度（90°） */
    private static final double MAX_ANGLE = Math.PI / 2;

    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Offset of the bubble from the view centre in pixels. Both start at 0, so the bubble stays
     * centred until setAngle runs.
     */
    private float bubbleX;
    private float bubbleY;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setStrokeWidth(4);
        limitPaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.GREEN);
    }

    /**
     * 设置横滚角和俯仰角（弧度），气泡向高处移动
     */
    public void setAngle(double roll, double pitch) {
        // The free radius keeps the whole bubble inside the ring. On a 400 by 400 view the ring
        // radius is 196 and the bubble radius is 40, so the bubble may move 156 px; a roll of π/4
        // gives dx 0.5 and bubbleX 78.
        float limit = getLimitRadius() - getBubbleRadius();
        double dx = Math.max(-1, Math.min(1, roll / MAX_ANGLE));
        double dy = Math.max(-1, Math.min(1, pitch / MAX_ANGLE));
        bubbleX = (float) (dx * limit);
        bubbleY = (float) (dy * limit);
        // 对角方向超出限位圆时缩回圆内
        double r = Math.hypot(bubbleX, bubbleY);
        // Roll and pitch both at π/2 give (156, 156), with r about 220.6, which is scaled back to
        // about (110, 110).
        if (r > limit && r > 0) {
            bubbleX = (float) (bubbleX * limit / r);
            bubbleY = (float) (bubbleY * limit / r);
        }
        invalidate();
    }

    private float getLimitRadius() {
        return Math.min(getWidth(), getHeight()) / 2f - 4;
    }

    private float getBubbleRadius() {
        return Math.min(getWidth(), getHeight()) / 10f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, getLimitRadius(), limitPaint);
        canvas.drawLine(cx - getLimitRadius(), cy, cx + getLimitRadius(), cy, limitPaint);
        canvas.drawLine(cx, cy - getLimitRadius(), cx, cy + getLimitRadius(), limitPaint);
        canvas.drawCircle(cx + bubbleX, cy + bubbleY, getBubbleRadius(), bubblePaint);
    }
}
