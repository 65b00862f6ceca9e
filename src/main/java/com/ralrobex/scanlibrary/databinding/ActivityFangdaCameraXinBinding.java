/*
 * Wraps the inflated activity_fangda_camera_xin layout and holds typed references to sixteen of
 * its child views plus its FrameLayout root, so callers reach them without repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up every child by resource id and builds
 * the binding only when all of them are present. Otherwise bind throws a NullPointerException
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from, and a new tree needs
 * a new bind call.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.camera.view.FocusImageView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout's concrete
 * children.
 */
public final class ActivityFangdaCameraXinBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as a FrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomScanLayout;

  @NonNull
  public final View boxPrediction;

  @NonNull
  public final LinearLayout cameraSwitchButton;

  @NonNull
  public final RelativeLayout fangdaLayout;

  @NonNull
  public final TextView fangdaTv;

  @NonNull
  public final ImageButton flashSwitchButton;

  /**
   * A custom view type from the camera package; the assignment in bind casts the found view to it,
   * so the layout must declare that class under this id or a ClassCastException follows.
   */
  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final SeekBar lightZoom;

  @NonNull
  public final SeekBar linearZoom;

  @NonNull
  public final LottieAnimationView scanLottie;

  @NonNull
  public final LinearLayout shanguangdengLl;

  @NonNull
  public final TextView suoxiaoTv;

  @NonNull
  public final TextView tiaoanTv;

  @NonNull
  public final TextView tiaoliangTv;

  /**
   * Typed as a CameraX PreviewView, so the layout must declare that view class under the
   * viewFinder id.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityFangdaCameraXinBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomScanLayout, @NonNull View boxPrediction,
      @NonNull LinearLayout cameraSwitchButton, @NonNull RelativeLayout fangdaLayout,
      @NonNull TextView fangdaTv, @NonNull ImageButton flashSwitchButton,
      @NonNull FocusImageView focusView, @NonNull SeekBar lightZoom, @NonNull SeekBar linearZoom,
      @NonNull LottieAnimationView scanLottie, @NonNull LinearLayout shanguangdengLl,
      @NonNull TextView suoxiaoTv, @NonNull TextView tiaoanTv, @NonNull TextView tiaoliangTv,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.back = back;
    this.bottomScanLayout = bottomScanLayout;
    this.boxPrediction = boxPrediction;
    this.cameraSwitchButton = cameraSwitchButton;
    this.fangdaLayout = fangdaLayout;
    this.fangdaTv = fangdaTv;
    this.flashSwitchButton = flashSwitchButton;
    this.focusView = focusView;
    this.lightZoom = lightZoom;
    this.linearZoom = linearZoom;
    this.scanLottie = scanLottie;
    this.shanguangdengLl = shanguangdengLl;
    this.suoxiaoTv = suoxiaoTv;
    this.tiaoanTv = tiaoanTv;
    this.tiaoliangTv = tiaoliangTv;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityFangdaCameraXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the layout's own root rather than the
   * parent, which bind needs; attaching happens afterwards through addView. A true attachToParent
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFangdaCameraXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fangda_camera_xin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks R.id.focus_view, id still holds that value when the break runs,
   * and the exception message ends with that view's full resource name.
   */
  @NonNull
  public static ActivityFangdaCameraXinBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below while id keeps
    // the id being looked up; only a complete set of views reaches the return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_scan_layout;
      LinearLayout bottomScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomScanLayout == null) {
        break missingId;
      }

      id = R.id.box_prediction;
      View boxPrediction = ViewBindings.findChildViewById(rootView, id);
      if (boxPrediction == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      LinearLayout cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.fangda_layout;
      RelativeLayout fangdaLayout = ViewBindings.findChildViewById(rootView, id);
      if (fangdaLayout == null) {
        break missingId;
      }

      id = R.id.fangdaTv;
      TextView fangdaTv = ViewBindings.findChildViewById(rootView, id);
      if (fangdaTv == null) {
        break missingId;
      }

      id = R.id.flash_switch_button;
      ImageButton flashSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (flashSwitchButton == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.light_zoom;
      SeekBar lightZoom = ViewBindings.findChildViewById(rootView, id);
      if (lightZoom == null) {
        break missingId;
      }

      id = R.id.linear_zoom;
      SeekBar linearZoom = ViewBindings.findChildViewById(rootView, id);
      if (linearZoom == null) {
        break missingId;
      }

      id = R.id.scan_lottie;
      LottieAnimationView scanLottie = ViewBindings.findChildViewById(rootView, id);
      if (scanLottie == null) {
        break missingId;
      }

      id = R.id.shanguangdeng_ll;
      LinearLayout shanguangdengLl = ViewBindings.findChildViewById(rootView, id);
      if (shanguangdengLl == null) {
        break missingId;
      }

      id = R.id.suoxiaoTv;
      TextView suoxiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (suoxiaoTv == null) {
        break missingId;
      }

      id = R.id.tiaoanTv;
      TextView tiaoanTv = ViewBindings.findChildViewById(rootView, id);
      if (tiaoanTv == null) {
        break missingId;
      }

      id = R.id.tiaoliangTv;
      TextView tiaoliangTv = ViewBindings.findChildViewById(rootView, id);
      if (tiaoliangTv == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type fails here
      // with ClassCastException, even after all lookups succeed.
      return new ActivityFangdaCameraXinBinding((FrameLayout) rootView, back, bottomScanLayout,
          boxPrediction, cameraSwitchButton, fangdaLayout, fangdaTv, flashSwitchButton, focusView,
          lightZoom, linearZoom, scanLottie, shanguangdengLl, suoxiaoTv, tiaoanTv, tiaoliangTv,
          viewFinder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
