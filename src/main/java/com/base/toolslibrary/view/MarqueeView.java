/*
 * Replaces TextView drawing with its own scroll. Every onDraw that has text paints it at x = width
 * minus offset, moves offset on by textSpeed and invalidates again, so the view redraws frame
 * after frame. Once the text has fully left the left edge, offset returns to 0.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯：单行文字从右向左循环滚动，每帧移动 textSpeed 像素
 */
public class MarqueeView extends AppCompatTextView {

    private float offset;
    private int textSpeed = 12;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setContent(String content) {
        setText(content);
        // Restarting at 0 puts new text just past the right edge.
        offset = 0;
    }

    public void setTextSpeed(int speed) {
        textSpeed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        float textWidth = paint.measureText(text);
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, getWidth() - offset, baseline, paint);
        // With a width of 300 and text 200 px wide, offset must reach 500, which takes 42 steps of
        // 12.
        offset += textSpeed;
        // 文字完全移出左边后从右边重新开始
        if (offset >= getWidth() + textWidth) {
            offset = 0;
        }
        invalidate();
    }
}
