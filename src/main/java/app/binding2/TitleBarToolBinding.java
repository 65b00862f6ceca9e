/*
 * Looks up its two views once, at construction, by calling findViewById on the given root, and
 * exposes them as final fields. Every data-binding hook is a no-op because this layout binds
 * nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.pic_toolslibrary.R;

/**
 * Data binding for R.layout.title_bar_tool (the back button and the title of the picture tools'
 * settings), as the module's DataBinderMapperImpl creates it for the include.
 */
public class TitleBarToolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    public TitleBarToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants. No null check follows, unlike in the
        // bind methods of the view bindings, so the ids backIv and title_text must exist in the
        // included layout.
        this.backButton = root.findViewById(R.id.backIv);
        this.titleText = root.findViewById(R.id.title_text);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
