/*
 * Binds the activity_welcome layout, whose root must be a LinearLayout, to its single required
 * TextView. inflate() always inflates without a parent and passes the root to bind(). bind()
 * throws NullPointerException with the resource name when that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.pic_toolslibrary.R;

/**
 * Binding for R.layout.activity_welcome: the version label.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  private WelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent overload, so the root is never attached here and its layout_ attributes
    // get no parent LayoutParams.
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id = R.id.versionTv;
    TextView versionText = ViewBindings.findChildViewById(rootView, id);
    if (versionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WelcomeBinding((LinearLayout) rootView, versionText);
  }
}
