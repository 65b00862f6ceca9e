/*
 * Binds the activity_electricity_price layout. This is the same header, ll_top row,
 * recycleView_title row and dianfeiRl list as the electrical appliances screen, plus the priceTv
 * and tips text views. inflate produces the view tree and passes its root to bind. bind checks
 * nine ids in a fixed order, throws at the first one absent, and otherwise wraps them all in one
 * immutable binding. The fields are final, so the binding never changes which view it points to,
 * even if the layout's children are later replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class ElectricityPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RelativeLayout biaotiTv;

  @NonNull
  public final TextView chengshi;

  @NonNull
  public final RecyclerView dianfeiRl;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Text view resolved from R.id.priceTv. It is one of the two views this binding adds over the
   * appliance screen's binding.
   */
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout recycleViewTitle;

  /**
   * Text view resolved from R.id.tips.
   */
  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView xuhao;

  private ElectricityPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull RelativeLayout biaotiTv, @NonNull TextView chengshi,
      @NonNull RecyclerView dianfeiRl, @NonNull LinearLayout llTop, @NonNull TextView priceTv,
      @NonNull ConstraintLayout recycleViewTitle, @NonNull TextView tips, @NonNull TextView xuhao) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.biaotiTv = biaotiTv;
    this.chengshi = chengshi;
    this.dianfeiRl = dianfeiRl;
    this.llTop = llTop;
    this.priceTv = priceTv;
    this.recycleViewTitle = recycleViewTitle;
    this.tips = tips;
    this.xuhao = xuhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the layout's own root.
    // Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_electricity_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the null case throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backTv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.biaoti_tv;
      RelativeLayout biaotiTv = ViewBindings.findChildViewById(rootView, id);
      if (biaotiTv == null) {
        break missingId;
      }

      id = R.id.chengshi;
      TextView chengshi = ViewBindings.findChildViewById(rootView, id);
      if (chengshi == null) {
        break missingId;
      }

      id = R.id.dianfeiRl;
      // Assignment to RecyclerView casts the lookup result. A different view type under dianfeiRl
      // throws ClassCastException rather than the missing-view exception.
      RecyclerView dianfeiRl = ViewBindings.findChildViewById(rootView, id);
      if (dianfeiRl == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.priceTv;
      // priceTv is checked after ll_top and before recycleView_title. When several ids are
      // missing, this order decides which one is reported.
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recycleView_title;
      ConstraintLayout recycleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.xuhao;
      TextView xuhao = ViewBindings.findChildViewById(rootView, id);
      if (xuhao == null) {
        break missingId;
      }

      // All nine views are non-null here. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ElectricityPriceBinding((ConstraintLayout) rootView, backTv, biaotiTv, chengshi,
          dianfeiRl, llTop, priceTv, recycleViewTitle, tips, xuhao);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
