/*
 * Binds the activity_naojin_jizhuanwan layout to typed fields without data binding. inflate
 * inflates the layout detached, adds it to parent only when attachToParent is set, and passes the
 * root to bind. bind looks up backText, recyclerView and titleText in that order and creates the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * absent id. The root is cast to LinearLayout, so the layout must have one at its top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

/**
 * Binding for R.layout.activity_naojin_jizhuanwan: back text, title text and the teaser list.
 */
public final class NaojinJizhuanwanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private NaojinJizhuanwanBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backText = backText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaojinJizhuanwanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaojinJizhuanwanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method returns the layout's own root. If the caller asks
    // to attach, parent must be given.
    View root = inflater.inflate(R.layout.activity_naojin_jizhuanwan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaojinJizhuanwanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out, leaving id set to the child that was not found.
    missingId: {
      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is checked second, so a layout lacking both it and titleText reports
      // recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three views are non-null here; only the root cast can still fail.
      return new NaojinJizhuanwanBinding((LinearLayout) rootView, backText, recyclerView, titleText);
    }
    // Runs only after a break; getResourceName renders the missing id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
