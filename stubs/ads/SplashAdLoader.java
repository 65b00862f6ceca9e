/*
 * Stand-in for the splash-ad service (an ad SDK that can't be had here). It shows no ad: it goes on
 * the way the app does after a splash ad, to the main screen, and closes the splash.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

public final class SplashAdLoader {
    public static final SplashAdLoader INSTANCE = new SplashAdLoader();

    /** The main screen that follows the splash. */
    static final String MAIN_SCREEN = "com.ralterix.bc.accounts.ui.ScanMenuActivity";

    private SplashAdLoader() {
    }

    public void load(Activity activity, FrameLayout container, Callback callback) {
        callback.onAdFinished();
        activity.startActivity(new Intent().setClassName(activity, MAIN_SCREEN));
        activity.finish();
    }

    public interface Callback {
        default void onAdFinished() {
        }
    }
}
