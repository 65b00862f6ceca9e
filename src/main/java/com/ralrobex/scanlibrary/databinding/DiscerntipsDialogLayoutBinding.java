/*
 * Binds the views of the discerntips_dialog_layout dialog: a copy text, a result RecyclerView, an
 * image, a close icon, and a scroll view with a text view. inflate builds the tree and calls bind,
 * which finds the six required ids one after another. If any id is missing, bind throws instead of
 * returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.scanlibrary.R;

public final class DiscerntipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final RecyclerView dialogDiscernList;

  @NonNull
  public final ImageView discernImg;

  @NonNull
  public final ImageView scanClose;

  @NonNull
  public final NestedScrollView wordsScrollView;

  @NonNull
  public final TextView wordsTv;

  /**
   * Private, so a binding exists only once bind has found all six views.
   */
  private DiscerntipsDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView copyTv,
      @NonNull RecyclerView dialogDiscernList, @NonNull ImageView discernImg,
      @NonNull ImageView scanClose, @NonNull NestedScrollView wordsScrollView,
      @NonNull TextView wordsTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.dialogDiscernList = dialogDiscernList;
    this.discernImg = discernImg;
    this.scanClose = scanClose;
    this.wordsScrollView = wordsScrollView;
    this.wordsTv = wordsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the given root to.
    return rootView;
  }

  @NonNull
  public static DiscerntipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscerntipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, when requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.discerntips_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscerntipsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the labeled block is left early it holds the id
    // that was not found.
    missingId: {
      id = R.id.copy_tv;
      TextView copyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.dialog_discern_list;
      RecyclerView dialogDiscernList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscernList == null) {
        break missingId;
      }

      id = R.id.discern_img;
      ImageView discernImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discernImg == null) {
        break missingId;
      }

      id = R.id.scan_close;
      ImageView scanClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanClose == null) {
        break missingId;
      }

      id = R.id.words_scroll_view;
      // The cast assumes words_scroll_view is a NestedScrollView. A view of another type with that
      // id throws ClassCastException.
      NestedScrollView wordsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (wordsScrollView == null) {
        break missingId;
      }

      id = R.id.words_tv;
      TextView wordsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to FrameLayout, so any other
      // root type throws.
      return new DiscerntipsDialogLayoutBinding((FrameLayout) rootView, copyTv, dialogDiscernList,
          discernImg, scanClose, wordsScrollView, wordsTv);
    }
    // Turns the id into its resource name so the message names the view. For example, a layout
    // without scan_close fails here, after copy_tv, dialog_discern_list and discern_img were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
