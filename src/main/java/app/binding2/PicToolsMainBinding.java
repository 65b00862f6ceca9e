/*
 * Typed view handles for the activity_pic_tools_main layout, plus static inflate entry points.
 * Both overloads call ViewDataBinding.inflateInternal with no parent and attachToParent false, so
 * the returned root is detached. The concrete subclass locates the four item layouts, the settings
 * image and the top frame, and passes them through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;

public abstract class PicToolsMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeItemLayout1;

  @NonNull
  public final LinearLayout homeItemLayout2;

  @NonNull
  public final LinearLayout homeItemLayout3;

  @NonNull
  public final LinearLayout homeItemLayout4;

  @NonNull
  public final ImageView homeSetting;

  @NonNull
  public final FrameLayout scanTopLayout;

  /**
   * Parameter order here fixes the order in which the subclass must pass its array slots.
   */
  protected PicToolsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItemLayout1, LinearLayout homeItemLayout2, LinearLayout homeItemLayout3,
      LinearLayout homeItemLayout4, ImageView homeSetting, FrameLayout scanTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemLayout1 = homeItemLayout1;
    this.homeItemLayout2 = homeItemLayout2;
    this.homeItemLayout3 = homeItemLayout3;
    this.homeItemLayout4 = homeItemLayout4;
    this.homeSetting = homeSetting;
    this.scanTopLayout = scanTopLayout;
  }

  @NonNull
  public static PicToolsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicToolsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the detached root to a container or set it as content.
    return ViewDataBinding.<PicToolsMainBinding>inflateInternal(inflater, R.layout.activity_pic_tools_main, null, false, component);
  }
}
