/*
 * Holds the twelve id-bearing views of the activity_video_details layout, such as the VideoView,
 * the frame image and the play, delete and recover controls, as public final fields. Static
 * inflate and bind methods create an instance for that layout. The non-deprecated methods add
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding and cast the result to this type.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.scanlibrary.R;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final LinearLayout detailsBottomBt;

  @NonNull
  public final ImageView detailsVideoFramer;

  @NonNull
  public final FrameLayout detailsVideoFramerLayout;

  @NonNull
  public final ImageView detailsVideoIcon1;

  @NonNull
  public final ImageView detailsVideoIcon2;

  @NonNull
  public final ImageView detailsVideoPlay;

  @NonNull
  public final TextView detailsVideoTips;

  @NonNull
  public final LinearLayout rightDelete;

  @NonNull
  public final LinearLayout rightRecover;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final VideoView videoPlayVd;

  /**
   * Parameters are sorted alphabetically by field name, not by position in the layout. A subclass
   * must supply the views in exactly this order. Swapping two parameters of the same type, such as
   * rightDelete and rightRecover, would compile but wire the wrong views.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLeft, LinearLayout detailsBottomBt, ImageView detailsVideoFramer,
      FrameLayout detailsVideoFramerLayout, ImageView detailsVideoIcon1,
      ImageView detailsVideoIcon2, ImageView detailsVideoPlay, TextView detailsVideoTips,
      LinearLayout rightDelete, LinearLayout rightRecover, TextView sourceTitle,
      VideoView videoPlayVd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLeft = backLeft;
    this.detailsBottomBt = detailsBottomBt;
    this.detailsVideoFramer = detailsVideoFramer;
    this.detailsVideoFramerLayout = detailsVideoFramerLayout;
    this.detailsVideoIcon1 = detailsVideoIcon1;
    this.detailsVideoIcon2 = detailsVideoIcon2;
    this.detailsVideoPlay = detailsVideoPlay;
    this.detailsVideoTips = detailsVideoTips;
    this.rightDelete = rightDelete;
    this.rightRecover = rightRecover;
    this.sourceTitle = sourceTitle;
    this.videoPlayVd = videoPlayVd;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload because the default component is typed as an Object
    // parameter there. The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_video_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class ViewDataBinding
    // builds for it.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this abstract type.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
