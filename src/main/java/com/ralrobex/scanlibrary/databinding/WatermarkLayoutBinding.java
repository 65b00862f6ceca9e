/*
 * Binds the watermark_layout resource to its single required child, a LeanTextView, under a
 * FrameLayout root. inflate builds the tree and delegates to bind. bind either returns a binding
 * with a non-null leanText or throws, naming the missing id.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.img.LeanTextView;

public final class WatermarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeanTextView leanText;

  private WatermarkLayoutBinding(@NonNull FrameLayout rootView, @NonNull LeanTextView leanText) {
    this.rootView = rootView;
    this.leanText = leanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means lean_text was not found, and id still holds that id for the
    // error message.
    missingId: {
      id = R.id.lean_text;
      LeanTextView leanText = ViewBindings.findChildViewById(rootView, id);
      if (leanText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new WatermarkLayoutBinding((FrameLayout) rootView, leanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when lean_text is missing. The message carries the resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
