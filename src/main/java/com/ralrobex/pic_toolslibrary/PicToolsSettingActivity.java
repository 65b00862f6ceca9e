/*
 * Settings screen with a back title bar, links to the user agreement, privacy policy, about and
 * feedback screens, and a push switch persisted through AppPreferences. The switch value is read
 * and written as a delegated property. propertyDelegates supplies the KProperty that
 * AppPreferences receives on each access.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.PicToolsSettingBinding;

import com.ralrobex.pic_toolslibrary.utils.AppPreferences;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PicToolsSettingActivity extends AppCompatActivity {
    /**
     * Single KProperty describing the boolean pushSwitch property (getter signature
     * getPushSwitch()Z); index 0 is passed on every get and set.
     */
    static final KProperty[] propertyDelegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PicToolsSettingActivity.class, "pushSwitch", "getPushSwitch()Z", 0))};
    private PicToolsSettingBinding binding;
    /**
     * Created with "push_setting" and Boolean.FALSE. getPushSwitch casts the value to Boolean, so
     * whatever it returns must be a Boolean.
     */
    private final AppPreferences pushSetting = new AppPreferences("push_setting", Boolean.FALSE);

    /**
     * Throws NullPointerException if called before onCreate has set binding.
     */
    private final PicToolsSettingBinding getBinding() {
        PicToolsSettingBinding current = this.binding;
        Objects.requireNonNull(current);
        return current;
    }

    private final boolean getPushSwitch() {
        return ((Boolean)this.pushSetting.getValue(this, propertyDelegates[0])).booleanValue();
    }

    private final void setPushSwitch(boolean value) {
        this.pushSetting.setValue(this, propertyDelegates[0], value);
    }

    private final void initView() {
        this.getBinding().titleBar.titleText.setText(this.getString(R.string.tools_txt));
        PicToolsSettingActivity activity = this;
        this.getBinding().titleBar.backButton.setOnClickListener(v -> onBackClicked(activity, v));
        this.getBinding().userTv.setOnClickListener(v -> openUserAgreement(activity, v));
        this.getBinding().provcyTv.setOnClickListener(v -> openPrivacyPolicy(activity, v));
        this.getBinding().aboutTv.setOnClickListener(v -> openAbout(activity, v));
        // The switch gets its saved value before the listener is attached, so this initial
        // setChecked neither writes back nor shows the toast.
        this.getBinding().pushSwitch.setChecked(this.getPushSwitch());
        this.getBinding().pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(activity, buttonView, isChecked));
        this.getBinding().feedBackTv.setOnClickListener(v -> openFeedBack(activity, v));
    }

    private static final void onBackClicked(PicToolsSettingActivity activity, View it) {
        activity.finish();
    }

    private static final void openUserAgreement(PicToolsSettingActivity activity, View it) {
        Intent intent = new Intent(activity, PolicyToolsActivity.class);
        // The user agreement screen gets the user_url page under the content key, which it loads,
        // and the app version under the title key.
        intent.putExtra(PolicyToolsActivity.Companion.getContentKey(), activity.getString(R.string.user_url));
        intent.putExtra(PolicyToolsActivity.Companion.getTitleKey(), AppConfig.getAppVersion());
        activity.startActivity(intent);
    }

    private static final void openPrivacyPolicy(PicToolsSettingActivity activity, View it) {
        Intent intent = new Intent(activity, PolicyToolsActivity.class);
        // The privacy screen gets the private_url page under the content key, which it loads, and
        // the app name under the title key.
        intent.putExtra(PolicyToolsActivity.Companion.getContentKey(), activity.getString(R.string.private_url));
        intent.putExtra(PolicyToolsActivity.Companion.getTitleKey(), AppConfig.getAppName());
        activity.startActivity(intent);
    }

    private static final void openAbout(PicToolsSettingActivity activity, View it) {
        activity.startActivity(new Intent(activity, AboutToolActivity.class));
    }

    /**
     * Each toggle saves the new state at once and then shows a confirmation toast.
     */
    private static final void onPushSwitchChanged(PicToolsSettingActivity activity, CompoundButton button, boolean isChecked) {
        activity.setPushSwitch(isChecked);
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
    }

    private static final void openFeedBack(PicToolsSettingActivity activity, View it) {
        activity.startActivity(new Intent(activity, PicFeedBackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initView, which reads it through getBinding.
        PicToolsSettingBinding inflated = PicToolsSettingBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated != null ? inflated.getRoot() : null);
        this.initView();
    }
}
