// Stand-in for com.jaygoo.widget.OnRangeChangedListener of the RangeSeekBar library (Jay-Goo, not served
// by this registry): the callbacks that the library's RangeSeekBar reports to.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
