/*
 * Binds the menu layout that has a settings icon and five text buttons. inflate builds the layout
 * without attaching it, adds it to parent when asked, and passes the root to bind. bind fetches
 * setting_iv, then item_2, item_3, item_1, red_wine_view and item_4, stopping at the first one not
 * found. Field names do not follow the ids, so the mapping in bind is the only place that links
 * each field to its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.box.R;

/**
 * View binding for activity_nmmenu_layout: the settings button and the five recognition-mode
 * buttons.
 */
public final class ActivityNmMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingsButton;

  /**
   * Each cameraMode field is a TextView used as a button. The number in a field's name does not
   * match the item number of its id.
   */
  @NonNull
  public final TextView cameraMode1Button;

  @NonNull
  public final TextView cameraMode3Button;

  @NonNull
  public final TextView cameraMode4Button;

  @NonNull
  public final TextView cameraMode11Button;

  @NonNull
  public final TextView cameraMode15Button;

  private ActivityNmMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView settingsButton,
      @NonNull TextView cameraMode1Button, @NonNull TextView cameraMode3Button,
      @NonNull TextView cameraMode4Button, @NonNull TextView cameraMode11Button,
      @NonNull TextView cameraMode15Button) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.cameraMode1Button = cameraMode1Button;
    this.cameraMode3Button = cameraMode3Button;
    this.cameraMode4Button = cameraMode4Button;
    this.cameraMode11Button = cameraMode11Button;
    this.cameraMode15Button = cameraMode15Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, since addView is called on it.
   * Passing false leaves attaching to the caller.
   */
  @NonNull
  public static ActivityNmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nmmenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNmMenuBinding bind(@NonNull View rootView) {
    // id holds the id tried last, so after a break it names the first view, in lookup order, that
    // was not found.
    int id;
    missingId: {
      id = R.id.setting_iv;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // Lookup order is not id order: item_2 and item_3 come before item_1, so with item_1 and
      // item_3 both absent the error names item_3.
      id = R.id.item_2;
      TextView cameraMode1Button = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode1Button == null) {
        break missingId;
      }

      id = R.id.item_3;
      TextView cameraMode3Button = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode3Button == null) {
        break missingId;
      }

      id = R.id.item_1;
      TextView cameraMode4Button = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode4Button == null) {
        break missingId;
      }

      // red_wine_view supplies cameraMode11Button and is checked between item_1 and item_4.
      id = R.id.red_wine_view;
      TextView cameraMode11Button = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode11Button == null) {
        break missingId;
      }

      id = R.id.item_4;
      TextView cameraMode15Button = ViewBindings.findChildViewById(rootView, id);
      if (cameraMode15Button == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityNmMenuBinding((LinearLayout) rootView, settingsButton, cameraMode1Button,
          cameraMode3Button, cameraMode4Button, cameraMode11Button, cameraMode15Button);
    }
    // getResourceName gives the package:type/entry form, so the message shows the missing view's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
