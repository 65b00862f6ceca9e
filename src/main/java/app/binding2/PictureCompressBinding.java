/*
 * Typed handles for the activity_picture_compress layout: two image cards, a seek bar, two
 * buttons, two text views, a floating action button, a toolbar and a frame. The inflate overloads
 * call ViewDataBinding.inflateInternal with no parent and attachToParent false, so the root comes
 * back detached. All fourteen fields are set once by the protected constructor, which the concrete
 * subclass calls with views it has found by id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class PictureCompressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout image;

  /**
   * A view inside the hierarchy, not the binding's top view; the top view is held by the subclass
   * and returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final FrameLayout searchAdLayout;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tp1;

  @NonNull
  public final ImageView tp2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Fourteen views in alphabetical order by field name; the subclass must pass its slots in
   * exactly this order.
   */
  protected PictureCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button1, MaterialButton button2, CardView cardview1, CardView cardview2,
      ExtendedFloatingActionButton fab, LinearLayout image, SmartRefreshLayout root,
      FrameLayout searchAdLayout, DiscreteSeekBar seekbar1, Toolbar toolbar, ImageView tp1,
      ImageView tp2, TextView txt1, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.fab = fab;
    this.image = image;
    this.root = root;
    this.searchAdLayout = searchAdLayout;
    this.seekbar1 = seekbar1;
    this.toolbar = toolbar;
    this.tp1 = tp1;
    this.tp2 = tp2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @NonNull
  public static PictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches the detached root, for example by setting it as activity content.
    return ViewDataBinding.<PictureCompressBinding>inflateInternal(inflater, R.layout.activity_picture_compress, null, false, component);
  }
}
