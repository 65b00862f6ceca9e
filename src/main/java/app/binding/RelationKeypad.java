/*
 * Turns the inflated relation layout into one object with typed references to its thirteen buttons
 * and its text display, so callers need not search the view tree themselves. inflate builds the
 * tree from R.layout.fragment_relation, attaches it to the parent if asked, and passes the tree to
 * bind. bind looks up every required child in a fixed order. It either returns a fully filled
 * instance or throws an exception that names the first id it could not find. The fields point at
 * the views in the tree itself, so a change made through them shows on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;
import com.base.toolslibrary.view.SingleLineZoomJiSuanTextView;

public final class RelationKeypad implements ViewBinding {
    /**
     * Private and read only through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    private final LinearLayout root;
    public final Button btnAc;
    public final Button btnBro1;
    public final Button btnBro2;
    public final Button btnDaughter;
    public final Button btnDel;
    public final Button btnEqual;
    public final Button btnFather;
    public final Button btnHusband;
    public final Button btnMother;
    public final Button btnSister1;
    public final Button btnSister2;
    public final Button btnSon;
    public final Button btnWife;
    public final SingleLineZoomJiSuanTextView tvCall;

    /**
     * Private, so bind is the only way to get an instance, and bind passes a non-null view for
     * every argument.
     */
    private RelationKeypad(LinearLayout root,
            Button btnAc,
            Button btnBro1,
            Button btnBro2,
            Button btnDaughter,
            Button btnDel,
            Button btnEqual,
            Button btnFather,
            Button btnHusband,
            Button btnMother,
            Button btnSister1,
            Button btnSister2,
            Button btnSon,
            Button btnWife,
            SingleLineZoomJiSuanTextView tvCall) {
        this.root = root;
        this.btnAc = btnAc;
        this.btnBro1 = btnBro1;
        this.btnBro2 = btnBro2;
        this.btnDaughter = btnDaughter;
        this.btnDel = btnDel;
        this.btnEqual = btnEqual;
        this.btnFather = btnFather;
        this.btnHusband = btnHusband;
        this.btnMother = btnMother;
        this.btnSister1 = btnSister1;
        this.btnSister2 = btnSister2;
        this.btnSon = btnSon;
        this.btnWife = btnWife;
        this.tvCall = tvCall;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a LinearLayout that holds all fourteen ids below it.
     * ViewBindings.findChildViewById searches the views beneath rootView, not the whole window. If
     * a view with a listed id exists but has another class, assigning it to the typed local throws
     * ClassCastException.
     */
    public static RelationKeypad bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that returned null, which the error message needs.
        int id;
        missingId: {
            // id is set before each lookup, so the order of these steps decides which id is
            // reported. For example, if both btn_bro1 and btn_son are absent, the break happens at
            // btn_bro1, and only that name appears in the message.
            id = R.id.btn_AC;
            Button btnAc = ViewBindings.findChildViewById(rootView, id);
            if (btnAc == null) {
                break missingId;
            }
            id = R.id.btn_bro1;
            Button btnBro1 = ViewBindings.findChildViewById(rootView, id);
            if (btnBro1 == null) {
                break missingId;
            }
            id = R.id.btn_bro2;
            Button btnBro2 = ViewBindings.findChildViewById(rootView, id);
            if (btnBro2 == null) {
                break missingId;
            }
            id = R.id.btn_daughter;
            Button btnDaughter = ViewBindings.findChildViewById(rootView, id);
            if (btnDaughter == null) {
                break missingId;
            }
            id = R.id.btn_del;
            Button btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }
            id = R.id.btn_equal;
            Button btnEqual = ViewBindings.findChildViewById(rootView, id);
            if (btnEqual == null) {
                break missingId;
            }
            id = R.id.btn_fathter;
            Button btnFather = ViewBindings.findChildViewById(rootView, id);
            if (btnFather == null) {
                break missingId;
            }
            id = R.id.btn_husband;
            Button btnHusband = ViewBindings.findChildViewById(rootView, id);
            if (btnHusband == null) {
                break missingId;
            }
            id = R.id.btn_mother;
            Button btnMother = ViewBindings.findChildViewById(rootView, id);
            if (btnMother == null) {
                break missingId;
            }
            id = R.id.btn_sister1;
            Button btnSister1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSister1 == null) {
                break missingId;
            }
            id = R.id.btn_sister2;
            Button btnSister2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSister2 == null) {
                break missingId;
            }
            id = R.id.btn_son;
            Button btnSon = ViewBindings.findChildViewById(rootView, id);
            if (btnSon == null) {
                break missingId;
            }
            id = R.id.btn_wife;
            Button btnWife = ViewBindings.findChildViewById(rootView, id);
            if (btnWife == null) {
                break missingId;
            }
            id = R.id.tv_call;
            SingleLineZoomJiSuanTextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }
            // The cast runs only after every child is found, so a root of the wrong type gives
            // ClassCastException instead of the missing-id error.
            return new RelationKeypad((LinearLayout) rootView, btnAc, btnBro1, btnBro2, btnDaughter, btnDel,
                    btnEqual, btnFather, btnHusband, btnMother, btnSister1, btnSister2, btnSon, btnWife, tvCall);
        }
        // getResourceName returns the full package:type/entry name, so a missing tv_call gives a
        // message ending in "id/tv_call".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RelationKeypad inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent is passed but attachToParent is false, so LayoutInflater can build the root's
        // layout params from the parent without adding the root to it.
        View root = inflater.inflate(R.layout.fragment_relation, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true. In that case parent must be non-null, or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after the attach, so a layout missing a required view throws even though root
        // has already been added to parent.
        return bind(root);
    }
}
