/*
 * Wraps the standard calculator screen, a FrameLayout root holding a nested keypad. bind finds the
 * keypad container by id and binds it through StandardKeypad.bind. inflate builds
 * R.layout.fragment_standard and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class StandardFragment implements ViewBinding {
    private final FrameLayout root;
    public final StandardKeypad standardPanel;

    private StandardFragment(FrameLayout root,
            StandardKeypad standardPanel) {
        this.root = root;
        this.standardPanel = standardPanel;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static StandardFragment bind(View rootView) {
        int id;
        missingId: {
            // This is the only id checked here; the keypad's own children are checked by
            // StandardKeypad.bind.
            id = R.id.parent_standard_layout;
            View standardPanel = ViewBindings.findChildViewById(rootView, id);
            if (standardPanel == null) {
                break missingId;
            }
            // This view must be a LinearLayout holding every keypad id. If a keypad child is
            // missing, StandardKeypad.bind throws its own exception naming that child.
            StandardKeypad standardPanelBinding = StandardKeypad.bind(standardPanel);
            return new StandardFragment((FrameLayout) rootView, standardPanelBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StandardFragment inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false lets the root get layout params from parent
        // without being added to it.
        View root = inflater.inflate(R.layout.fragment_standard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
