/*
 * Data binding for the notes screen. The constructor asks mapBindings to find the views listed in
 * sViewsWithIds and exposes them as fields. No variables are bound, so the dirty-flag cycle is
 * minimal: invalidateAll marks one flag and requests a rebind, and executeBindings only clears it.
 * setVariable accepts every id and stores nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tallynotes.R;

/**
 * Binding of activity_notes_main: the back button, the add button and the list of notes.
 */
public class NotesMainBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings returns. Slot 0 holds the root, so the
        // table starts at 1 and the array is sized 4.
        sViewsWithIds.put(R.id.note_main_back, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView noteMainBack;
    @NonNull
    public final TextView add;
    @NonNull
    public final ListView listview;

    /**
     * The field starts with all bits set. The constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public NotesMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotesMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteMainBack = (ImageView) bindings[1];
        this.add = (TextView) bindings[2];
        this.listview = (ListView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, so hasPendingBindings and
        // executeBindings never see a half-updated value from another thread.
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }
}
