/*
 * Gives typed access to the eleven views of the fragment_scan_image_source resource: layouts,
 * icons, texts and a RecyclerView. The subclass supplies them through the protected constructor.
 * The static inflate and bind methods pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(); those taking a component are deprecated.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;

public abstract class FragmentScanImageSourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imLeftIcon;

  @NonNull
  public final ImageView imRightIcon;

  @NonNull
  public final RecyclerView imageSourceList;

  @NonNull
  public final TextView premissBottomLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final LinearLayout sourceDeleteBt;

  @NonNull
  public final LinearLayout sourceRecoverBt;

  /**
   * The parameters follow the field order shown above, not the order of views in the layout. A
   * subclass must pass each view in the position of the field it fills, or the fields receive the
   * wrong views.
   */
  protected FragmentScanImageSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout emptyLayout,
      ImageView imLeftIcon, ImageView imRightIcon, RecyclerView imageSourceList,
      TextView premissBottomLayout, TextView selectAll, TextView selectCancel, TextView selectNum,
      LinearLayout sourceDeleteBt, LinearLayout sourceRecoverBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.imLeftIcon = imLeftIcon;
    this.imRightIcon = imRightIcon;
    this.imageSourceList = imageSourceList;
    this.premissBottomLayout = premissBottomLayout;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectNum = selectNum;
    this.sourceDeleteBt = sourceDeleteBt;
    this.sourceRecoverBt = sourceRecoverBt;
  }

  @NonNull
  public static FragmentScanImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater takes layout params from root. When attachToRoot is true, it also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned binding's root must be added to
    // a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanImageSourceBinding bind(@NonNull View view) {
    // The view must come from fragment_scan_image_source, since ViewDataBinding.bind resolves the
    // binding using that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanImageSourceBinding>inflateInternal(inflater, R.layout.fragment_scan_image_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScanImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no layout params are taken from a parent.
    return ViewDataBinding.<FragmentScanImageSourceBinding>inflateInternal(inflater, R.layout.fragment_scan_image_source, null, false, component);
  }

  @Deprecated
  public static FragmentScanImageSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because bind returns the binding registered for the layout
    // id.
    return (FragmentScanImageSourceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_image_source);
  }
}
