/*
 * Binds the activity_animation layout without data binding. inflate inflates the layout detached,
 * optionally adds it to parent itself, and passes the root to bind. bind looks up include_title
 * and recycleView in that order and wraps the included view in a TitleBackBinding. It returns a
 * binding only when both are present; the first one missing ends in a NullPointerException that
 * names its resource. bind casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

/**
 * Binding for R.layout.activity_animation: the included title bar and a RecyclerView list.
 */
public final class ActivityAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBackBinding includeTitle;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityAnimationBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding includeTitle,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The flag passed to the inflater is always false, so this returns the layout's own root, not
    // parent. When attaching, addView does it by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so the message
    // after the block names it.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title bar is bound on its own view, and its fields are reached through
      // includeTitle.
      TitleBackBinding binding_includeTitle = TitleBackBinding.bind(includeTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is null.
      return new ActivityAnimationBinding((LinearLayout) rootView, binding_includeTitle, recycleView);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
