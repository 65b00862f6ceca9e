/*
 * View binding for item_main_month_details_list_head. The root is a LinearLayout with no bound
 * child views, and the class only wraps and returns that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;

public final class MonthDetailsListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MonthDetailsListHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthDetailsListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_month_details_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthDetailsListHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MonthDetailsListHeadBinding((LinearLayout) rootView);
  }
}
