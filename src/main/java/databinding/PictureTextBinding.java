/*
 * Maps the activity_picture_text layout onto typed fields: a card, two MaterialButtons, an image,
 * a TextView, a SeekBar, a text input with its TextInputLayout, and a Toolbar. inflate() creates
 * the tree, and bind() fetches each of the nine children by id. It returns a binding only when all
 * of them exist; otherwise it throws NullPointerException with the missing id's resource name. The
 * root LinearLayout is held twice, as the private field behind getRoot() and as the public
 * rootView field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrobex.pic_toolslibrary.R;

/**
 * Binding for R.layout.activity_picture_text.
 */
public final class PictureTextBinding implements ViewBinding {
  /**
   * getRoot() returns this field; it holds the same object as rootView, since both are assigned
   * from the same constructor argument.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialCardView colorPreview;

  @NonNull
  public final MaterialButton convertButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView pickColorButton;

  @NonNull
  public final SeekBar pixelSeekBar;

  /**
   * This is an alias of root, so code can reach the root LinearLayout as a field as well as
   * through getRoot(); bind() does no separate lookup for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind() calls this, and only after all nine lookups have returned views.
   */
  private PictureTextBinding(@NonNull LinearLayout root, @NonNull MaterialCardView colorPreview,
      @NonNull MaterialButton convertButton, @NonNull ImageView imageView,
      @NonNull TextView pickColorButton, @NonNull SeekBar pixelSeekBar,
      @NonNull MaterialButton selectButton, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
    this.root = root;
    this.colorPreview = colorPreview;
    this.convertButton = convertButton;
    this.imageView = imageView;
    this.pickColorButton = pickColorButton;
    this.pixelSeekBar = pixelSeekBar;
    this.rootView = root;
    this.selectButton = selectButton;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToRoot false makes inflate return the
    // layout root, which bind() needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_picture_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. The lookups follow the alphabetical order of the field names.
    missingId: {
      id = R.id.cardview1;
      MaterialCardView colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView pickColorButton = ViewBindings.findChildViewById(rootView, id);
      if (pickColorButton == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      SeekBar pixelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pixelSeekBar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      // textInput and textInputLayout are separate required views, so a layout that keeps only one
      // of them fails here.
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PictureTextBinding((LinearLayout) rootView, colorPreview, convertButton, imageView,
          pickColorButton, pixelSeekBar, selectButton, textInput, textInputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
