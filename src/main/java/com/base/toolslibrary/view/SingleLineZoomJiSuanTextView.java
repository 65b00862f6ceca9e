/*
 * Keeps the text on one line and shrinks the text size so the whole string fits between the
 * paddings, up to the size read at construction. fitText runs after every size change and every
 * text change. It measures at the largest size each time, so one shrink does not build on another.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 计算器显示框：只显示一行，文字放不下时缩小字号。
 */
public class SingleLineZoomJiSuanTextView extends AppCompatTextView {

    private float maxTextSize;

    public SingleLineZoomJiSuanTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomJiSuanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // maxTextSize is 0 until the constructor records it, and width is 0 before layout; in both
        // cases nothing changes.
        if (available <= 0 || maxTextSize == 0) {
            return;
        }
        Paint paint = new Paint(getPaint());
        paint.setTextSize(maxTextSize);
        float textWidth = paint.measureText(getText().toString());
        // Size scales with the overflow: a maximum of 60 px, 300 px free and text 400 px wide at
        // 60 px give 45 px.
        float size = textWidth > available ? maxTextSize * available / textWidth : maxTextSize;
        if (size != getTextSize()) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
