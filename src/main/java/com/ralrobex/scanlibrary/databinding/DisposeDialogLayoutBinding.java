/*
 * Gives typed access to the six views of the dispose_dialog_layout resource, and builds instances
 * by inflating that layout or by binding a view tree that already exists. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The concrete
 * subclass then receives the resolved views through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally
 * need only those and not the deprecated forms.
 */
package com.ralrobex.scanlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.scanlibrary.R;

public abstract class DisposeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout extDialogAdView;

  @NonNull
  public final LinearLayout extDialogView;

  @NonNull
  public final LinearLayout lineB;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only a subclass calls this, after it has located each view. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected DisposeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extDialogAdView, LinearLayout extDialogView, LinearLayout lineB,
      TextView textDelete, TextView textSave, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extDialogAdView = extDialogAdView;
    this.extDialogView = extDialogView;
    this.lineB = lineB;
    this.textDelete = textDelete;
    this.textSave = textSave;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static DisposeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root to LayoutInflater, which uses it to build the layout params of the inflated root
    // view and, if attachToRoot is true, to add that view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisposeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisposeDialogLayoutBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from dispose_dialog_layout.
    // ViewDataBinding.bind resolves the binding against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisposeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisposeDialogLayoutBinding>inflateInternal(inflater, R.layout.dispose_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisposeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisposeDialogLayoutBinding>inflateInternal(inflater, R.layout.dispose_dialog_layout, null, false, component);
  }

  @Deprecated
  public static DisposeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind returns the binding registered for this layout
    // id.
    return (DisposeDialogLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dispose_dialog_layout);
  }
}
