/*
 * Concrete binding for fragment_scan_image_source. When constructed, it gathers the root and
 * eleven tagged views into a 12-slot array and passes them to the parent. This binding has no
 * variables or expressions. Its only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.ralrobex.scanlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;

public class FragmentScanImageSourceBindingImpl extends FragmentScanImageSourceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_all, 1);
        sViewsWithIds.put(R.id.select_num, 2);
        sViewsWithIds.put(R.id.select_cancel, 3);
        sViewsWithIds.put(R.id.image_source_list, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.premiss_bottom_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.source_delete_bt, 8);
        sViewsWithIds.put(R.id.im_left_icon, 9);
        sViewsWithIds.put(R.id.source_recover_bt, 10);
        // The slots run 1 to 11 in the order listed, and slot 0 holds the root. The index read for
        // each field in the private constructor must match these numbers.
        sViewsWithIds.put(R.id.im_right_icon, 11);
    }

    public FragmentScanImageSourceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentScanImageSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: im_right_icon is slot 11, so bindings[11] becomes imRightIcon. bottom_layout is
        // slot 7, so bindings[7] becomes the first view argument, bottomLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[5],
                (ImageView) bindings[9], (ImageView) bindings[11], (RecyclerView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. The constructor's value of 0x1 qualifies, and so
            // does the initial value of -1.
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
        synchronized (this) {
            // Nothing depends on variables here, so clearing the flag is all there is to execute.
            mDirtyFlags = 0;
        }
    }
}
