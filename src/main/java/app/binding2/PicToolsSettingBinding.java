/*
 * Typed handles for the activity_pic_tools_setting layout, where the title bar is held as its own
 * binding object instead of a plain view. The inflate overloads go through
 * ViewDataBinding.inflateInternal with no parent and attachToParent false. The concrete subclass
 * supplies all six fields through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;

public abstract class PicToolsSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView feedBackTv;

  /**
   * A nested binding for the included title_bar_tool layout; its views are reached through this
   * object.
   */
  @NonNull
  public final TitleBarToolBinding titleBar;

  @NonNull
  public final TextView provcyTv;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView userTv;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 because it watches titleBar.
   */
  protected PicToolsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTv, TextView feedBackTv, TitleBarToolBinding titleBar, TextView provcyTv,
      Switch pushSwitch, TextView userTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTv = aboutTv;
    this.feedBackTv = feedBackTv;
    this.titleBar = titleBar;
    this.provcyTv = provcyTv;
    this.pushSwitch = pushSwitch;
    this.userTv = userTv;
  }

  @NonNull
  public static PicToolsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicToolsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PicToolsSettingBinding>inflateInternal(inflater, R.layout.activity_pic_tools_setting, null, false, component);
  }
}
