/*
 * Binds the about screen layout and keeps its root as a plain View, so any root type is accepted.
 * bind finds the included title bar by include_title, wraps it with TitleBarBinding.bind, then
 * finds versionTv. It throws a NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.R;

/**
 * Binding for R.layout.activity_about_tool: the included title bar (include_title) and the
 * version text.
 */
public final class ActivityAboutToolBinding implements ViewBinding {
  /**
   * Kept as a View with no cast, so getRoot returns View and the root may be any layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView versionText;

  private ActivityAboutToolBinding(@NonNull View rootView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include is fetched as a plain View because it is passed whole to TitleBarBinding.bind
      // rather than used directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before versionTv is looked up, so anything TitleBarBinding.bind raises comes ahead of
      // a missing-versionTv error.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.versionTv;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutToolBinding(rootView, binding_titleBar, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
