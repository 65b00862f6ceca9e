/*
 * Concrete binding for dispose_dialog_layout. It finds the tagged views once, when constructed,
 * and hands them to the abstract parent. It then keeps only a dirty flag, since this binding holds
 * no variables or expressions. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag, so hasPendingBindings turns false after the first pass.
 */
package com.ralrobex.scanlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrobex.scanlibrary.R;

public class DisposeDialogLayoutBindingImpl extends DisposeDialogLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces this with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each slot number must match the index that the private constructor reads. Slot 0 is the
        // root, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_msg, 1);
        sViewsWithIds.put(R.id.line_b, 2);
        sViewsWithIds.put(R.id.text_delete, 3);
        sViewsWithIds.put(R.id.text_save, 4);
        sViewsWithIds.put(R.id.ext_dialog_ad_view, 5);
    }

    public DisposeDialogLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DisposeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id ext_dialog_ad_view lands in slot 5 and becomes
        // extDialogAdView. The root LinearLayout sits in slot 0 and becomes extDialogView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[0],
                (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
        // Clears the root view's tag. setRootTag then attaches this binding to the root, so a
        // later bind on the same view can find it.
        this.extDialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values need to be pushed into the views, so executing the bindings only marks the
        // binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
