/*
 * Each invoke builds a new anti-aliased Paint that strokes outlines five pixels wide in one fixed
 * parsed color, and the shared INSTANCE serves as a zero-argument Kotlin function.
 */
package com.ralterix.bc.accounts.ui;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory INSTANCE = new PaintFactory();

    PaintFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffcecece"));
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
