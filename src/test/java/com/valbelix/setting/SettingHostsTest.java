/*
 * Drives the settings screens under Robolectric and checks what the user sees, what is stored and
 * what is started. The first test walks six host activities against one application, so the
 * boolean each host saves to shared preferences is the switch state the next host must show. The
 * second test clicks the privacy, user-agreement, about and feedback entries and pops each started
 * Intent. Where needed, it builds the target activity from that Intent to check its title, loaded
 * URL or form state.
 */
package com.valbelix.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrobex.pic_toolslibrary.AboutToolActivity;
import com.ralrobex.setting.R;
import com.ralterix.bc.accounts.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import base.UrlConfig;

/** The settings hosts: the kept switch, and the policy and feedback screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingHostsTest {

    @Test
    public void everyHostFlipsTheSwitchAndShowsItAgainOnTheNextStart() {
        Class<?>[] hosts = {SettingToolActivity.class, SettSetActivity.class, SettSet2Activity.class,
                Setting4Activity.class, BusSettingActivity.class, SettingActivity.class};
        // Expected switch state as the next host starts; it flips after every click, so hosts
        // alternate: SettingToolActivity shows off and saves on, SettSetActivity shows on and
        // saves off, and so on until SettingActivity, the sixth, shows on and saves off.
        boolean kept = false;
        for (Class<?> host : hosts) {
            // asSubclass throws ClassCastException for an entry that is not an Activity; setup()
            // takes the activity through create, start and resume before the switch is read.
            Activity activity = Robolectric.buildActivity(host.asSubclass(Activity.class)).setup().get();
            Switch settingSwitch = activity.findViewById(R.id.sett_switch);
            // The host's class name as the message tells which host showed the wrong state.
            assertEquals(host.getSimpleName(), kept, settingSwitch.isChecked());
            settingSwitch.performClick();
            kept = !kept;
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(kept, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getBoolean("isSetting", false));
        }
    }

    @Test
    public void policyAndFeedbackOpenFromTheSettings() {
        Activity settings = Robolectric.buildActivity(SettingToolActivity.class).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.title_text)).getText().toString());
        settings.findViewById(R.id.provcyTv).performClick();
        // getNextStartedActivity removes the Intent it returns, so each click must be followed by
        // exactly one pop; the about and feedback checks below rely on this to see their own
        // Intents.
        Intent policy = shadowOf(settings).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PolicyToolsSetActivity.class, policy).setup().get();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals(UrlConfig.policyUrl, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        Activity other = Robolectric.buildActivity(SettSet2Activity.class).setup().get();
        other.findViewById(R.id.userTv).performClick();
        Intent user = shadowOf(other).getNextStartedActivity();
        // The started Intent's extras are kept but its target is replaced, so the page is built as
        // PolicyDefaultToolsSetActivity whatever class userTv actually started.
        Activity plain = Robolectric.buildActivity(PolicyDefaultToolsSetActivity.class,
                new Intent(user).setClass(other, PolicyDefaultToolsSetActivity.class)).setup().get();
        assertEquals("用户协议", ((TextView) plain.findViewById(R.id.title_text)).getText().toString());
        assertEquals(UrlConfig.userUrl, shadowOf((WebView) plain.findViewById(R.id.webview)).getLastLoadedUrl());

        settings.findViewById(R.id.aboutTv).performClick();
        assertEquals(AboutToolActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.feed_back_yijian_tools).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackSettingActivity.class.getName(), feedback.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(FeedBackSettingActivity.class, feedback).setup().get();
        ((EditText) form.findViewById(R.id.input_feed_back)).setText("希望增加更多城市");
        form.findViewById(R.id.commit_feed).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.feed_back_layout_1).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.feed_back_layout_2).getVisibility());
    }
}
