/*
 * Binds the activity_huilv_convers_xin layout: a LinearLayout root with a card ConstraintLayout,
 * two EditTexts, three ImageViews, a currency-selector LinearLayout, two TextViews and a plain
 * divider View. inflate builds the tree and passes its root to bind. bind looks up the ten ids in
 * a fixed order and either returns a binding holding every one of them or throws naming the first
 * missing id. Both etAmount and renminbiEt are editable fields; the currency code and name are
 * plain TextViews.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class ExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView jiaohuanIv;

  @NonNull
  public final LinearLayout layoutCurrencySelector;

  @NonNull
  public final EditText renminbiEt;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencyName;

  /**
   * Typed as a bare View, so any view class placed under v_divider passes the lookup. Only its
   * presence is required.
   */
  @NonNull
  public final View vDivider;

  private ExchangeRateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCard,
      @NonNull EditText etAmount, @NonNull ImageView ivBack, @NonNull ImageView ivFlag,
      @NonNull ImageView jiaohuanIv, @NonNull LinearLayout layoutCurrencySelector,
      @NonNull EditText renminbiEt, @NonNull TextView tvCurrencyCode,
      @NonNull TextView tvCurrencyName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.jiaohuanIv = jiaohuanIv;
    this.layoutCurrencySelector = layoutCurrencySelector;
    this.renminbiEt = renminbiEt;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencyName = tvCurrencyName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params, so bind receives the layout root
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_huilv_convers_xin, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_card;
      // clCard is a ConstraintLayout nested under the LinearLayout root, so it is found by id. The
      // root itself is never looked up; it is only cast.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // If et_amount exists but is not an EditText, this assignment throws ClassCastException
      // instead of breaking to the missing-id path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.jiaohuan_iv;
      ImageView jiaohuanIv = ViewBindings.findChildViewById(rootView, id);
      if (jiaohuanIv == null) {
        break missingId;
      }

      id = R.id.layout_currency_selector;
      // The selector is required to be a LinearLayout. A view of another class under this id fails
      // with ClassCastException.
      LinearLayout layoutCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrencySelector == null) {
        break missingId;
      }

      id = R.id.renminbiEt;
      EditText renminbiEt = ViewBindings.findChildViewById(rootView, id);
      if (renminbiEt == null) {
        break missingId;
      }

      id = R.id.tv_currency_code;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Because the type is plain View, this lookup can fail only by absence, never by a type
      // mismatch.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only with all ten views found. Arguments must stay in the constructor's order, and
      // the root must be a LinearLayout.
      return new ExchangeRateBinding((LinearLayout) rootView, clCard, etAmount, ivBack, ivFlag,
          jiaohuanIv, layoutCurrencySelector, renminbiEt, tvCurrencyCode, tvCurrencyName, vDivider);
    }
    // id is the last value assigned before the break. For example, if tv_currency_name is absent,
    // the message names R.id.tv_currency_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
