/*
 * Gives typed access to the standard keypad: twenty-four buttons and two EditText fields inside a
 * LinearLayout. It has no inflate method; a caller passes a view that already exists.
 * StandardFragment.bind does this with the view it finds under parent_standard_layout. bind checks
 * each required id in a fixed order and returns an instance only when every one is found.
 * Otherwise it throws a NullPointerException that names the first absent id. The fields refer to
 * the live views, so anything set through them changes the screen.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.toolslibrary.R;

public final class StandardKeypad implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout root;
    public final Button backSpace;
    public final Button clear;
    public final Button closeBracket;
    public final Button divide;
    public final Button dot;
    /**
     * The two text fields are the only views here that are not Buttons.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final Button equal;
    public final Button minus;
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
    /**
     * percent is the one control this keypad requires that ScientificKeypad does not. The
     * trigonometric, log, factorial, power, mode and toggle buttons are not looked up here.
     */
    public final Button percent;
    public final Button plus;
    public final Button sqrt;
    public final Button square;

    /**
     * Private and called only from bind after all lookups succeed, so every field of a returned
     * instance is non-null.
     */
    private StandardKeypad(LinearLayout root,
            Button backSpace,
            Button clear,
            Button closeBracket,
            Button divide,
            Button dot,
            EditText editText1,
            EditText editText2,
            Button equal,
            Button minus,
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
            Button percent,
            Button plus,
            Button sqrt,
            Button square) {
        this.root = root;
        this.backSpace = backSpace;
        this.clear = clear;
        this.closeBracket = closeBracket;
        this.divide = divide;
        this.dot = dot;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.equal = equal;
        this.minus = minus;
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
        this.percent = percent;
        this.plus = plus;
        this.sqrt = sqrt;
        this.square = square;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a LinearLayout. The lookups use ViewBindings.findChildViewById, which
     * searches only beneath rootView. A view whose id matches but whose class differs from the
     * local's type throws ClassCastException when assigned.
     */
    public static StandardKeypad bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still names the failed
        // lookup for the message.
        int id;
        missingId: {
            // id is reset before each lookup, so this order decides which id is reported. If both
            // dot and percent are absent, the break happens at dot, and only dot is named.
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
            // The local's declared type sets the lookup's result type. These two ids must
            // therefore be EditText views, while the other ids must be Buttons.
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
            id = R.id.minus;
            Button minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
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
            // num00 is a separate required id from num0, and the layout must contain both.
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
            // percent is required as well, so a layout without it cannot be bound even if every
            // digit and operator is present.
            id = R.id.percent;
            Button percent = ViewBindings.findChildViewById(rootView, id);
            if (percent == null) {
                break missingId;
            }
            id = R.id.plus;
            Button plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }
            id = R.id.sqrt;
            Button sqrt = ViewBindings.findChildViewById(rootView, id);
            if (sqrt == null) {
                break missingId;
            }
            // square is the last check. Reaching the return below means all twenty-six views were
            // found.
            id = R.id.square;
            Button square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }
            // The cast to LinearLayout runs only after every child is found. A root of another
            // type gives ClassCastException, not the missing-id error.
            return new StandardKeypad((LinearLayout) rootView, backSpace, clear, closeBracket, divide, dot,
                    editText1, editText2, equal, minus, multiply, num0, num00, num1, num2, num3, num4, num5, num6, num7, num8, num9, openBracket, percent,
                    plus, sqrt, square);
        }
        // getResourceName returns the full package:type/entry name. For example, a missing sqrt
        // gives a message ending in "id/sqrt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
