/*
 * Fills the screen with a colour that changes on each tap and closes after the last colour;
 * colorStep is the only state the tap handler reads and advances.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public class ScreenActivity extends AppCompatActivity {

    private LinearLayout backgroundLayout;
    private int colorStep = 0;  // 已切换的颜色数,决定下一次点击的效果

    @Override
    protected void onCreate(Bundle s) {
        // 对固定数组做插入排序,结果未被使用
        int[] order = {1, 5};
        int key = order[1];
        int index;
        for (index = 1; index > 0; index--) {
            int previous = order[index - 1];
            if (key >= previous) {
                break;
            }
            order[index] = previous;
        }
        order[index] = key;
        super.onCreate(s);
        setContentView(R.layout.activity_screen);
        ImmersionBar.with(this).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR).fullScreen(true).init();  // 隐藏系统栏
        backgroundLayout = findViewById(R.id.linear1);
        backgroundLayout.setOnClickListener(this::cycleBackgroundColor);  // 设置点击事件监听器
    }

    /**
     * The checks run from 3 down to 0 so that a step raised in one branch is not matched again by
     * a later branch in the same tap: taps go green (step 1), blue (2), white (3), and the fourth
     * tap calls finish().
     */
    private void cycleBackgroundColor(View v) {  // 点击事件的具体处理逻辑
        // At step 3 no branch below matches, so finish() is the only effect of this tap.
        if (colorStep == 3){
            finish();
        }
        if (colorStep == 2){
            backgroundLayout.setBackgroundColor(-1);  // 切换到白色
            colorStep++;
        }
        if (colorStep == 1) {
            backgroundLayout.setBackgroundColor(-16776962);  // 切换到蓝色
            colorStep++;
        }
        if (colorStep == 0) {
            backgroundLayout.setBackgroundColor(-16711935);  // 切换到绿色
            colorStep++;
        }
    }
}
