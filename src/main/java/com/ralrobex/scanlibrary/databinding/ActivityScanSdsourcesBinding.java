/*
 * Exposes the five id-bearing views of the activity_scan_sdsources layout as final fields, with
 * static methods to inflate or bind that layout. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.scanlibrary.R;

public abstract class ActivityScanSdsourcesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final TextView selectImgBt;

  @NonNull
  public final TextView selectVideoBt;

  @NonNull
  public final FrameLayout sourceContentLayout;

  @NonNull
  public final TextView sourceTitle;

  /**
   * Only stores the views it is given. _localFieldCount goes to the superclass unchanged.
   * Subclasses must pass the views in this parameter order, since the values are matched by
   * position, not by type.
   */
  protected ActivityScanSdsourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLeft, TextView selectImgBt, TextView selectVideoBt,
      FrameLayout sourceContentLayout, TextView sourceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLeft = backLeft;
    this.selectImgBt = selectImgBt;
    this.selectVideoBt = selectVideoBt;
    this.sourceContentLayout = sourceContentLayout;
    this.sourceTitle = sourceTitle;
  }

  @NonNull
  public static ActivityScanSdsourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent's result matches the two-argument overload, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanSdsourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanSdsourcesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_scan_sdsources layout, because the layout
    // id below selects the binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSdsourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanSdsourcesBinding>inflateInternal(inflater, R.layout.activity_scan_sdsources, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanSdsourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityScanSdsourcesBinding>inflateInternal(inflater, R.layout.activity_scan_sdsources, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanSdsourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (ActivityScanSdsourcesBinding)bind(component, view, R.layout.activity_scan_sdsources);
  }
}
