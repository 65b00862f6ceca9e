package common

import android.app.Activity

/**
 * Called before a menu navigates. It stands where an interstitial ad or a tracking hook would run;
 * no ad is shown here, so navigation goes on at once.
 */
object NavigationHelper {
    fun onNavigate(activity: Activity) {
    }
}
