/*
 * Provides the shared screen logic for a two-field unit converter. It inflates the layout, sends
 * an on-screen keypad's input to whichever field has focus, and recomputes the other field
 * whenever the focused field's text or either unit spinner changes. Focus listeners move a single
 * TextWatcher so only the active field reacts to edits, which means writing the result into the
 * other field does not start another conversion. Subclasses supply initView to fill the spinners,
 * setupUnits to prepare conversion state, and convert to map a value between two spinner
 * positions. onCreateView calls these last, after the listeners are attached.
 */
package app.converter.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.base.toolslibrary.R;

import app.binding.FragmentUnitBinding;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

public abstract class BaseConverterFragment extends Fragment {

    /**
     * Set to 1 once a "." has been typed through the keypad. The dot key itself checks the active
     * field's text, so a second dot is ignored. This one flag covers both fields, and only onClick
     * changes it.
     */
    private int decimalEntered;

    protected EditText firstInput;
    protected EditText secondInput;
    protected FragmentUnitBinding binding;
    /**
     * The field the keypad writes to and the only one carrying the TextWatcher. It starts as
     * firstInput and changes only when a field gains focus.
     */
    protected EditText activeInput;
    protected Spinner firstUnitSpinner;
    protected Spinner secondUnitSpinner;

    public BaseConverterFragment() {
        decimalEntered = 0;
    }

    /**
     * Any spinner change re-runs the conversion from the active field, so switching units updates
     * the other field immediately.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            updateResult();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public abstract void initView();

    public abstract void setupUnits();

    /**
     * Receives spinner positions, not unit identifiers. updateResult passes the active field's
     * spinner first, so when the second field is active the two arguments are swapped.
     */
    public abstract double convert(int fromUnitIndex, int toUnitIndex, double value);

    /**
     * Keypad input rebuilds the text with setText, so the cursor is moved back to the end after
     * every change before reconverting.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            activeInput.setSelection(activeInput.length(), activeInput.length());
            updateResult();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * On focus loss activeInput stays as it was. The watcher is still removed from both fields and
     * re-added to activeInput, so exactly one field carries it afterwards and it is never attached
     * twice.
     */
    private void activateFirstInput(View v, boolean hasFocus) {
        if (hasFocus) {
            activeInput = firstInput;
        }
        firstInput.removeTextChangedListener(textWatcher);
        secondInput.removeTextChangedListener(textWatcher);
        activeInput.addTextChangedListener(textWatcher);
    }

    private void activateSecondInput(View v, boolean hasFocus) {
        if (hasFocus) {
            activeInput = secondInput;
        }
        firstInput.removeTextChangedListener(textWatcher);
        secondInput.removeTextChangedListener(textWatcher);
        activeInput.addTextChangedListener(textWatcher);
    }

    /**
     * Converts the active field from its own spinner's unit to the other spinner's unit and writes
     * the result into the other field. Empty text returns early, so after clearing or backspacing
     * to nothing the other field keeps its last value.
     */
    public void updateResult() {

        if (TextUtils.isEmpty(activeInput.getText().toString())) {
            return;
        }

        int firstUnitIndex = firstUnitSpinner.getSelectedItemPosition();
        int secondUnitIndex = secondUnitSpinner.getSelectedItemPosition();
        double firstValue;
        try {
            firstValue = Double.parseDouble(activeInput.getText().toString());
        } catch (NumberFormatException e) {
            // incomplete input such as a lone "."
            return;
        }

        // Shows at most four decimals and drops trailing zeros. For example, 2.20462 becomes
        // 2.2046 and 5.0 becomes 5.
        DecimalFormat df = new DecimalFormat("0.####");

        if (activeInput == firstInput) {
            double secondValue = convert(firstUnitIndex, secondUnitIndex, firstValue);
            secondInput.setText(df.format(secondValue));
        } else {
            double firstValueConverted = convert(secondUnitIndex, firstUnitIndex, firstValue);
            firstInput.setText(df.format(firstValueConverted));
        }
    }

    /**
     * Looks up each method by name through reflection and swallows any failure, so a missing
     * method leaves keyboard behaviour unchanged. Both names are tried independently, and each
     * found method is applied to both fields.
     */
    public void disableSoftKeyboard() {
        try {
            Method method = EditText.class.getMethod(
                    "setShowSoftInputOnFocus"
                    , boolean.class);
            method.setAccessible(true);
            method.invoke(firstInput, false);
            method.invoke(secondInput, false);
        } catch (Exception e) {
            // ignore
        }

        try {
            Method method = EditText.class.getMethod(
                    "setSoftInputShownOnFocus"
                    , boolean.class);
            method.setAccessible(true);
            method.invoke(firstInput, false);
            method.invoke(secondInput, false);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Every branch edits activeInput through setText, which fires the TextWatcher and so
     * recomputes the other field.
     */
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.num0) {
            activeInput.setText(activeInput.getText() + "0");
        } else if (id == R.id.num1) {
            activeInput.setText(activeInput.getText() + "1");
        } else if (id == R.id.num2) {
            activeInput.setText(activeInput.getText() + "2");
        } else if (id == R.id.num3) {
            activeInput.setText(activeInput.getText() + "3");
        } else if (id == R.id.num4) {
            activeInput.setText(activeInput.getText() + "4");
        } else if (id == R.id.num5) {
            activeInput.setText(activeInput.getText() + "5");
        } else if (id == R.id.num6) {
            activeInput.setText(activeInput.getText() + "6");
        } else if (id == R.id.num7) {
            activeInput.setText(activeInput.getText() + "7");
        } else if (id == R.id.num8) {
            activeInput.setText(activeInput.getText() + "8");
        } else if (id == R.id.num9) {
            activeInput.setText(activeInput.getText() + "9");
        } else if (id == R.id.dot) {
            // Checks the text itself rather than decimalEntered, so a dot already present in the
            // active field blocks a second one even though the flag is shared by both fields.
            if (!activeInput.getText().toString().contains(".")) {
                activeInput.setText(activeInput.getText() + ".");
                decimalEntered = 1;
            }
        } else if (id == R.id.clear) {
            // With the active field empty, the watcher's updateResult returns early, so clearing
            // writes nothing back into either field.
            activeInput.setText("");
            firstInput.setText("");
            secondInput.setText("");
            decimalEntered = 0;
        } else if (id == R.id.backSpace) {

            // Only non-empty text is shortened by one character. Removing a trailing dot also
            // resets decimalEntered, so "12." becomes "12" with the flag back at 0.
            if (activeInput.length() != 0) {
                String oldValueStr = activeInput.getText().toString();
                if (oldValueStr.endsWith(".")) {
                    decimalEntered = 0;
                }
                String newValueStr = oldValueStr.substring(0, oldValueStr.length() - 1);
                activeInput.setText(newValueStr);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentUnitBinding.inflate(inflater, container, false);

        // Request focus on the editText
        binding.editText1.requestFocus();

        firstInput = binding.editText1;
        secondInput = binding.editText2;

        // set on-click listeners for the number buttons
        binding.num0.setOnClickListener(this::onClick);
        binding.num1.setOnClickListener(this::onClick);
        binding.num2.setOnClickListener(this::onClick);
        binding.num3.setOnClickListener(this::onClick);
        binding.num4.setOnClickListener(this::onClick);
        binding.num5.setOnClickListener(this::onClick);
        binding.num6.setOnClickListener(this::onClick);
        binding.num7.setOnClickListener(this::onClick);
        binding.num8.setOnClickListener(this::onClick);
        binding.num9.setOnClickListener(this::onClick);
        binding.backSpace.setOnClickListener(this::onClick);
        binding.dot.setOnClickListener(this::onClick);
        binding.clear.setOnClickListener(this::onClick);

        firstUnitSpinner = binding.spinner1;
        secondUnitSpinner = binding.spinner2;

        // The first field is active by default, matching the focus request above, so only it
        // receives the watcher here.
        activeInput = firstInput;
        activeInput.setOnFocusChangeListener((v, hasFocus) -> activateFirstInput(v, hasFocus));
        secondInput.setOnFocusChangeListener((v, hasFocus) -> activateSecondInput(v, hasFocus));
        activeInput.addTextChangedListener(textWatcher);

        firstUnitSpinner.setOnItemSelectedListener(spinnerListener);
        secondUnitSpinner.setOnItemSelectedListener(spinnerListener);

        // Suppresses the system keyboard so the keypad buttons become the way to enter digits.
        disableSoftKeyboard();

        // Initialize other views and set up units
        initView();
        // The subclass hooks run once binding and both spinner fields are assigned, so they can
        // use them directly.
        setupUnits();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view. onCreateView creates a new binding and reassigns the
        // view fields.
        binding = null;
    }
}
