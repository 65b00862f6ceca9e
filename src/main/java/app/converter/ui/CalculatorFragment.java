/*
 * Keeps four fields showing one integer in decimal, binary, octal and hexadecimal, fed by an
 * on-screen keypad rather than the soft keyboard, which disableSoftKeyboard turns off. A focus
 * change picks the input field, moves the one TextWatcher onto it and enables only the keys that
 * are valid for its base. Each keypad press rewrites the input field's text. The watcher then
 * fires, and updateConversions parses that text in the field's radix and writes the other three
 * fields. All of this goes through binding, so it works only between onCreateView and
 * onDestroyView.
 */
package app.converter.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.base.toolslibrary.R;

import app.binding.SystemFragmentBinding;

import java.lang.reflect.Method;

public class CalculatorFragment extends Fragment {
    /**
     * Lets the dot key add at most one "."; it becomes 1 when a dot is appended and goes back to 0
     * on the clear key or when a trailing dot is deleted.
     */
    private int dotCount = 0;

    /**
     * The field whose text is parsed, that keypad presses edit and that carries inputWatcher.
     */
    protected EditText inputField;//当前输入框
    protected SystemFragmentBinding binding;

    /**
     * Kept on the input field only, so the setText calls that fill the other three fields don't
     * fire it again.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        public void afterTextChanged(Editable s) {
            // Every keypad press replaces the whole text, so the cursor is put back at the end
            // before converting.
            inputField.setSelection(inputField.length(), inputField.length());
            updateConversions();
        }
    };

    /**
     * Integer's formatters treat the int as unsigned and write hex in lowercase, so decimal 255
     * shows as "11111111", "377" and "ff".
     */
    private String toOctal(int value) { return Integer.toOctalString(value); }

    private String toHex(int value)  { return Integer.toHexString(value); }

    private String toBinary(int value){return Integer.toBinaryString(value);}

    /**
     * Reads inputField and chooses the source radix by which binding field it is; a field that is
     * none of the four changes nothing.
     */
    private void updateConversions() {
        String inputStr = inputField.getText().toString();
        if (TextUtils.isEmpty(inputStr)) {
            // The watcher is detached because inputField is one of the four cleared fields:
            // setting it to "" would call updateConversions again, find it empty and clear it
            // again without end.
            inputField.removeTextChangedListener(inputWatcher);
            binding.editText1.setText("");
            binding.editText2.setText("");
            binding.editText3.setText("");
            binding.editText4.setText("");
            inputField.addTextChangedListener(inputWatcher);
            return;
        }

        // Trimmed only after the empty check, so text of only spaces becomes "" and parses to 0.
        inputStr = inputStr.trim();
        if(inputField == binding.editText1){
            // As in the other branches, invalid or overflowing text such as "1.5" or anything
            // above Integer.MAX_VALUE gives 0, so the other fields never keep stale values.
            int n = parseRadix(inputStr, 10);
            binding.editText2.setText(toBinary(n));
            binding.editText3.setText(toOctal(n));
            binding.editText4.setText(toHex(n));
        }else if(inputField == binding.editText2){
            // Example: "1010" gives 10, so the other fields read "10", "12" and "a"; 32 ones
            // overflow int and give 0.
            int n = parseRadix(inputStr, 2);
            binding.editText1.setText("" + n);
            binding.editText3.setText(toOctal(n));
            binding.editText4.setText(toHex(n));
        }else if(inputField == binding.editText3){
            int n = parseRadix(inputStr, 8);
            binding.editText1.setText("" + n);
            binding.editText2.setText(toBinary(n));
            binding.editText4.setText(toHex(n));
        }else if(inputField == binding.editText4){
            // Uppercase letters from the keypad parse fine: "1F" gives 31, shown as "31", "11111"
            // and "37".
            int n = parseRadix(inputStr, 16);
            binding.editText1.setText("" + n);
            binding.editText2.setText(toBinary(n));
            binding.editText3.setText(toOctal(n));
        }
    }

    //绑定输入框,请注意顺序
    private void bindInput(EditText et, boolean isDefault){
        // Detaching from all four first leaves the watcher on one field; with isDefault true
        // (focus gained) inputField becomes et, and with false the watcher goes back on the
        // unchanged inputField.
        removeInputWatchers();
        if(isDefault) inputField = et;
        inputField.addTextChangedListener(inputWatcher);
    }

    /**
     * Each focus handler runs on both gain and loss of focus and passes f as isDefault, so a field
     * losing focus also sets the keys; the key states that stay are those of whichever handler
     * runs last.
     */
    private void onDecimalFocus(View v, boolean f) {
        enableDecimalKeys(v, f);
    }

    private void onBinaryFocus(View v, boolean f) {
        disableAllKeys(v, f);
    }

    private void onOctalFocus(View v,boolean f) {
        enableOctalKeys(v,f);
    }

    private void onHexFocus(View v, boolean f) {
        enableHexKeys(v, f);
    }

    /**
     * Any NumberFormatException, from empty text, a "." or a value beyond int range, gives 0;
     * "777" in radix 8 gives 511.
     */
    private int parseRadix(String v, int radix) {
        try {
            return Integer.parseInt(v, radix);
        }catch (NumberFormatException e){
            return 0;
        }
    }

    /**
     * Octal: 0-7 stay usable, since 0, 1 and 00 are never disabled anywhere; 8, 9 and A-F are
     * turned off.
     */
    private void enableOctalKeys(View v, boolean f){
        bindInput((EditText) v, f);
        binding.num2.setEnabled(true);
        binding.num3.setEnabled(true);
        binding.num4.setEnabled(true);
        binding.num5.setEnabled(true);
        binding.num6.setEnabled(true);
        binding.num7.setEnabled(true);
        binding.num8.setEnabled(false);
        binding.num9.setEnabled(false);

        binding.numA.setEnabled(false);
        binding.numB.setEnabled(false);
        binding.numC.setEnabled(false);
        binding.numD.setEnabled(false);
        binding.numE.setEnabled(false);
        binding.numF.setEnabled(false);
    }

    /**
     * Hex: every digit and letter key is enabled.
     */
    private void enableHexKeys(View v, boolean f) {
        bindInput((EditText) v, f);
        binding.num2.setEnabled(true);
        binding.num3.setEnabled(true);
        binding.num4.setEnabled(true);
        binding.num5.setEnabled(true);
        binding.num6.setEnabled(true);
        binding.num7.setEnabled(true);
        binding.num8.setEnabled(true);
        binding.num9.setEnabled(true);

        binding.numA.setEnabled(true);
        binding.numB.setEnabled(true);
        binding.numC.setEnabled(true);
        binding.numD.setEnabled(true);
        binding.numE.setEnabled(true);
        binding.numF.setEnabled(true);
    }

    /**
     * Decimal: digits 0-9 are on and the letters are off.
     */
    private void enableDecimalKeys(View v, boolean f) {
        bindInput((EditText) v, f);
        binding.num2.setEnabled(true);
        binding.num3.setEnabled(true);
        binding.num4.setEnabled(true);
        binding.num5.setEnabled(true);
        binding.num6.setEnabled(true);
        binding.num7.setEnabled(true);
        binding.num8.setEnabled(true);
        binding.num9.setEnabled(true);

        binding.numA.setEnabled(false);
        binding.numB.setEnabled(false);
        binding.numC.setEnabled(false);
        binding.numD.setEnabled(false);
        binding.numE.setEnabled(false);
        binding.numF.setEnabled(false);
    }

    /**
     * Binary: every key except 0, 1 and 00 is turned off.
     */
    private void disableAllKeys(View v, boolean f) {
        bindInput((EditText) v, f);
        binding.num2.setEnabled(false);
        binding.num3.setEnabled(false);
        binding.num4.setEnabled(false);
        binding.num5.setEnabled(false);
        binding.num6.setEnabled(false);
        binding.num7.setEnabled(false);
        binding.num8.setEnabled(false);
        binding.num9.setEnabled(false);

        binding.numA.setEnabled(false);
        binding.numB.setEnabled(false);
        binding.numC.setEnabled(false);
        binding.numD.setEnabled(false);
        binding.numE.setEnabled(false);
        binding.numF.setEnabled(false);
    }

    /**
     * Detaches the watcher from every field, whichever one holds it now.
     */
    private void removeInputWatchers() {
        binding.editText1.removeTextChangedListener(inputWatcher);
        binding.editText2.removeTextChangedListener(inputWatcher);
        binding.editText3.removeTextChangedListener(inputWatcher);
        binding.editText4.removeTextChangedListener(inputWatcher);
    }

    /**
     * Tries two method names by reflection, each in its own try, so that one failing lookup, such
     * as a method missing on the running platform, doesn't stop the other; failures are ignored
     * and the fields keep their default behaviour.
     */
    public void disableSoftKeyboard() {
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(binding.editText1, false);
            setShowSoftInputOnFocus.invoke(binding.editText2, false);
            setShowSoftInputOnFocus.invoke(binding.editText3, false);
            setShowSoftInputOnFocus.invoke(binding.editText4, false);
        } catch (Exception e) { }

        try {
            Method setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(binding.editText1, false);
            setSoftInputShownOnFocus.invoke(binding.editText2, false);
            setSoftInputShownOnFocus.invoke(binding.editText3, false);
            setSoftInputShownOnFocus.invoke(binding.editText4, false);
        } catch (Exception e) { }
    }

    /**
     * Appends the pressed key's text to inputField through setText, which triggers the watcher,
     * while clear and backspace edit the text directly; exceptions from a press are printed rather
     * than thrown on.
     */
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.num00) { inputField.setText(inputField.getText() + "00"); }
            else if (id == R.id.num0) { inputField.setText(inputField.getText() + "0"); }
            else if (id == R.id.num1) { inputField.setText(inputField.getText() + "1"); }
            else if (id == R.id.num2) { inputField.setText(inputField.getText() + "2"); }
            else if (id == R.id.num3) { inputField.setText(inputField.getText() + "3"); }
            else if (id == R.id.num4) { inputField.setText(inputField.getText() + "4"); }
            else if (id == R.id.num5) { inputField.setText(inputField.getText() + "5"); }
            else if (id == R.id.num6) { inputField.setText(inputField.getText() + "6"); }
            else if (id == R.id.num7) { inputField.setText(inputField.getText() + "7"); }
            else if (id == R.id.num8) { inputField.setText(inputField.getText() + "8"); }
            else if (id == R.id.num9) { inputField.setText(inputField.getText() + "9"); }
            else if (id == R.id.numA) { inputField.setText(inputField.getText() + "A"); }
            else if (id == R.id.numB) { inputField.setText(inputField.getText() + "B"); }
            else if (id == R.id.numC) { inputField.setText(inputField.getText() + "C"); }
            else if (id == R.id.numD) { inputField.setText(inputField.getText() + "D"); }
            else if (id == R.id.numE) { inputField.setText(inputField.getText() + "E"); }
            else if (id == R.id.numF) { inputField.setText(inputField.getText() + "F"); }
            else if (id == R.id.dot) {
                // A second "." is dropped until dotCount is reset; any text that holds a dot
                // parses to 0.
                if (dotCount == 0) {
                    inputField.setText(inputField.getText() + ".");
                    dotCount++;
                }
            } else if (id == R.id.clear) {
                // Empty input makes updateConversions clear the other fields as well; dotCount is
                // reset so that a dot can be typed again.
                inputField.setText("");
                binding.editText1.setText("");
                binding.editText2.setText("");
                binding.editText3.setText("");
                binding.editText4.setText("");
                dotCount = 0;
            } else if (id == R.id.backSpace) {
                String s;
                // Empty text returns early, because substring would fail on length 0.
                if (inputField.length() == 0) return;
                s = inputField.getText().toString();
                // Deleting a trailing "." allows a dot again: "12." becomes "12" with dotCount at
                // 0.
                if (s.endsWith(".")) dotCount = 0;
                s = s.substring(0, s.length() - 1);
                inputField.setText(s);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SystemFragmentBinding.inflate(inflater, container, false);
        // Focus is requested before any focus listener is set, so no handler runs for it;
        // inputField and the watcher are therefore set up directly below.
        binding.editText1.requestFocus();

        binding.num00.setOnClickListener(this::onClick);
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
        binding.numA.setOnClickListener(this::onClick);
        binding.numB.setOnClickListener(this::onClick);
        binding.numC.setOnClickListener(this::onClick);
        binding.numD.setOnClickListener(this::onClick);
        binding.numE.setOnClickListener(this::onClick);
        binding.numF.setOnClickListener(this::onClick);
        binding.clear.setOnClickListener(this::onClick);
        binding.backSpace.setOnClickListener(this::onClick);

        inputField = binding.editText1;//默认输入框
        binding.editText1.setOnFocusChangeListener((v, f) -> onDecimalFocus(v, f));
        binding.editText2.setOnFocusChangeListener((v, f) -> onBinaryFocus(v, f));
        binding.editText3.setOnFocusChangeListener((v, f) -> onOctalFocus(v, f));
        binding.editText4.setOnFocusChangeListener((v, f) -> onHexFocus(v, f));
        inputField.addTextChangedListener(inputWatcher);

        // Runs after inflation because it passes the four binding fields to the reflected methods.
        disableSoftKeyboard();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; handlers that use binding must not run
        // after this.
        binding = null;
    }
}
