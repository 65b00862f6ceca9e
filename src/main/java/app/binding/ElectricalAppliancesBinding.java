/*
 * Binds the activity_electrical_appliances layout. Its ConstraintLayout root holds three
 * TextViews, a RelativeLayout, a LinearLayout, a nested ConstraintLayout and the dianfeiRl
 * RecyclerView. Construction always goes through bind, either directly or after inflate. bind
 * resolves the seven ids one after another and builds the binding only after the last one
 * succeeds. A missing id aborts with a NullPointerException naming that id, so a returned binding
 * never holds null fields.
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

public final class ElectricalAppliancesBinding implements ViewBinding {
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
   * A ConstraintLayout found by id beneath the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout recycleViewTitle;

  @NonNull
  public final TextView xuhao;

  private ElectricalAppliancesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull RelativeLayout biaotiTv, @NonNull TextView chengshi,
      @NonNull RecyclerView dianfeiRl, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout recycleViewTitle, @NonNull TextView xuhao) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.biaotiTv = biaotiTv;
    this.chengshi = chengshi;
    this.dianfeiRl = dianfeiRl;
    this.llTop = llTop;
    this.recycleViewTitle = recycleViewTitle;
    this.xuhao = xuhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricalAppliancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricalAppliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching is a separate step, so the value passed to
    // bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.activity_electrical_appliances, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricalAppliancesBinding bind(@NonNull View rootView) {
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
      // The RecyclerView type is enforced at this assignment. If the id belongs to another view
      // class, a ClassCastException is thrown here instead of the missing-id exception.
      RecyclerView dianfeiRl = ViewBindings.findChildViewById(rootView, id);
      if (dianfeiRl == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycleView_title;
      // Same id-to-type check for the nested ConstraintLayout. A view under recycleView_title of
      // another type fails with ClassCastException.
      ConstraintLayout recycleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTitle == null) {
        break missingId;
      }

      id = R.id.xuhao;
      TextView xuhao = ViewBindings.findChildViewById(rootView, id);
      if (xuhao == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root cast requires the layout root
      // to be a ConstraintLayout.
      return new ElectricalAppliancesBinding((ConstraintLayout) rootView, backTv, biaotiTv, chengshi,
          dianfeiRl, llTop, recycleViewTitle, xuhao);
    }
    // For example, if every lookup up to ll_top succeeds but recycleView_title is absent, id is
    // R.id.recycleView_title and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
