/*
 * TextView that animates its text in one of four modes chosen by an integer scroll type. Type 0
 * scrolls left across the view, 1 scrolls right, 2 draws normally, and 3 scrolls wrapped lines
 * upward. Each animated frame draws at the current offset, advances it by the speed, and calls
 * invalidate() to request the next frame, so motion continues as long as the view is drawn.
 * Vertical mode depends on onMeasure, which splits the text into lines that fit the width before
 * drawing. A ScrollCallBack hears when a horizontal pass finishes.
 */
package com.base.toolslibrary.activity.led.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.toolslibrary.R;

import callback.ScrollCallBack;

import java.util.ArrayList;
import java.util.List;

public class MarqueeViewLed extends AppCompatTextView {
    private ScrollCallBack mCallBack;
    /**
     * mOffset is the distance in pixels travelled in the current pass; mSpeed is added to it on
     * every frame in types 0 and 1.
     */
    private float mLineSpace, mOffset, mSpeed;
    private Paint mPaint;
    public Rect mTextBounds;
    private int mScrollType;



    /**
     * Lines for type 3, rebuilt only during measurement.
     */
    private List mLines;
    private StringBuilder mLineBuffer;
    private float mScrollStep = 0;
    private LinearGradient mGradient;

    public MarqueeViewLed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeViewLed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLines = new ArrayList();
        mLineBuffer = new StringBuilder();
        mSpeed = 0.0F;
        mOffset = 0.0F;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView1);
        // attribute index 1: scroll type
        mScrollType = a.getInt(1, 2);
        int mColor = a.getColor(R.styleable.MarqueeView1_textColor,0);
        // attribute index 0: line space
        mLineSpace = (float) a.getInt(0, 0);
        a.recycle();

        // getPaint() returns the TextView's own paint, so color and shader changes made here also
        // affect normal drawing in type 2.
        mPaint = getPaint();
        mPaint.setColor(mColor);
        mTextBounds = new Rect();
    }


    /**
     * Greedy character wrap: characters are appended while the running width stays within the
     * measured width. Once it overflows, the buffer minus its last character becomes a line, and
     * that character starts the next one. With width 100 and 30-pixel characters, "ABCDE" yields
     * "ABC" and "DE".
     */
    private void wrapText(int widthMeasureSpec, String text) {
        mLines.clear();
        float maxWidth = (float) MeasureSpec.getSize(widthMeasureSpec);
        float lineWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            if (lineWidth <= maxWidth) {
                mLineBuffer.append(text.charAt(i));
                lineWidth += mPaint.measureText(text.substring(i, i + 1));
                if (i == (text.length() - 1)) {
                    if (lineWidth <= maxWidth) {
                        mLines.add(mLineBuffer.toString());
                    } else {
                        if (mLineBuffer.toString().length() != 1) {
                            mLines.add(mLineBuffer.toString().substring(0, mLineBuffer.toString().length() - 1));
                        }
                        mLines.add(text.substring(text.length() -1));
                    }
                }
            } else {
                // A single character wider than the view becomes its own line; i is stepped back
                // so the current character is retried on the empty buffer.
                if (mLineBuffer.toString().length() == 1) {
                    mLines.add(mLineBuffer.toString());
                    mLineBuffer.delete(0, mLineBuffer.length());
                    lineWidth = 0;
                    i = i - 1;
                } else {
                    mLines.add(mLineBuffer.toString().substring(0, mLineBuffer.toString().length() - 1));
                    mLineBuffer.delete(0, mLineBuffer.length() - 1);
                    lineWidth = mPaint.measureText(text.substring(i - 1, i));
                    // Stepping i back makes the loop revisit the same index, which is then
                    // appended after the carried-over character.
                    i = i - 1;
                }
            }
        }
        mLineBuffer.delete(0, mLineBuffer.length());
    }

    /**
     * start and end are color resource ids. The gradient runs vertically over one font line
     * height, in canvas coordinates, and clamps beyond it.
     */
    public void setGradientColors(int start, int end) {
        Log.d("MarqueeView", "setColor: " + mPaint.getFontMetrics().ascent);
        Log.d("MarqueeView", "setColor: " + mPaint.getFontMetrics().descent);
        Log.d("MarqueeView", "setColor: " + mPaint.getTextSize());
        //线性渐变
        mGradient = new LinearGradient(
                0, 0,
                0, mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top,
                new int[]{getResources().getColor(start), getResources().getColor(end)},
                null, Shader.TileMode.CLAMP);
        mPaint.setShader(mGradient);    //设置渲染器渲染
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            super.onDraw(canvas);
            return;
        }
        if (mScrollType == 0) {
            // 计算文字高度，宽度
            mPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            int textWidth = mTextBounds.width();
            // The baseline centers the glyph box vertically: with height 100, ascent -40 and
            // descent 10 it is 50 + 25 - 10 = 65.
            int width = getWidth();
            // 水平向左滚动
            canvas.drawText(text, width - mOffset, getHeight() / 2 + (mPaint.getFontMetrics().descent - mPaint
                    .getFontMetrics().ascent) / 2 - mPaint.getFontMetrics().descent, mPaint);
            mOffset += mSpeed;

            // The offset resets once the text has moved the view width plus its own width, which
            // puts its right end past the left edge; the callback then fires once per pass.
            if (mOffset >= width + textWidth) {
                mOffset = 0;
                if (mCallBack != null) {
                    mCallBack.onScrollEnd();
                }
            }
        } else if (mScrollType == 1) {
            // 文字水平滚动
            // 计算文字高度，宽度
            mPaint.getTextBounds(text, 0, text.length(), mTextBounds);
            int textWidth = mTextBounds.width();
            // Here x starts at -textWidth, fully off the left edge, and moves right.
            int width = getWidth();
            // 文字水平向右滚动
            canvas.drawText(text, mOffset - textWidth, getHeight() / 2 + (mPaint.getFontMetrics().descent - mPaint
                    .getFontMetrics().ascent) / 2 - mPaint.getFontMetrics().descent, mPaint);
            mOffset += mSpeed;

            if (mOffset >= width + textWidth) {
                mOffset = 0;
                if (mCallBack != null) {
                    mCallBack.onScrollEnd();
                }
            }
        } else if (mScrollType == 2) {
            // 正常显示
            super.onDraw(canvas);
        } else if (mScrollType == 3) {
            // 文字垂直滚动
            float textSize = mPaint.getTextSize();
            for (int i = 0; i < mLines.size(); i++) {
                // Line i's baseline starts (i+1) text sizes below the bottom edge plus i line
                // spaces, then rises by the offset.
                float textY = getHeight() + (i + 1) * textSize - mOffset;
                if (i > 0) {
                    textY = textY + i * mLineSpace;
                }
                // Several lines are left-aligned at x 0; a single line is centered using the width
                // of the whole text.
                if (mLines.size() > 1) {
                    canvas.drawText((String) mLines.get(i), (float) 0, textY, mPaint);
                } else {
                    canvas.drawText((String) mLines.get(i), (float) (getWidth() / 2) - mPaint.measureText(text) / 2,
                            textY, mPaint);
                }
            }
            mOffset += mScrollStep;
            // The offset wraps at height + n*textSize + (n-1)*lineSpace, the point where the last
            // line's baseline reaches the top edge.
            if (mOffset >= (getHeight() + (((float) mLines.size()) * textSize)) +
                    (((float) (mLines.size() - 1)) * mLineSpace)) {
                mOffset = 0;
            }
        } else {
            // An unknown type draws nothing and stops requesting frames.
            return;
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String text = getText().toString();
        if (!TextUtils.isEmpty(text) && mScrollType == 3) {
            wrapText(widthMeasureSpec, text);
        }
    }

    public void setCallBack(ScrollCallBack callBack) {
        mCallBack = callBack;
    }

    public void setLineSpace(float lineSpace) {
        mLineSpace = lineSpace;
        invalidate();
    }

    /**
     * This only invalidates; lines for type 3 are rebuilt at the next measure, not here.
     */
    public void setScrollType(int scrollType) {
        mScrollType = scrollType;
        invalidate();
    }

    /**
     * Pixels added to the offset per frame in types 0, 1 and 3.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        mScrollStep = speed;
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        mPaint.setColor(color);
    }
}
