/*
 * Binds the shengdian_saomiao_finish layout. Its ConstraintLayout root holds a Lottie animation
 * view, text views, a RelativeLayout, a nested ConstraintLayout, several AppCompatImageViews and
 * one plain View. inflate builds the tree and passes its root to bind. bind looks up thirteen ids
 * in a fixed order, throws naming the first missing one, and takes the root itself as rootLayout
 * instead of looking it up. Several fields carry names unrelated to the ids they are read from, so
 * the ids in bind, not the field names, show which view each field is.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.base.toolslibrary.R;

public final class ScanFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie's animation view, looked up by animation_view. Playback is controlled through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RelativeLayout biaotiTv;

  /**
   * Read from id cardview_proxysettings_ipvsv_9. The field name and the id name differ.
   */
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ConstraintLayout flCl;

  @NonNull
  public final AppCompatImageView followingImage;

  /**
   * Typed as a bare View, so only the presence of forum_shortcut_gstem_8 is checked, not its
   * class.
   */
  @NonNull
  public final View shortcutView;

  @NonNull
  public final AppCompatImageView galleryImage;

  @NonNull
  public final AppCompatImageView formImage;

  /**
   * The same object as rootView, exposed publicly under a second name. It is never searched for by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView analyzerText;

  @NonNull
  public final AppCompatTextView saomiaoTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Read from id userlogger_datemanager_ievqv_5, which is the last lookup in bind.
   */
  @NonNull
  public final AppCompatImageView loggerImage;

  private ScanFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView backTv,
      @NonNull RelativeLayout biaotiTv, @NonNull AppCompatImageView cardImage,
      @NonNull ConstraintLayout flCl, @NonNull AppCompatImageView followingImage,
      @NonNull View shortcutView, @NonNull AppCompatImageView galleryImage,
      @NonNull AppCompatImageView formImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView analyzerText, @NonNull AppCompatTextView saomiaoTv,
      @NonNull TextView titleTv, @NonNull AppCompatImageView loggerImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backTv = backTv;
    this.biaotiTv = biaotiTv;
    this.cardImage = cardImage;
    this.flCl = flCl;
    this.followingImage = followingImage;
    this.shortcutView = shortcutView;
    this.galleryImage = galleryImage;
    this.formImage = formImage;
    this.rootLayout = rootLayout;
    this.analyzerText = analyzerText;
    this.saomiaoTv = saomiaoTv;
    this.titleTv = titleTv;
    this.loggerImage = loggerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. That root becomes both rootView and
    // rootLayout.
    View root = inflater.inflate(R.layout.shengdian_saomiao_finish, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // If animation_view exists but is not a LottieAnimationView, this assignment throws
      // ClassCastException instead of breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backTv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.biaoti_tv;
      RelativeLayout biaotiTv = ViewBindings.findChildViewById(rootView, id);
      if (biaotiTv == null) {
        break missingId;
      }

      id = R.id.cardview_proxysettings_ipvsv_9;
      // findChildViewById is generic, so the cast to AppCompatImageView happens here. A plain
      // ImageView under this id would throw ClassCastException.
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.fl_cl;
      ConstraintLayout flCl = ViewBindings.findChildViewById(rootView, id);
      if (flCl == null) {
        break missingId;
      }

      id = R.id.following_videoeditor_ykbeh_3;
      AppCompatImageView followingImage = ViewBindings.findChildViewById(rootView, id);
      if (followingImage == null) {
        break missingId;
      }

      id = R.id.forum_shortcut_gstem_8;
      // No type narrowing here, so any view class under this id is accepted.
      View shortcutView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutView == null) {
        break missingId;
      }

      id = R.id.mediagallery_tracking_sogxe_9;
      AppCompatImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.mobile_form_bmuby_7;
      AppCompatImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here before passwordvault_textanalyzer_dnvxg_5 and the later
      // ids are checked. On success, getRoot() and rootLayout return the same instance.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.passwordvault_textanalyzer_dnvxg_5;
      TextView analyzerText = ViewBindings.findChildViewById(rootView, id);
      if (analyzerText == null) {
        break missingId;
      }

      id = R.id.saomiaoTv;
      // Requires an AppCompatTextView. A plain TextView under saomiaoTv fails this assignment with
      // ClassCastException.
      AppCompatTextView saomiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (saomiaoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userlogger_datemanager_ievqv_5;
      AppCompatImageView loggerImage = ViewBindings.findChildViewById(rootView, id);
      if (loggerImage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView and rootLayout are passed as the
      // same object in the first and eleventh positions.
      return new ScanFinishBinding((ConstraintLayout) rootView, animationView, backTv, biaotiTv,
          cardImage, flCl, followingImage, shortcutView,
          galleryImage, formImage, rootLayout,
          analyzerText, saomiaoTv, titleTv, loggerImage);
    }
    // id holds the last id assigned before the break. It is never the root, because the rootLayout
    // step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
