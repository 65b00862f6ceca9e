/*
 * Checks the routing of the menu screen. Each of five buttons starts SpyglassToolsActivity with
 * its own integer under VIEWFROMTYPE, and the settings icon starts SettingActivity.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NMMenuActivityTest {

    @Test
    public void eachButtonOpensTheRecognitionCameraInItsModeAndSettingsOpensTheSettings() {
        NMMenuActivity menu = Robolectric.buildActivity(NMMenuActivity.class).setup().get();
        // Each pair holds a view id and the mode expected in the started intent. A missing extra
        // reads as 0, and no pair expects 0.
        int[][] buttons = {{R.id.item_2, 1}, {R.id.item_1, 4}, {R.id.item_3, 3}, {R.id.red_wine_view, 11}, {R.id.item_4, 15}};
        for (int[] button : buttons) {
            menu.findViewById(button[0]).performClick();
            Intent camera = shadowOf(menu).getNextStartedActivity();
            assertEquals(SpyglassToolsActivity.class.getName(), camera.getComponent().getClassName());
            assertEquals(button[1], camera.getIntExtra(SpyglassToolsActivity.VIEWFROMTYPE, 0));
        }
        menu.findViewById(R.id.setting_iv).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
