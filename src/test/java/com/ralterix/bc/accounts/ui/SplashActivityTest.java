/*
 * Checks the consent flow of the splash screen. On first launch a dialog asks for agreement.
 * Agreeing stores isAgressment as true in the SPUtil preferences, starts ScanMenuActivity and
 * finishes the splash. Disagreeing only finishes it. A second launch in the same test finds the
 * stored flag and goes straight on.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralterix.bc.accounts.utils.SPUtil;
import com.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAsksConsentAndAgreeingGoesOnToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The consent text must mention 《隐私政策》.
        assertTrue(((TextView) dialog.findViewById(R.id.contentTv)).getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.agreen).performClick();

        assertTrue(SPUtil.getInstance(splash).getPreferences().getBoolean("isAgressment", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.ralterix.bc.accounts.ui.ScanMenuActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // a second launch asks nothing and goes straight on
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passes if no new dialog appeared, or if the newest one is not showing. The first dialog
        // is still the latest one when the second launch asks nothing.
        assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("com.ralterix.bc.accounts.ui.ScanMenuActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_agreen).performClick();

        assertTrue(splash.isFinishing());
        // Disagreeing starts nothing and leaves the flag at its default of false.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtil.getInstance(splash).getPreferences().getBoolean("isAgressment", false));
    }
}
