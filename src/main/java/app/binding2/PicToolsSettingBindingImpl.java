/*
 * Concrete binding for activity_pic_tools_setting that wires in an included title bar binding and
 * keeps the two in step. The constructor maps the root, the include and five ids into a 7-slot
 * array, adopts the included binding as a child, then marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to titleBar, and a full
 * change in titleBar sets bit 0x1 in mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;

import binding.BR;

public class PicToolsSettingBindingImpl extends PicToolsSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // For the view in slot 0 (the root), the include tagged title_bar_tool becomes slot 1 and
        // is inflated as a title_bar_tool binding, so slot 1 holds a TitleBarToolBinding, not a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_tool"},
            new int[] {1},
            new int[] {R.layout.title_bar_tool});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 6, after the root and the include.
        sViewsWithIds.put(R.id.userTv, 2);
        sViewsWithIds.put(R.id.provcyTv, 3);
        sViewsWithIds.put(R.id.aboutTv, 4);
        sViewsWithIds.put(R.id.feedBack_tv, 5);
        sViewsWithIds.put(R.id.push_switch, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PicToolsSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PicToolsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for titleBar, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (app.binding2.TitleBarToolBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the parent of titleBar, so a rebind requested by the child reaches
        // this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from 0x1, which records a titleBar
                // change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the child has work left, even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the child, so both observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {  
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar, as reserved by the localFieldCount of 1 above.
                return onChangeTitleBar(((app.binding2.TitleBarToolBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.binding2.TitleBarToolBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any 0x2 already set, so a full invalidation is not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
