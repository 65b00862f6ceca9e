/*
 * Typed view handles for the activity_about_tool layout, plus static entry points that inflate it.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with no parent and attachToParent
 * false, so the caller must attach the returned root itself. The concrete subclass fills the six
 * final view fields through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;

public abstract class ActivityAboutToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout includeTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Each view arrives already found by the subclass. _localFieldCount is how many observable
   * fields the subclass watches, and it is passed unchanged to ViewDataBinding.
   */
  protected ActivityAboutToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout includeTitle, ImageView logo, TextView nameTv,
      TextView titleTv, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.includeTitle = includeTitle;
    this.logo = logo;
    this.nameTv = nameTv;
    this.versionTv = versionTv;
    this.titleTv = titleTv;
  }

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component, which is null
   * unless one was registered.
   */
  @NonNull
  public static ActivityAboutToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so layout params from a container are not applied at
    // this point.
    return ViewDataBinding.<ActivityAboutToolBinding>inflateInternal(inflater, R.layout.activity_about_tool, null, false, component);
  }
}
