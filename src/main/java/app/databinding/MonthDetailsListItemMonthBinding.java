/*
 * View binding for item_main_month_details_list_item_month. It finds six required child views
 * under a root of the layout's custom ConstraintLayout type and keeps them in final fields.
 * inflate always inflates unattached and then calls bind. bind looks up each id in turn and throws
 * at the first one not found, naming that id's resource, so a binding exists only when every view
 * is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLConstraintLayout;
import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthDetailsListItemMonthBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * baseLine is kept as a plain View, so a view of any type carrying the base_line id is accepted.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expendSubjectText;

  @NonNull
  public final TextView expendSumText;

  @NonNull
  public final TextView incomeSubjectText;

  @NonNull
  public final TextView incomeSumText;

  private MonthDetailsListItemMonthBinding(@NonNull BLConstraintLayout rootView,
      @NonNull View baseLine, @NonNull TextView dateText, @NonNull TextView expendSubjectText,
      @NonNull TextView expendSumText, @NonNull TextView incomeSubjectText,
      @NonNull TextView incomeSumText) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.dateText = dateText;
    this.expendSubjectText = expendSubjectText;
    this.expendSumText = expendSumText;
    this.incomeSubjectText = incomeSubjectText;
    this.incomeSumText = incomeSumText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthDetailsListItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_month_details_list_item_month, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthDetailsListItemMonthBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id that was not found. For example, if date is missing, id is R.id.date and the message
    // names it.
    int id;
    missingId: {
      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.date;
      // The cast assumes the view found with this id is a TextView. Any other type throws
      // ClassCastException instead of the missing-view error.
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expend_subject;
      TextView expendSubjectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expendSubjectText == null) {
        break missingId;
      }

      id = R.id.expend_sum;
      TextView expendSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expendSumText == null) {
        break missingId;
      }

      id = R.id.income_subject;
      TextView incomeSubjectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeSubjectText == null) {
        break missingId;
      }

      id = R.id.income_sum;
      TextView incomeSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeSumText == null) {
        break missingId;
      }

      return new MonthDetailsListItemMonthBinding((BLConstraintLayout) rootView, baseLine,
          dateText, expendSubjectText, expendSumText, incomeSubjectText, incomeSumText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
