/*
 * Binds the scan menu layout, a RelativeLayout that holds a content frame, a MyBottomNavView and
 * an image button. inflate builds it and hands the root to bind. bind fetches main_content_layout,
 * nav_view and fab_add_scan in that order and stops with a NullPointerException naming the first
 * one not found. Field names differ from the ids, so bind is where each field gets its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.bc.accounts.ui.MyBottomNavView;
import com.tools.box.R;

/**
 * View binding of activity_sacnmenu_layout: the tab content area, the bottom navigation and the
 * centre photo-translation button.
 */
public final class ActivityScanMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located here; the binding does not set what goes into this frame.
   */
  @NonNull
  public final FrameLayout mainContentLayout;

  /**
   * Typed as MyBottomNavView, so the element with id nav_view must be that class or a subclass, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final MyBottomNavView navigationView;

  @NonNull
  public final ImageView photoTranslateButton;

  private ActivityScanMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainContentLayout,
      @NonNull MyBottomNavView navigationView, @NonNull ImageView photoTranslateButton) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.navigationView = navigationView;
    this.photoTranslateButton = photoTranslateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; the inflater itself never attaches the
   * root.
   */
  @NonNull
  public static ActivityScanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sacnmenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      MyBottomNavView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // fab_add_scan supplies photoTranslateButton and is checked last, so it is reported only
      // when the other two views exist.
      id = R.id.fab_add_scan;
      ImageView photoTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (photoTranslateButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout for this
      // cast.
      return new ActivityScanMenuBinding((RelativeLayout) rootView, mainContentLayout, navigationView, photoTranslateButton);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
