/*
 * Binds a title bar made of a back ImageView and a title TextView under a ConstraintLayout root.
 * Only bind is offered, with no inflate. CommonCalcBinding and EatWebBinding call it on the view
 * they find under include_title, so it works on a subtree already inflated as part of a larger
 * layout. bind throws naming the first of its two ids it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class ToolsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolsBackIv;

  @NonNull
  public final TextView toolsTitleTv;

  private ToolsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolsBackIv,
      @NonNull TextView toolsTitleTv) {
    this.rootView = rootView;
    this.toolsBackIv = toolsBackIv;
    this.toolsTitleTv = toolsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolsBackIv;
      ImageView toolsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolsBackIv == null) {
        break missingId;
      }

      id = R.id.toolsTitleTv;
      TextView toolsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleTv == null) {
        break missingId;
      }

      // rootView here is the included view itself. getRoot() therefore returns the title bar's own
      // ConstraintLayout, not the host screen's root, and the cast fails if the include's root has
      // another type.
      return new ToolsTitleBinding((ConstraintLayout) rootView, toolsBackIv, toolsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
