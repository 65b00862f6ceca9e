/*
 * Binds the six required views of the fragment_setting_tool layout, including an ImageView and a
 * title TextView, to public final fields. inflate() produces the view tree, and bind() resolves
 * each id under the root in turn. The first id that yields no view stops the lookups and is named
 * in a NullPointerException. A successful bind() is the only way to get an instance, so callers
 * can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.setting.R;

/**
 * Binding for R.layout.fragment_setting_tool: title bar, policy, about and feedback rows and the switch.
 */
public final class FragmentToolSettingBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot(); it is the view that the rest of
   * the layout hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userAgreement;

  private FragmentToolSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView about, @NonNull ImageView back, @NonNull TextView privacyPolicy, @NonNull Switch settingSwitch, @NonNull TextView titleText, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.about = about;
    this.back = back;
    this.privacyPolicy = privacyPolicy;
    this.settingSwitch = settingSwitch;
    this.titleText = titleText;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_tool, parent, false);
    if (attachToParent) {
      // Adding the view here, after an unattached inflate, keeps the value handed to bind() as the
      // layout root. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the field names. A view that has the id but is of
    // another class throws ClassCastException at its assignment instead of reaching the missing-id
    // path.
    missingId: {
      id = R.id.aboutTv;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new FragmentToolSettingBinding((LinearLayout) rootView, about, back, privacyPolicy, settingSwitch, titleText, userAgreement);
    }
    // The exception message uses the resource name of the id that broke out of the block, not its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
