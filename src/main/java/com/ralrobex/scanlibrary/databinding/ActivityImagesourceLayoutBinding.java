/*
 * Binds the activity_imagesource_layout tree: its LinearLayout root plus three children, a back
 * image, a FrameLayout content area and a title text. Every inflate path goes through bind, which
 * looks each child up by id and throws a NullPointerException naming the first one missing, so a
 * returned binding never holds a null field.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.scanlibrary.R;

public final class ActivityImagesourceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final FrameLayout sourceContentLayout;

  @NonNull
  public final TextView sourceTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityImagesourceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLeft, @NonNull FrameLayout sourceContentLayout,
      @NonNull TextView sourceTitle) {
    this.rootView = rootView;
    this.backLeft = backLeft;
    this.sourceContentLayout = sourceContentLayout;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the layout root. When attachToParent is
   * true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityImagesourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagesource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesourceLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup's id, for example R.id.source_content_layout when
    // that FrameLayout is absent, and skips the constructor call.
    missingId: {
      id = R.id.back_left;
      ImageView backLeft = ViewBindings.findChildViewById(rootView, id);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.source_content_layout;
      FrameLayout sourceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceContentLayout == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new ActivityImagesourceLayoutBinding((LinearLayout) rootView, backLeft,
          sourceContentLayout, sourceTitle);
    }
    // Converts the numeric id back to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
