/*
 * View binding for item_main_month_details_list_item_month_list_item. bind finds five required
 * child views under a ConstraintLayout root, in the order account_sum, base_line, date, icon,
 * title. It throws on the first missing one, using that view's resource name. inflate inflates
 * unattached, adds the root to parent only when asked, and then binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthDetailsListItemMonthListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSumText;

  /**
   * Only baseLine is typed as View; bind casts each of the other fields to TextView or ImageView.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private MonthDetailsListItemMonthListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSumText, @NonNull View baseLine, @NonNull TextView dateText,
      @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accountSumText = accountSumText;
    this.baseLine = baseLine;
    this.dateText = dateText;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthDetailsListItemMonthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_month_details_list_item_month_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthDetailsListItemMonthListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block names the first missing
    // view. If two views are absent, only the earlier one is reported; for example, account_sum is
    // named before icon.
    int id;
    missingId: {
      id = R.id.account_sum;
      TextView accountSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountSumText == null) {
        break missingId;
      }

      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon;
      // The icon id must refer to an ImageView; any other type fails this cast with
      // ClassCastException.
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The root cast still fails if the
      // root is not a ConstraintLayout.
      return new MonthDetailsListItemMonthListItemBinding((ConstraintLayout) rootView,
          accountSumText, baseLine, dateText, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
