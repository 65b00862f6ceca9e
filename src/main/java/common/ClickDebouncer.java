package common;

import android.os.SystemClock;

/**
 * 双击判断：两次点击间隔不到 300 毫秒时视为双击，调用 onReady()，这次点击不再作为拖动的开始。
 */
public abstract class ClickDebouncer {
    private static final long DOUBLE_CLICK_INTERVAL = 300L;
    private long lastClickTime;

    /** Called on each press; true (after onReady) when it completes a double click. */
    public boolean isBlocked() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = doubleClick ? 0 : now;
        if (doubleClick) {
            onReady();
        }
        return doubleClick;
    }

    protected abstract void onReady();
}
