/*
 * Typed handles for the activity_picture_lowpoly layout: three buttons, an image, a placeholder
 * layout, a seek bar and a toolbar with its title. The inflate overloads call
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the caller attaches
 * the root. The nine final fields are set once by the protected constructor that the concrete
 * subclass calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;
import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class PictureLowpolyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout noImg;

  /**
   * A LinearLayout found by R.id.root_layout; the binding's top view is a different object kept by
   * the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Nine views in this fixed order; the subclass must match it when passing its array slots.
   */
  protected PictureLowpolyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button1, MaterialButton button2, MaterialButton button3, ImageView img,
      LinearLayout noImg, LinearLayout rootLayout, DiscreteSeekBar seekbar1, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.img = img;
    this.noImg = noImg;
    this.rootLayout = rootLayout;
    this.seekbar1 = seekbar1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static PictureLowpolyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PictureLowpolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureLowpolyBinding>inflateInternal(inflater, R.layout.activity_picture_lowpoly, null, false, component);
  }
}
