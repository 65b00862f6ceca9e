/*
 * Declares the data-binding view holder for activity_picshow_layout, with two images and a save
 * text view. Every inflate and bind path passes the layout id and a binding component into
 * ViewDataBinding, which produces the concrete subclass that fills these fields. The class is
 * abstract, so it is never constructed directly.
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

public abstract class ActivityPicshowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nowPic;

  @NonNull
  public final ImageView originalPic;

  @NonNull
  public final TextView saveNowPic;

  /**
   * Receives views already mapped and cast by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityPicshowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nowPic, ImageView originalPic, TextView saveNowPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowPic = nowPic;
    this.originalPic = originalPic;
    this.saveNowPic = saveNowPic;
  }

  /**
   * This overload and the next pass DataBindingUtil.getDefaultComponent() on. The deprecated component overloads
   * below use the one given.
   */
  public static ActivityPicshowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attach flag and adds the default component.
   */
  public static ActivityPicshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards all arguments unchanged to inflateInternal, together with this layout's id.
   */
  @Deprecated
  public static ActivityPicshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_picshow_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent and no attachment.
   */
  @Deprecated
  public static ActivityPicshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_picshow_layout, null, false, component);
  }

  /**
   * Delegates with the default component. The view must belong to activity_picshow_layout or the cast
   * in the overload below fails.
   */
  public static ActivityPicshowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicshowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicshowLayoutBinding)bind(component, view, R.layout.activity_picshow_layout);
  }
}
