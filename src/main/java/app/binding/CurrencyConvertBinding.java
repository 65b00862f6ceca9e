/*
 * Binds the activity_fan_zhuan_jian layout, a LinearLayout root holding one EditText, three
 * TextViews and a back ImageView. inflate creates the tree and forwards its root to bind. bind
 * fetches the five children in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first id not found. startEt is the only field typed as editable;
 * the other text fields are plain TextViews.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class CurrencyConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endEt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView kaishiconvertTv;

  @NonNull
  public final EditText startEt;

  @NonNull
  public final TextView yijiancopyTv;

  private CurrencyConvertBinding(@NonNull LinearLayout rootView, @NonNull TextView endEt,
      @NonNull ImageView ivBack, @NonNull TextView kaishiconvertTv, @NonNull EditText startEt,
      @NonNull TextView yijiancopyTv) {
    this.rootView = rootView;
    this.endEt = endEt;
    this.ivBack = ivBack;
    this.kaishiconvertTv = kaishiconvertTv;
    this.startEt = startEt;
    this.yijiancopyTv = yijiancopyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach. The resulting root has no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which both bind and
    // the LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.activity_fan_zhuan_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyConvertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.end_et;
      // findChildViewById's result is cast to the declared type at this assignment. A view that
      // exists under this id but is not a TextView throws ClassCastException instead of taking the
      // missing-id path.
      TextView endEt = ViewBindings.findChildViewById(rootView, id);
      if (endEt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kaishiConvertTv;
      TextView kaishiconvertTv = ViewBindings.findChildViewById(rootView, id);
      if (kaishiconvertTv == null) {
        break missingId;
      }

      id = R.id.start_et;
      // If start_et exists but is not an EditText, the assignment fails with ClassCastException
      // rather than breaking out of the block.
      EditText startEt = ViewBindings.findChildViewById(rootView, id);
      if (startEt == null) {
        break missingId;
      }

      id = R.id.yijiancopyTv;
      TextView yijiancopyTv = ViewBindings.findChildViewById(rootView, id);
      if (yijiancopyTv == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above, so adding a view means
      // adding it to the fields, the constructor and this call together.
      return new CurrencyConvertBinding((LinearLayout) rootView, endEt, ivBack, kaishiconvertTv,
          startEt, yijiancopyTv);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
