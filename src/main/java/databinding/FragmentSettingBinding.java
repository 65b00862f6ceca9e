/*
 * Gives typed, non-null references to the views of the fragment_setting_tool2 layout, so callers
 * need no findViewById. Both inflate overloads build the view tree and pass its root to bind().
 * bind() looks up five required children by id and returns a binding holding them. If any child is
 * absent, it throws NullPointerException naming the first missing id. The constructor is private,
 * so every instance comes from bind() with all fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.setting.R;

/**
 * Binding for R.layout.fragment_setting_tool2: policy, about and feedback rows and the switch.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * getRoot() returns this view, and all the public child fields live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final TextView userAgreement;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView about, @NonNull TextView feedBack, @NonNull TextView privacyPolicy, @NonNull Switch settingSwitch, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.about = about;
    this.feedBack = feedBack;
    this.privacyPolicy = privacyPolicy;
    this.settingSwitch = settingSwitch;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes get no parent LayoutParams, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so LayoutInflater returns the new root rather than the parent.
    // The parent still supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting_tool2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that was
    // missing. When several are missing, the first in this order is reported.
    missingId: {
      id = R.id.aboutTv;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.provcyTv;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sett_switch;
      Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new FragmentSettingBinding((LinearLayout) rootView, about, feedBack, privacyPolicy, settingSwitch, userAgreement);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
