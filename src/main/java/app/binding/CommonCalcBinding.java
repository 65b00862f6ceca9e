/*
 * Binds the activity_common_jisuan layout: a LinearLayout root holding an included title bar and a
 * FrameLayout. inflate builds the tree and passes the root to bind. bind finds the include's view,
 * wraps it with ToolsTitleBinding.bind, and then finds the frame, throwing with the name of the
 * first absent id. The back icon and title text are reached through includeTitle, not through
 * fields of this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class CommonCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included title bar. Its views are read as includeTitle.toolsBackIv and
   * includeTitle.toolsTitleTv.
   */
  @NonNull
  public final ToolsTitleBinding includeTitle;

  @NonNull
  public final FrameLayout mainFragment;

  private CommonCalcBinding(@NonNull LinearLayout rootView,
      @NonNull ToolsTitleBinding includeTitle, @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, and attaches afterwards only on
    // request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_jisuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCalcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs its own two lookups. If the included layout lacks either id, that
      // call throws with its own id before main_fragment is ever checked.
      ToolsTitleBinding binding_includeTitle = ToolsTitleBinding.bind(includeTitle);

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new CommonCalcBinding((LinearLayout) rootView, binding_includeTitle, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
