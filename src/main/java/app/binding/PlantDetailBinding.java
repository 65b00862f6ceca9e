/*
 * Binds the activity_plant_detail layout: an included title bar and the plant's text view. inflate
 * inflates the layout without attaching, optionally adds it to parent, and passes the root to
 * bind. bind resolves title_include, wraps it in a TitleBackBinding, and then resolves
 * content_text. The first id not found ends in a NullPointerException that names it. The binding
 * is built only when both are found, with the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

/**
 * Binding for R.layout.activity_plant_detail: the included title bar and the plant's text.
 */
public final class PlantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBackBinding titleInclude;

  @NonNull
  public final TextView contentText;

  private PlantDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleInclude,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleInclude = titleInclude;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so inflate returns the layout root. Attaching is done by
    // addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id that was searched, which the code after
    // the block reports.
    missingId: {
      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The included title bar gets its own binding, reached through titleInclude.
      TitleBackBinding binding_titleInclude = TitleBackBinding.bind(titleInclude);

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Both views are known non-null here; a root that is not a LinearLayout would fail the cast.
      return new PlantDetailBinding((LinearLayout) rootView, binding_titleInclude, contentText);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
