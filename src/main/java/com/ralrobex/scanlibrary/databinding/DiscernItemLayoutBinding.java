/*
 * Exposes the three text views of the discern_item_layout list item, for the score, name and
 * description, as final fields. Static methods create the binding by inflating or by binding an
 * existing view. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.scanlibrary.R;

public abstract class DiscernItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemDec;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemScore;

  /**
   * Parameter order is alphabetical by field name. Subclasses pass views by position, and all
   * three are TextViews, so a wrong order would still compile.
   */
  protected DiscernItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDec, TextView itemName, TextView itemScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDec = itemDec;
    this.itemName = itemName;
    this.itemScore = itemScore;
  }

  @NonNull
  public static DiscernItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscernItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscernItemLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated discern_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscernItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list item, callers usually pass the parent with attachToRoot false so the adapter can
    // add the row.
    return ViewDataBinding.<DiscernItemLayoutBinding>inflateInternal(inflater, R.layout.discern_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscernItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscernItemLayoutBinding>inflateInternal(inflater, R.layout.discern_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DiscernItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (DiscernItemLayoutBinding)bind(component, view, R.layout.discern_item_layout);
  }
}
