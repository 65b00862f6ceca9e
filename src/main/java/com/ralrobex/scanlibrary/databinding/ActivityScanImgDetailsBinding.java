/*
 * Declares the data-binding view holder for activity_scan_img_details: nine typed child views,
 * including two LinearLayout bottom actions and a RecyclerView. The static inflate and bind entry
 * points pass the layout id and a binding component to ViewDataBinding, which creates the concrete
 * subclass and supplies these views through the protected constructor. Because the class is
 * abstract and its fields are final, a binding stays tied to one inflated tree for its whole life.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;

public abstract class ActivityScanImgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final LinearLayout bottomDelete;

  @NonNull
  public final LinearLayout bottomRecover;

  @NonNull
  public final ImageView detailsIcon1;

  @NonNull
  public final ImageView detailsIcon2;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final TextView fileInfo;

  @NonNull
  public final TextView sourceTitle;

  /**
   * The binding exposes the RecyclerView as found; nothing here sets an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView watermarkList;

  /**
   * The subclass passes views in this parameter order after casting them from ViewDataBinding's
   * mapped array; _localFieldCount goes straight to the superclass.
   */
  protected ActivityScanImgDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backLeft, LinearLayout bottomDelete,
      LinearLayout bottomRecover, ImageView detailsIcon1, ImageView detailsIcon2,
      ImageView detailsImg, TextView fileInfo, TextView sourceTitle, RecyclerView watermarkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLeft = backLeft;
    this.bottomDelete = bottomDelete;
    this.bottomRecover = bottomRecover;
    this.detailsIcon1 = detailsIcon1;
    this.detailsIcon2 = detailsIcon2;
    this.detailsImg = detailsImg;
    this.fileInfo = fileInfo;
    this.sourceTitle = sourceTitle;
    this.watermarkList = watermarkList;
  }

  /**
   * Both public inflate overloads pass DataBindingUtil.getDefaultComponent() on. The deprecated overloads taking a component
   * go straight to inflateInternal.
   */
  public static ActivityScanImgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's root and attach flag together with the default component.
   */
  public static ActivityScanImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the arguments unchanged to inflateInternal, together with this layout's id.
   */
  @Deprecated
  public static ActivityScanImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_img_details, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; only the component is chosen by the caller.
   */
  @Deprecated
  public static ActivityScanImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_img_details, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of activity_scan_img_details for the cast in
   * the overload below to succeed.
   */
  public static ActivityScanImgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited three-argument bind looks up the binding for this layout id, and the result is
   * cast to this type.
   */
  @Deprecated
  public static ActivityScanImgDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanImgDetailsBinding)bind(component, view, R.layout.activity_scan_img_details);
  }
}
