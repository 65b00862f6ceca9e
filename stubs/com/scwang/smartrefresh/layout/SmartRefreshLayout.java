/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): the
 * container that holds the page's content; no screen of the app turns pull-to-refresh on. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
