/*
 * Gives typed access to the five views of the item_scan_img_select_layout resource: two TextViews,
 * two ImageViews and the FrameLayout at the root. The concrete subclass resolves the views and
 * passes them through the protected constructor. The static factories send the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and are the ones to call; those with a
 * component are deprecated.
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

public abstract class ItemScanImgSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromSource;

  @NonNull
  public final TextView itemImageSize;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final FrameLayout itemImgLayout;

  @NonNull
  public final ImageView selectStatusView;

  /**
   * A subclass must pass the views in this parameter order. Swapping two views of the same type
   * would compile, but would give the fields the wrong views.
   */
  protected ItemScanImgSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromSource, TextView itemImageSize, ImageView itemImg,
      FrameLayout itemImgLayout, ImageView selectStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromSource = fromSource;
    this.itemImageSize = itemImageSize;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.selectStatusView = selectStatusView;
  }

  @NonNull
  public static ItemScanImgSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params. It also becomes the parent when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanImgSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller places getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScanImgSelectLayoutBinding bind(@NonNull View view) {
    // Use this for a view already inflated from item_scan_img_select_layout, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanImgSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanImgSelectLayoutBinding>inflateInternal(inflater, R.layout.item_scan_img_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScanImgSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied.
    return ViewDataBinding.<ItemScanImgSelectLayoutBinding>inflateInternal(inflater, R.layout.item_scan_img_select_layout, null, false, component);
  }

  @Deprecated
  public static ItemScanImgSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the type that ViewDataBinding.bind returns for this layout id.
    return (ItemScanImgSelectLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_scan_img_select_layout);
  }
}
