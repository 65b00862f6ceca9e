/*
 * Inflates activity_body_scan and resolves its views into typed fields. inflate never attaches
 * during inflation; when attachToParent is true it adds the root afterwards, then bind looks up
 * each child in turn. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.scanlibrary.R;

/**
 * Binds the LinearLayout root of activity_body_scan and its three required children: body_back,
 * body_img and body_scan_text.
 */
public final class ActivityBodyScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bodyBack;

  @NonNull
  public final ImageView bodyImg;

  @NonNull
  public final TextView bodyScanText;

  private ActivityBodyScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView bodyBack,
      @NonNull ImageView bodyImg, @NonNull TextView bodyScanText) {
    this.rootView = rootView;
    this.bodyBack = bodyBack;
    this.bodyImg = bodyImg;
    this.bodyScanText = bodyScanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind gets the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_body_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyScanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the missing view's
    // id, which the message below names.
    missingId: {
      id = R.id.body_back;
      ImageView bodyBack = ViewBindings.findChildViewById(rootView, id);
      if (bodyBack == null) {
        break missingId;
      }

      id = R.id.body_img;
      ImageView bodyImg = ViewBindings.findChildViewById(rootView, id);
      if (bodyImg == null) {
        break missingId;
      }

      id = R.id.body_scan_text;
      TextView bodyScanText = ViewBindings.findChildViewById(rootView, id);
      if (bodyScanText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityBodyScanBinding((LinearLayout) rootView, bodyBack, bodyImg, bodyScanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
