/*
 * Binds the activity_eat layout: a LinearLayout containing an included title bar and a WebView.
 * inflate builds the tree and hands the root to bind. bind resolves the include through
 * ToolsTitleBinding.bind before it looks up the WebView, so a broken title bar is reported first.
 * Callers load content through webview and set the title through includeTitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class EatWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolsTitleBinding includeTitle;

  @NonNull
  public final WebView webview;

  private EatWebBinding(@NonNull LinearLayout rootView, @NonNull ToolsTitleBinding includeTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds to parent only when asked, so bind always gets the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Throws from inside ToolsTitleBinding if toolsBackIv or toolsTitleTv is missing under the
      // include; in that case the webview lookup is never reached.
      ToolsTitleBinding binding_includeTitle = ToolsTitleBinding.bind(includeTitle);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EatWebBinding((LinearLayout) rootView, binding_includeTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is still the failed lookup's value: include_title or webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
