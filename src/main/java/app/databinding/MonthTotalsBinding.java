/*
 * Binds an already-inflated view whose LinearLayout root holds the expend_sum, income_sum and
 * month_txt text views. There is only bind and no inflate, so the caller must supply the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expendSumText;

  @NonNull
  public final TextView incomeSumText;

  @NonNull
  public final TextView monthText;

  /**
   * contentLayout is the root itself, not a child, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private MonthTotalsBinding(@NonNull LinearLayout rootView, @NonNull TextView expendSumText,
      @NonNull TextView incomeSumText, @NonNull TextView monthText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.expendSumText = expendSumText;
    this.incomeSumText = incomeSumText;
    this.monthText = monthText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthTotalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order expend_sum, income_sum, month_txt. The first absent id is left in
    // id and named in the thrown message.
    missingId: {
      id = R.id.expend_sum;
      TextView expendSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expendSumText == null) {
        break missingId;
      }

      id = R.id.income_sum;
      TextView incomeSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeSumText == null) {
        break missingId;
      }

      id = R.id.month_txt;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so contentLayout can never be missing
      // and is never the cause of the error below.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new MonthTotalsBinding((LinearLayout) rootView, expendSumText, incomeSumText,
          monthText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
