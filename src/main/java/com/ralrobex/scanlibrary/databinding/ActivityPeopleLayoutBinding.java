/*
 * Binds the activity_people_layout tree: a LinearLayout root with a back image, a header image and
 * a title text. Inflation always finishes in bind, which resolves each child by id and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final ImageView picHeaderImg;

  @NonNull
  public final TextView sourceTitle;

  private ActivityPeopleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLeft,
      @NonNull ImageView picHeaderImg, @NonNull TextView sourceTitle) {
    this.rootView = rootView;
    this.backLeft = backLeft;
    this.picHeaderImg = picHeaderImg;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so its result is the layout root. With attachToParent true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order: back_left, then pic_header_img, then source_title. The first
    // null stops the chain, so if two views are missing only the earlier one is named.
    missingId: {
      id = R.id.back_left;
      ImageView backLeft = ViewBindings.findChildViewById(rootView, id);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.pic_header_img;
      ImageView picHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (picHeaderImg == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityPeopleLayoutBinding((LinearLayout) rootView, backLeft, picHeaderImg,
          sourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
