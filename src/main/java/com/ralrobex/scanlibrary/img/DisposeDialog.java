/*
 * Dialog whose content view is inflated from dispose_dialog_layout and bound with data binding. It
 * exposes the delete, save and message TextViews for callers to set up. Every constructor stores
 * the context and then calls initView, so the binding exists before any getter runs. initView and
 * each getter throw NullPointerException if the binding or its view is missing, so a layout fault
 * appears at once and is not shown as a blank dialog.
 */
package com.ralrobex.scanlibrary.img;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.databinding.DisposeDialogLayoutBinding;

import java.util.Objects;

public final class DisposeDialog extends Dialog {
  private DisposeDialogLayoutBinding dataBind;
  private Context mContext;

  public DisposeDialog(Context context) {
    super(context);
    // Set before initView, which inflates the layout with this context.
    this.mContext = context;
    initView();
  }

  public DisposeDialog(Context context, int i) {
    super(context, i);
    this.mContext = context;
    initView();
  }

  public DisposeDialog(Context context, boolean z, DialogInterface.OnCancelListener onCancelListener) {
    super(context, z, onCancelListener);
    this.mContext = context;
    initView();
  }

  private final void initView() {
    // Inflating with a null parent drops the root's layout params; bind returns null if the view
    // is not a data-binding layout.
    this.dataBind = (DisposeDialogLayoutBinding)DataBindingUtil.bind(LayoutInflater.from(this.mContext).inflate(R.layout.dispose_dialog_layout, null));
    DisposeDialogLayoutBinding binding = this.dataBind;
    View root;
    if (binding != null) {
      root = binding.getRoot();
    } else {
      root = null;
    }
    // A failed bind throws here, inside the constructor.
    Objects.requireNonNull(root);
    setContentView(root);
  }

  public final TextView getDeleteText() {
    DisposeDialogLayoutBinding dataBind = this.dataBind;
    TextView textDelete;
    if (dataBind != null) {
      textDelete = dataBind.textDelete;
    } else {
      textDelete = null;
    }
    // The same null check is used in all three getters, so none of them ever returns null.
    Objects.requireNonNull(textDelete);
    return textDelete;
  }

  public final TextView getSaveText() {

    DisposeDialogLayoutBinding dataBind = this.dataBind;
    TextView textSave;
    if (dataBind != null) {
      textSave = dataBind.textSave;
    } else {
      textSave = null;
    }
    Objects.requireNonNull(textSave);
    return textSave;
  }

  public final TextView getTipsText() {
    DisposeDialogLayoutBinding dataBind = this.dataBind;
    TextView txtMsg;
    if (dataBind != null) {
      txtMsg = dataBind.txtMsg;
    } else {
      txtMsg = null;
    }
    Objects.requireNonNull(txtMsg);
    return txtMsg;
  }
}
