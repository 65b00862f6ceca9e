/*
 * Tests the kinship-title calculator. Relation keys build a chain joined by 的, equals names the
 * chain, DEL removes the last relation, and AC clears. titleOf maps a chain string to a title,
 * first collapsing equivalent steps, and returns UNKNOWN when no title fits.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.base.toolslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativesCallCalculatorActivityTest {

    @Test
    public void keysGiveTheTitle() {
        RelativesCallCalculatorActivity activity = Robolectric.buildActivity(RelativesCallCalculatorActivity.class).setup().get();
        TextView call = activity.findViewById(R.id.tv_call);
        // Each key appends its relation, and the label shows the raw chain until equals is
        // pressed.
        activity.findViewById(R.id.btn_fathter).performClick();
        activity.findViewById(R.id.btn_bro1).performClick();
        assertEquals("父的兄", call.getText().toString());
        activity.findViewById(R.id.btn_equal).performClick();
        assertEquals("伯父", call.getText().toString());

        // A key after a result starts a new chain; DEL takes the last relation back.
        activity.findViewById(R.id.btn_wife).performClick();
        activity.findViewById(R.id.btn_mother).performClick();
        activity.findViewById(R.id.btn_son).performClick();
        // Son was the third relation; DEL removes it and leaves wife's mother.
        activity.findViewById(R.id.btn_del).performClick();
        assertEquals("妻的母", call.getText().toString());
        activity.findViewById(R.id.btn_equal).performClick();
        // Wife's mother reduces to the mother-in-law title.
        assertEquals("岳母", call.getText().toString());

        activity.findViewById(R.id.btn_AC).performClick();
        assertEquals("", call.getText().toString());
    }

    @Test
    public void chainsAreReducedOrLeftUnnamed() {
        assertEquals("姨妈", RelativesCallCalculatorActivity.titleOf("母的姐"));
        // A sibling's father is one's own father, a father's wife one's mother.
        assertEquals("外婆", RelativesCallCalculatorActivity.titleOf("兄的母的母"));
        assertEquals("奶奶", RelativesCallCalculatorActivity.titleOf("父的父的妻"));
        assertEquals("自己", RelativesCallCalculatorActivity.titleOf("妻的夫"));
        // Five steps with no matching title give UNKNOWN rather than an error.
        assertEquals(RelativesCallCalculatorActivity.UNKNOWN, RelativesCallCalculatorActivity.titleOf("父的兄的子的子的女"));
    }
}
