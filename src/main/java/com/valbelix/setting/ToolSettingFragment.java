/*
 * Shows a titled settings page with a back button, links to the user agreement, the privacy
 * policy, an about screen and the feedback form, and one persisted switch. onCreateView inflates
 * the binding, and onViewCreated then opens the "myPreferences" file and calls setupViews to wire
 * every row and restore the switch. Both agreement rows start PolicyToolsSetActivity with a title
 * and URL under the keys from its Companion, and log the URL at debug level. The switch value
 * lives under "isSetting", the same file and key SettingFragment uses, so both screens read and
 * write one flag.
 */
package com.valbelix.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ralrobex.pic_toolslibrary.AboutToolActivity;
import com.ralrobex.setting.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

import base.BaseFragment;
import base.UrlConfig;
import databinding.FragmentToolSettingBinding;

public final class ToolSettingFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    private FragmentToolSettingBinding binding;

    /**
     * Assigned in onViewCreated before setupViews runs. Reads and writes check it for null.
     */
    private SharedPreferences prefs;

    /**
     * Finishes the hosting activity, which also removes this fragment along with it.
     */
    private static final void finishActivity(
            @NonNull ToolSettingFragment fragment,
            View it) {
        fragment.requireActivity().finish();
    }

    private static final void openUserAgreement(
            @NonNull ToolSettingFragment fragment,
            View it) {
        Intent intentUse =
                new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
        intentUse.putExtra(
                PolicyToolsSetActivity.Companion.getTitleKey(), "用户协议");
        intentUse.putExtra(PolicyToolsSetActivity.Companion.getContentKey(), UrlConfig.userUrl);
        // Logs the URL being opened at debug level before the activity starts.
        Log.d("aaaaaaaaa","userUrl>>"+ UrlConfig.userUrl);
        fragment.requireActivity().startActivity(intentUse);
    }

    private static final void openPrivacyPolicy(
            @NonNull ToolSettingFragment fragment,
            View it) {
        Intent intentPOLICY =
                new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
        intentPOLICY.putExtra(
                PolicyToolsSetActivity.Companion.getTitleKey(), "隐私协议");
        intentPOLICY.putExtra(PolicyToolsSetActivity.Companion.getContentKey(), UrlConfig.policyUrl);
        Log.d("aaaaaaaaa","policyUrl>>"+ UrlConfig.policyUrl);
        fragment.requireActivity().startActivity(intentPOLICY);
    }

    private static final void openAbout(
            @NonNull ToolSettingFragment fragment,
            View it) {
        Intent intentAbout =
                new Intent(fragment.requireActivity(), AboutToolActivity.class);
        fragment.requireActivity().startActivity(intentAbout);
    }

    private static final void openFeedback(
            @NonNull ToolSettingFragment fragment,
            View it) {
        fragment.startActivity(
                new Intent(
                        fragment.getActivity(), FeedBackSettingActivity.class));
    }

    /**
     * Writes the new switch state synchronously with commit. When prefs is null the write is
     * skipped, but the toast is shown anyway.
     */
    private static final void onSettingChanged(
            @NonNull ToolSettingFragment fragment,
            CompoundButton compoundButton,
            boolean isChecked) {
        SharedPreferences sharedPreferences = fragment.prefs;
        SharedPreferences.Editor editor =
            sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor sEdit =
            editor != null ? editor.putBoolean("isSetting", isChecked) : null;
        if (sEdit != null) {
            sEdit.commit();
        }
        // getActivity can be null if the fragment is detached, and that context is passed to
        // Toast.makeText here.
        Toast.makeText(fragment.getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Throws NullPointerException when called outside the span from onCreateView to view
     * destruction.
     */
    public final FragmentToolSettingBinding getBinding() {
        FragmentToolSettingBinding gtBinding =
            this.binding;
        Objects.requireNonNull(gtBinding);
        return gtBinding;
    }

    @Override
    public View onCreateView(
            LayoutInflater ift,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // manager.
        this.binding = FragmentToolSettingBinding.inflate(ift, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(false);
        // Must be set before setupViews, which reads prefs to restore the switch.
        prefs =
                view.getContext().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);


        setupViews(view);
    }

    public void setupViews(
            @NonNull View view) {
        // The title text is set in code, not taken from the layout.
        this.getBinding().titleText.setText("设置");
        final ToolSettingFragment fragment = this;
        /** Back event */
        this.getBinding().back.setOnClickListener((v) -> finishActivity(fragment, v));
        this.getBinding().userAgreement.setOnClickListener((v) -> openUserAgreement(fragment, v));
        this.getBinding().privacyPolicy.setOnClickListener((v) -> openPrivacyPolicy(fragment, v));
        this.getBinding().about.setOnClickListener((v) -> openAbout(fragment, v));
        ((LinearLayout) view.findViewById(R.id.feed_back_yijian_tools))
            .setOnClickListener((v) -> openFeedback(fragment, v));

        // If the key is absent, the switch reads false.
        SharedPreferences preferences = this.prefs;
        if (preferences != null) {
            Boolean savedSetting = preferences.getBoolean("isSetting", false);
            if (savedSetting != null) {
                this.getBinding().settingSwitch.setChecked(savedSetting.booleanValue());
            }
        }
        // Attached after the restore so that setChecked above does not trigger a save and a toast
        // when the screen opens.
        this.getBinding().settingSwitch.setOnCheckedChangeListener(
                (component, check) ->
                        onSettingChanged(fragment, component, check));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
