/*
 * Checks that the web screen loads the URL passed under the "KEY" extra with JavaScript on, that
 * the page asset named by that URL is packaged and contains a random dish picker, and that the
 * back button finishes the screen.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.base.toolslibrary.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EatActivityTest {

    private static final String EAT = "file:///android_asset/game/jintianchishenme/index.html";

    @Test
    public void loadsTheUrlOfItsKey() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EatActivity.class).putExtra("KEY", EAT);
        EatActivity activity = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(EAT, shadowOf(webView).getLastLoadedUrl());
        // The page calls Math.random(), which only runs with scripts enabled.
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The asset the page names is shipped: it picks a dish from its list.
        try (InputStream in = activity.getAssets().open("game/jintianchishenme/index.html")) {
            // readAllBytes reads the whole page, and UTF-8 decoding is needed to match the Chinese
            // dish name.
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page.contains("Math.random()"));
            assertTrue(page.contains("红烧肉"));
        }

        activity.findViewById(R.id.toolsBackIv).performClick();
        assertTrue(activity.isFinishing());
    }
}
