/*
 * Binds the scientific calculator layout to typed fields for its thirty-two buttons and two text
 * fields, all held under a ScrollView root. inflate builds R.layout.fragment_scientific, adds it
 * to the parent only if asked, and hands the tree to bind. bind finds each required view by id,
 * one after another in a fixed order, and stops at the first one that is absent. On success it
 * builds an instance whose fields all refer to live views in that tree. On failure it throws a
 * NullPointerException whose message names the missing id. The class reads and sets no view state;
 * it only gives access to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class ScientificKeypad implements ViewBinding {
    /**
     * The root is a ScrollView, so the whole keypad and both text fields can scroll as one unit.
     * getRoot returns it with that type.
     */
    private final ScrollView root;
    public final Button backSpace;
    public final Button clear;
    public final Button closeBracket;
    public final Button cos;
    public final Button divide;
    public final Button dot;
    /**
     * editText1 and editText2 are the only non-Button fields, and bind looks them up as EditText.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final Button equal;
    public final Button factorial;
    public final Button log;
    public final Button minus;
    public final Button mode;
    public final Button multiply;
    public final Button num0;
    public final Button num00;
    public final Button num1;
    public final Button num2;
    public final Button num3;
    public final Button num4;
    public final Button num5;
    public final Button num6;
    public final Button num7;
    public final Button num8;
    public final Button num9;
    public final Button openBracket;
    public final Button pi;
    public final Button plus;
    public final Button sin;
    public final Button sqrt;
    public final Button square;
    public final Button tan;
    public final Button toggle;
    public final Button xpowy;

    /**
     * Private and called only from bind after all thirty-four lookups succeed, so no field of a
     * returned instance is null.
     */
    private ScientificKeypad(ScrollView root,
            Button backSpace,
            Button clear,
            Button closeBracket,
            Button cos,
            Button divide,
            Button dot,
            EditText editText1,
            EditText editText2,
            Button equal,
            Button factorial,
            Button log,
            Button minus,
            Button mode,
            Button multiply,
            Button num0,
            Button num00,
            Button num1,
            Button num2,
            Button num3,
            Button num4,
            Button num5,
            Button num6,
            Button num7,
            Button num8,
            Button num9,
            Button openBracket,
            Button pi,
            Button plus,
            Button sin,
            Button sqrt,
            Button square,
            Button tan,
            Button toggle,
            Button xpowy) {
        this.root = root;
        this.backSpace = backSpace;
        this.clear = clear;
        this.closeBracket = closeBracket;
        this.cos = cos;
        this.divide = divide;
        this.dot = dot;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.equal = equal;
        this.factorial = factorial;
        this.log = log;
        this.minus = minus;
        this.mode = mode;
        this.multiply = multiply;
        this.num0 = num0;
        this.num00 = num00;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.openBracket = openBracket;
        this.pi = pi;
        this.plus = plus;
        this.sin = sin;
        this.sqrt = sqrt;
        this.square = square;
        this.tan = tan;
        this.toggle = toggle;
        this.xpowy = xpowy;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * rootView must be a ScrollView containing every id listed below.
     * ViewBindings.findChildViewById searches only beneath rootView, so the same id names used in
     * StandardKeypad do not clash with these lookups. A view found under an id but of another
     * class throws ClassCastException when it is assigned to its typed local.
     */
    public static ScientificKeypad bind(View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed check breaks out of this block to the throw below. Only a pass with no
        // breaks reaches the return.
        missingId: {
            // id is set again before every lookup, so the order here decides which name is
            // reported. If both cos and tan are absent, the break happens at cos, and tan is never
            // looked up.
            id = R.id.backSpace;
            Button backSpace = ViewBindings.findChildViewById(rootView, id);
            if (backSpace == null) {
                break missingId;
            }
            id = R.id.clear;
            Button clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }
            id = R.id.closeBracket;
            Button closeBracket = ViewBindings.findChildViewById(rootView, id);
            if (closeBracket == null) {
                break missingId;
            }
            id = R.id.cos;
            Button cos = ViewBindings.findChildViewById(rootView, id);
            if (cos == null) {
                break missingId;
            }
            id = R.id.divide;
            Button divide = ViewBindings.findChildViewById(rootView, id);
            if (divide == null) {
                break missingId;
            }
            id = R.id.dot;
            Button dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }
            // The type the lookup returns comes from the local it is assigned to. Here that is
            // EditText, so these two ids must belong to EditText views, while the other ids must
            // belong to Buttons.
            id = R.id.editText1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }
            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }
            id = R.id.equal;
            Button equal = ViewBindings.findChildViewById(rootView, id);
            if (equal == null) {
                break missingId;
            }
            id = R.id.factorial;
            Button factorial = ViewBindings.findChildViewById(rootView, id);
            if (factorial == null) {
                break missingId;
            }
            id = R.id.log;
            Button log = ViewBindings.findChildViewById(rootView, id);
            if (log == null) {
                break missingId;
            }
            id = R.id.minus;
            Button minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }
            id = R.id.mode;
            Button mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }
            id = R.id.multiply;
            Button multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.num0;
            Button num0 = ViewBindings.findChildViewById(rootView, id);
            if (num0 == null) {
                break missingId;
            }
            // num00 is a separate required id from num0, so the layout must hold both.
            id = R.id.num00;
            Button num00 = ViewBindings.findChildViewById(rootView, id);
            if (num00 == null) {
                break missingId;
            }
            id = R.id.num1;
            Button num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }
            id = R.id.num2;
            Button num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }
            id = R.id.num3;
            Button num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }
            id = R.id.num4;
            Button num4 = ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }
            id = R.id.num5;
            Button num5 = ViewBindings.findChildViewById(rootView, id);
            if (num5 == null) {
                break missingId;
            }
            id = R.id.num6;
            Button num6 = ViewBindings.findChildViewById(rootView, id);
            if (num6 == null) {
                break missingId;
            }
            id = R.id.num7;
            Button num7 = ViewBindings.findChildViewById(rootView, id);
            if (num7 == null) {
                break missingId;
            }
            id = R.id.num8;
            Button num8 = ViewBindings.findChildViewById(rootView, id);
            if (num8 == null) {
                break missingId;
            }
            id = R.id.num9;
            Button num9 = ViewBindings.findChildViewById(rootView, id);
            if (num9 == null) {
                break missingId;
            }
            id = R.id.openBracket;
            Button openBracket = ViewBindings.findChildViewById(rootView, id);
            if (openBracket == null) {
                break missingId;
            }
            id = R.id.pi;
            Button pi = ViewBindings.findChildViewById(rootView, id);
            if (pi == null) {
                break missingId;
            }
            id = R.id.plus;
            Button plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }
            id = R.id.sin;
            Button sin = ViewBindings.findChildViewById(rootView, id);
            if (sin == null) {
                break missingId;
            }
            id = R.id.sqrt;
            Button sqrt = ViewBindings.findChildViewById(rootView, id);
            if (sqrt == null) {
                break missingId;
            }
            id = R.id.square;
            Button square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }
            id = R.id.tan;
            Button tan = ViewBindings.findChildViewById(rootView, id);
            if (tan == null) {
                break missingId;
            }
            id = R.id.toggle;
            Button toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            // xpowy is the last lookup, so if it alone is missing, all earlier views have already
            // been found when the bind fails.
            id = R.id.xpowy;
            Button xpowy = ViewBindings.findChildViewById(rootView, id);
            if (xpowy == null) {
                break missingId;
            }
            // The cast to ScrollView runs only after every child is found. A root of another type
            // therefore gives ClassCastException, not the missing-id message.
            return new ScientificKeypad((ScrollView) rootView, backSpace, clear, closeBracket, cos, divide, dot, editText1, editText2, equal, factorial, log, minus, mode, multiply, num0, num00, num1, num2, num3, num4, num5, num6, num7, num8, num9, openBracket, pi, plus, sin, sqrt, square, tan, toggle, xpowy);
        }
        // getResourceName gives the full package:type/entry name of the failed id. For example, a
        // missing pi gives a message ending in "id/pi".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScientificKeypad inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToParent is false lets LayoutInflater build the root's layout
        // params from the parent without adding the root to it.
        View root = inflater.inflate(R.layout.fragment_scientific, parent, false);
        // parent must be non-null when this is true, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root stays added to
        // parent.
        return bind(root);
    }
}
