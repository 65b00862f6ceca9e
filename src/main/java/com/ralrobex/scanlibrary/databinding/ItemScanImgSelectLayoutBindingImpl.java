/*
 * Concrete binding for item_scan_img_select_layout. It collects the root FrameLayout and four
 * tagged views into a 5-slot array when constructed and hands them to the parent. It holds no
 * variables or expressions, so its only state is a dirty flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.ralrobex.scanlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrobex.scanlibrary.R;

public class ItemScanImgSelectLayoutBindingImpl extends ItemScanImgSelectLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.item_image_size, 2);
        sViewsWithIds.put(R.id.select_status_view, 3);
        // Slot 0 is reserved for the root, so the numbered views start at 1. The private
        // constructor reads these same indices.
        sViewsWithIds.put(R.id.from_source, 4);
    }

    public ItemScanImgSelectLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, covering the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemScanImgSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: item_img is slot 1, so bindings[1] becomes itemImg. The root FrameLayout at
        // slot 0 becomes itemImgLayout.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
                (ImageView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[3]);
        // Clears the root's tag. setRootTag then stores this binding on that view.
        this.itemImgLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the starting 0x1, means a rebind is still pending.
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
            // No variables feed the views, so executing the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
