/*
 * Binds the pixel-effect screen layout, with ids taken from the picture tools module's R class.
 * inflate builds the layout and passes its root to bind. bind finds the convert and pick buttons,
 * the image, the seek bar and the toolbar, and fails on the first one absent. It reuses the root
 * itself as transitionContainer. Field names differ from the layout ids, so the mapping in bind is
 * the place to check when an id changes.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrobex.pic_toolslibrary.R;

/**
 * Binding for R.layout.activity_picture_pixel.
 */
public final class PixelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton convertButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar levelSeekBar;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout transitionContainer;

  private PixelActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton convertButton,
      @NonNull ImageView imageView, @NonNull SeekBar levelSeekBar, @NonNull MaterialButton pickButton,
      @NonNull Toolbar toolbar, @NonNull LinearLayout transitionContainer) {
    this.rootView = rootView;
    this.convertButton = convertButton;
    this.imageView = imageView;
    this.levelSeekBar = levelSeekBar;
    this.pickButton = pickButton;
    this.toolbar = toolbar;
    this.transitionContainer = transitionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; otherwise the inflater only uses parent
   * for layout params.
   */
  @NonNull
  public static PixelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // convertButton is read from button2 and checked before pickButton from button1, so if both
      // are missing the message names button2.
      id = R.id.button2;
      MaterialButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      // imageView comes from img, and levelSeekBar below comes from seekbar1.
      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      SeekBar levelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (levelSeekBar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      // The field is the androidx appcompat Toolbar, so a platform Toolbar with this id would fail
      // the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs no lookup and so no null check; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout transitionContainer = (LinearLayout) rootView;

      return new PixelActivityBinding((LinearLayout) rootView, convertButton, imageView, levelSeekBar,
          pickButton, toolbar, transitionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
