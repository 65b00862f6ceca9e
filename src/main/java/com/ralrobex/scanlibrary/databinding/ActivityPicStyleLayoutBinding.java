/*
 * Declares the data-binding view holder for activity_pic_style_layout, with eight typed child
 * views that are filled by ViewDataBinding rather than by direct lookups. The static inflate and
 * bind methods hand the layout id and a binding component to ViewDataBinding, which yields the
 * concrete subclass with each view mapped into the final fields. The class is abstract, so
 * instances come only from that subclass, whose constructor passes the mapped views here.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ralrobex.scanlibrary.R;

public abstract class ActivityPicStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final TextView saveLocation;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final TextView style1;

  @NonNull
  public final TextView style2;

  @NonNull
  public final TextView style3;

  @NonNull
  public final TextView style4;

  @NonNull
  public final ImageView topPic;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking. The views arrive already
   * found and cast by the subclass, in the order backLeft, saveLocation, sourceTitle, style1 to
   * style4, topPic.
   */
  protected ActivityPicStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLeft, TextView saveLocation, TextView sourceTitle, TextView style1,
      TextView style2, TextView style3, TextView style4, ImageView topPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLeft = backLeft;
    this.saveLocation = saveLocation;
    this.sourceTitle = sourceTitle;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.style4 = style4;
    this.topPic = topPic;
  }

  /**
   * Both public inflate overloads pass DataBindingUtil.getDefaultComponent() on. The deprecated overloads taking
   * a component use the one given.
   */
  public static ActivityPicStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are forwarded unchanged together with the default component.
   */
  public static ActivityPicStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to inflateInternal unchanged. The public overloads route here
   * with the default component.
   */
  @Deprecated
  public static ActivityPicStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_style_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the supplied component.
   */
  @Deprecated
  public static ActivityPicStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_style_layout, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPicStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind(component, view, layoutId) resolves the binding for the given layout id;
   * the cast assumes the view was inflated from activity_pic_style_layout.
   */
  @Deprecated
  public static ActivityPicStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicStyleLayoutBinding)bind(component, view, R.layout.activity_pic_style_layout);
  }
}
