/*
 * Binds the activity_mt_camera_layout tree and exposes only its FrameLayout root, since no child
 * views are referenced. Both inflate overloads end in bind, which just checks the root for null
 * and casts it.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.scanlibrary.R;

public final class ActivityMtCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMtCameraLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; a true attachToParent requires a non-null parent for the
   * addView call.
   */
  @NonNull
  public static ActivityMtCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mt_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtCameraLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null passed by an unannotated caller fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a FrameLayout.
    return new ActivityMtCameraLayoutBinding((FrameLayout) rootView);
  }
}
