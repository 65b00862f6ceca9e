/*
 * Passes each touch on a preview to a ScaleGestureDetector first, and to a GestureDetector only
 * while no pinch is in progress. This keeps a two-finger zoom from also being reported as taps or
 * a long press. Detected gestures go to the one CustomTouchListener set through
 * setCustomTouchListener, and are dropped until one is set. zoom receives a per-event scale
 * factor, not a total zoom level.
 */
package com.ralrobex.scanlibrary.camera.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Touch listener for a CameraX PreviewView: turns taps, double taps, long presses and pinches into
 * the CustomTouchListener callbacks.
 */
public class CameraXPreviewViewTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private CustomTouchListener customTouchListener;

    public interface CustomTouchListener {
        void zoom(float delta);

        void click(float x, float y);

        void doubleClick(float x, float y);

        void longPress(float x, float y);
    }

    public CameraXPreviewViewTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets GestureDetector follow the rest of the
                // gesture and report taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (customTouchListener != null) {
                    customTouchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (customTouchListener != null) {
                    customTouchListener.doubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (customTouchListener != null) {
                    customTouchListener.longPress(e.getX(), e.getY());
                }
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (customTouchListener != null) {
                    // The scale factor is relative to the previous event, for example 1.05 for a
                    // 5% spread since the last move, so a listener that keeps a zoom level must
                    // multiply it in.
                    customTouchListener.zoom(detector.getScaleFactor());
                }
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener listener) {
        this.customTouchListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consuming the event keeps the rest of the touch stream coming to both detectors.
        return true;
    }
}
