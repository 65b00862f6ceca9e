/*
 * Binds the fragment_unit layout, which holds two value fields, two spinners and a keypad. inflate
 * always inflates detached, attaches the root to parent itself only when asked, and then calls
 * bind. bind looks up seventeen children in a fixed order: the two EditTexts, the two Spinners,
 * num0 through num9, dot, clear and backSpace. Only when all seventeen are found does it build the
 * binding around the root cast to LinearLayout. A lookup that fails stops the search, so the
 * exception names only the first missing id in that order and later ones go unchecked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

/**
 * Binding for R.layout.fragment_unit: two value fields with their unit spinners over a number keypad.
 */
public final class FragmentUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  /**
   * One Button field per key, num0 to num9, then dot, clear and backSpace, each found by the id of
   * the same name.
   */
  @NonNull
  public final Button num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final Button dot;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button backSpace;

  /**
   * Private and called only from bind after every view has been found, so none of these final
   * fields is null.
   */
  private FragmentUnitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText1,
      @NonNull EditText editText2,
      @NonNull Spinner spinner1,
      @NonNull Spinner spinner2,
      @NonNull Button num0,
      @NonNull Button num1,
      @NonNull Button num2,
      @NonNull Button num3,
      @NonNull Button num4,
      @NonNull Button num5,
      @NonNull Button num6,
      @NonNull Button num7,
      @NonNull Button num8,
      @NonNull Button num9,
      @NonNull Button dot,
      @NonNull Button clear,
      @NonNull Button backSpace) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.dot = dot;
    this.clear = clear;
    this.backSpace = backSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so inflate returns the layout root rather than parent. When
    // attachToParent is true, addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the whole subtree under rootView, so an id used twice in the layout returns
      // the first match.
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // Digit keys are checked from num0 upward; if several are missing, the lowest-numbered one
      // is reported.
      id = R.id.num0;
      Button num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      Button num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      Button num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      Button num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      Button num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      Button num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      Button num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      Button num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      Button num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      Button num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The three non-digit keys are checked last, after all ten digits are present.
      id = R.id.dot;
      Button dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.backSpace;
      Button backSpace = ViewBindings.findChildViewById(rootView, id);
      if (backSpace == null) {
        break missingId;
      }

      // Every field passed here was checked for null above. The cast expects a LinearLayout root
      // and throws ClassCastException for any other root type.
      return new FragmentUnitBinding((LinearLayout) rootView, editText1, editText2, spinner1, spinner2, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, dot, clear, backSpace);
    }
    // Reached only through a break; id still holds the resource that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
