/*
 * It has one abstract method, so a Java lambda can implement it.
 */
package app.led;

import android.view.View;

/**
 * 列表项点击回调，position 为被点击项的位置
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
