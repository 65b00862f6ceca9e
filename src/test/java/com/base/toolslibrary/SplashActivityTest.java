/*
 * Robolectric tests of the splash screen's consent dialog. The first launch shows the dialog, and
 * agreeing stores a preference flag so a later launch does not ask again. Disagreeing finishes the
 * activity without storing the flag. Both tests build the activity through setup(), so the dialog
 * is already up before any assertion.
 */
package com.base.toolslibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ralterix.bc.accounts.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The toolslibrary splash asks for consent once; its continuation is empty, so it stays put. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void asksOnceAndAgreeingIsKept() {
        // setup() runs create, start and resume, so the consent dialog is the latest one
        // ShadowDialog has recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.tools.box.R.id.agreen).performClick();
        assertTrue(SPUtil.getInstance(splash).getPreferences().getBoolean("isAgressment", false));
        assertFalse(splash.isFinishing());
        // Agreeing starts no further screen, because the continuation is empty.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The reset drops the dialog recorded so far. The null check below then reflects only the
        // second launch, which the stored flag lets skip the dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.tools.box.R.id.not_agreen).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtil.getInstance(splash).getPreferences().getBoolean("isAgressment", false));
    }
}
