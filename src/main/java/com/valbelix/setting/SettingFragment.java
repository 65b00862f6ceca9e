/*
 * Shows a settings list. Its rows open the user agreement, the privacy policy, an about screen and
 * the feedback form, and one switch is persisted. onCreateView inflates the binding, and
 * onViewCreated then opens the "myPreferences" file and calls setupViews, which wires the clicks
 * and restores the switch. Both agreement rows launch PolicyToolsSetActivity, passing a title and
 * a URL under the keys taken from its Companion. The switch is stored as the "isSetting" boolean
 * in the same file and under the same key that ToolSettingFragment uses, so a change on either
 * screen shows on both.
 */
package com.valbelix.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import com.ralrobex.pic_toolslibrary.AboutToolActivity;

import base.BaseFragment;
import base.UrlConfig;
import databinding.FragmentSettingBinding;

public final class SettingFragment extends BaseFragment {
    @NonNull
    public static final Companion Companion = new Companion();

    private FragmentSettingBinding binding;

    /**
     * Set in onViewCreated. Before that it is null, and the code guards every use with a null
     * check.
     */
    private SharedPreferences prefs;

    /**
     * Sends "用户协议" as the page title and UrlConfig.userUrl as the content URL.
     */
    private static final void openUserAgreement(@NonNull SettingFragment fragment, View it) {
        Intent intentUse = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
        intentUse.putExtra(PolicyToolsSetActivity.Companion.getTitleKey(), "用户协议");
        intentUse.putExtra(PolicyToolsSetActivity.Companion.getContentKey(), UrlConfig.userUrl);
        fragment.requireActivity().startActivity(intentUse);
    }

    /**
     * Same as openUserAgreement, but with the title "隐私协议" and UrlConfig.policyUrl.
     */
    private static final void openPrivacyPolicy(@NonNull SettingFragment fragment, View it) {
        Intent intentPolicy = new Intent(fragment.requireActivity(), PolicyToolsSetActivity.class);
        intentPolicy.putExtra(PolicyToolsSetActivity.Companion.getTitleKey(), "隐私协议");
        intentPolicy.putExtra(PolicyToolsSetActivity.Companion.getContentKey(), UrlConfig.policyUrl);
        fragment.requireActivity().startActivity(intentPolicy);
    }

    private static final void openAbout(@NonNull SettingFragment fragment, View it) {
        Intent intentAbout = new Intent(fragment.requireActivity(), AboutToolActivity.class);
        fragment.requireActivity().startActivity(intentAbout);
    }

    /**
     * Starts from the fragment, not its activity. getActivity may be null here, whereas the other
     * handlers use requireActivity, which throws in that case.
     */
    private static final void openFeedback(@NonNull SettingFragment fragment, View it) {
        fragment.startActivity(
                new Intent(fragment.getActivity(), FeedBackSettingActivity.class));
    }

    /**
     * Each call rewrites "isSetting" with the new state. If prefs is null nothing is saved, but
     * the toast still appears.
     */
    private static final void onSettingChanged(
            @NonNull SettingFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences sharedPreferences = fragment.prefs;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        SharedPreferences.Editor sEdit = editor != null ? (editor.putBoolean("isSetting", isChecked)) : null;
        if (sEdit != null) {
            // commit writes to disk synchronously before the toast is shown.
            sEdit.commit();
        }
        Toast.makeText(fragment.getActivity(),"修改成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Valid only between onCreateView and the view's destruction; otherwise it throws
     * NullPointerException.
     */
    public final FragmentSettingBinding getBinding() {
        FragmentSettingBinding stBinding =
            this.binding;
        Objects.requireNonNull(stBinding);
        return stBinding;
    }

    /**
     * Expects both binding and prefs to be set, so it runs from onViewCreated after prefs is
     * assigned.
     */
    public void setupViews(@NonNull View view) {
        final SettingFragment fragment = this;
        this.getBinding().userAgreement
            .setOnClickListener((v) -> openUserAgreement(fragment, v));
        this.getBinding().privacyPolicy
            .setOnClickListener((v) -> openPrivacyPolicy(fragment, v));
        this.getBinding().about
            .setOnClickListener((v) -> openAbout(fragment, v));
        this.getBinding().feedBack
            .setOnClickListener((v) -> openFeedback(fragment, v));

        SharedPreferences preferences = this.prefs;
        if (preferences != null) {
            // A missing key reads as false, so the switch starts off on a first run.
            Boolean savedSetting = preferences.getBoolean("isSetting", false);
            if (savedSetting != null) {
                this.getBinding().settingSwitch.setChecked(savedSetting.booleanValue());
            }
        }
        // The listener is attached only after the saved state is applied; otherwise restoring the
        // switch would fire onSettingChanged, rewrite the value and show a toast on every open.
        this.getBinding()
            .settingSwitch.setOnCheckedChangeListener(
                (component, check) -> onSettingChanged(fragment, component, check));
    }

    @Override
    @Nullable
    public View onCreateView(
        @NonNull LayoutInflater ift, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentSettingBinding.inflate(ift, container, false);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MODE_PRIVATE keeps the file to this app.
        prefs = view.getContext().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
        setupViews(view);
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final SettingFragment newInstance() {
            return new SettingFragment();
        }
    }
}
