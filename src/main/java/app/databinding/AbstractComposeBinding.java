/*
 * Base data binding for a layout that holds one ComposeView. It exposes that view as a final
 * field, which the subclass constructor fills in once, so callers can reach it after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AbstractComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    protected AbstractComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
