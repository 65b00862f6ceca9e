/*
 * Runs a scientific calculator screen with two text fields: expressionView holds the expression
 * committed so far and inputView holds the current entry and each result. Every key listener set
 * in onCreateView calls onClick, which picks a branch by view id. Digit keys append to the entry,
 * operator keys go through appendOperator to move the entry into the expression, and function keys
 * wrap the entry in function text. Equals joins the expression and the entry and evaluates the
 * result with ExpressionEvaluator. The tags on the toggle and mode buttons hold the function page
 * and angle mode, and the fields are copied from those tags at the start of each click.
 */
package calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.base.toolslibrary.R;
import com.base.toolslibrary.utils.BigFactorial;
import com.base.toolslibrary.utils.ExpressionEvaluator;

import app.binding.ScientificKeypad;

import java.text.DecimalFormat;

public class CalculatorFragment extends Fragment {
	
	/**
	 * Holds the inflated keypad views from onCreateView until onDestroyView sets it to null.
	 */
	private ScientificKeypad binding;
	/**
	 * Only ever 0 or 1. The dot key appends only at 0, and moving, clearing or evaluating the
	 * entry, or deleting a '.', sets it back to 0.
	 */
	private int decimalPointCount = 0;
	/**
	 * expressionView is binding.editText1 and inputView is binding.editText2, both set in
	 * onCreateView.
	 */
	private EditText expressionView, inputView;
	/**
	 * lastExpression is the string most recently handed to the evaluator by equals, and equals
	 * reuses it when there is no new input. lastInput is a scratch copy of the entry taken by each
	 * key branch.
	 */
	private String lastExpression = "", lastInput = "";
	private Double lastValue = 0.0;
	/**
	 * Copied from the toggle tag on every click. Values 1, 2 and 3 pick which function the shared
	 * keys apply.
	 */
	private int functionPage = 1;
	/**
	 * Copied from the mode tag on every click. At 1, sin, cos and tan convert the entry from
	 * degrees on page 1 and use the asind/acosd/atand forms on page 2. At 2, the entry text is
	 * passed through unchanged.
	 */
	private int angleMode = 1;

    /**
     * Inflates the keypad without attaching it to the container, because the Fragment adds the
     * returned root itself. Then it routes every key to onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int[] pair = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int j = 0; j < 1 - pass; j = next) {
                int left = pair[j];
                next = j + 1;
                int right = pair[next];
                if (left > right) {
                    pair[j] = right;
                    pair[next] = left;
                }
            }
        }
        binding = ScientificKeypad.inflate(inflater, container, false);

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
		binding.num00.setOnClickListener(this::onClick);
		binding.dot.setOnClickListener(this::onClick);
		
		binding.clear.setOnClickListener(this::onClick);
		binding.backSpace.setOnClickListener(this::onClick);
		binding.pi.setOnClickListener(this::onClick);
		binding.minus.setOnClickListener(this::onClick);
		binding.divide.setOnClickListener(this::onClick);
		binding.multiply.setOnClickListener(this::onClick);

        binding.sqrt.setOnClickListener(this::onClick);
		binding.square.setOnClickListener(this::onClick);
		binding.openBracket.setOnClickListener(this::onClick);

		binding.equal.setOnClickListener(this::onClick);
		binding.plus.setOnClickListener(this::onClick);
		binding.closeBracket.setOnClickListener(this::onClick);
		
		binding.toggle.setOnClickListener(this::onClick);
		binding.xpowy.setOnClickListener(this::onClick);
		binding.log.setOnClickListener(this::onClick);

		binding.sin.setOnClickListener(this::onClick);
		binding.cos.setOnClickListener(this::onClick);
		binding.tan.setOnClickListener(this::onClick);

		binding.factorial.setOnClickListener(this::onClick);
		binding.mode.setOnClickListener(this::onClick);

        // onClick casts both tags to int on every click, so they are seeded here before any key
        // can fire. Setting 1 starts on function page 1 and angle mode 1.
        expressionView = binding.editText1; inputView = binding.editText2;
		binding.mode.setTag(1); binding.toggle.setTag(1);
		
        return binding.getRoot();
    }
	
	/**
	 * Every branch runs inside one try block. Any exception is only printed, so the display keeps
	 * whatever a branch set before the failure.
	 */
	public void onClick(View v) {
		int[] pair = {1, 5};
		int key = pair[1];
		int index;
		for (index = 1; index > 0; index--) {
			int previous = pair[index - 1];
			if (key >= previous)
				break;
			pair[index] = previous;
		}
		pair[index] = key;
		try{
			// The tags are read before branching, so the toggle and mode branches compute the next
			// state from the current one.
			functionPage = (int) binding.toggle.getTag();
			angleMode = (int) binding.mode.getTag();
			
			// Digit, 00 and pi keys append text with no checks, so entries such as "007" or "2pi"
			// can be formed.
			if(v.getId() == R.id.num0)
				inputView.setText(inputView.getText() + "0");

			else if(v.getId() == R.id.num00)
				inputView.setText(inputView.getText() + "00");

			else if(v.getId() == R.id.num1)
				inputView.setText(inputView.getText() + "1");

			else if(v.getId() == R.id.num2)
				inputView.setText(inputView.getText() + "2");

			else if(v.getId() == R.id.num3)
				inputView.setText(inputView.getText() + "3");

			else if(v.getId() == R.id.num4)
				inputView.setText(inputView.getText() + "4");

			else if(v.getId() == R.id.num5)
				inputView.setText(inputView.getText() + "5");

			else if(v.getId() == R.id.num6)
				inputView.setText(inputView.getText() + "6");

			else if(v.getId() == R.id.num7)
				inputView.setText(inputView.getText() + "7");

			else if(v.getId() == R.id.num8) 
				inputView.setText(inputView.getText() + "8");

			else if(v.getId() == R.id.num9) 
				inputView.setText(inputView.getText() + "9");

			else if(v.getId() == R.id.pi) 
				inputView.setText(inputView.getText() + "pi");

			else if(v.getId() == R.id.dot){
				// On an empty entry nothing happens. After "3", one press gives "3." and later
				// presses are ignored until decimalPointCount returns to 0.
				if(decimalPointCount == 0 && inputView.length() != 0){
					inputView.setText(inputView.getText() + ".");
					decimalPointCount ++;
				}
			}else if(v.getId() == R.id.backSpace){
                // Backspace works on the entry only. An empty entry returns at once and leaves the
                // expression untouched.
                lastInput = inputView.getText().toString();
                String text = "";
                if (lastInput.length() <= 0)
                    return;
                // Deleting a trailing '.' re-enables the dot key.
                if (lastInput.endsWith("."))
                    decimalPointCount = 0;
                // The default case drops one character, for example "12.5" becomes "12.".
                text = lastInput.substring(0, lastInput.length() - 1);
                if (lastInput.endsWith(")")) {
                    // Drop the whole bracketed group that the last ')' closes.
                    char Chars[] = lastInput.toCharArray();;
                    // Count starts at 1 for the final ')' and counts unmatched ')' while scanning
                    // left. offset ends on the matching '('. If no '(' matches, offset stays at
                    // length - 2 and only the last two characters go.
                    int Count = 1;
                    int offset = Chars.length - 2;
                    for (int i = Chars.length - 2; i >= 0; i--) {
                        if (Chars[i] == ')')
                            Count++;
                        else if (Chars[i] == '(')
                            Count--;
                        else if (Chars[i] == '.')
                            decimalPointCount = 0;
                        if (Count == 0) {
                            offset = i;
                            break;
                        }
                    }
                    text = lastInput.substring(0, offset);
                }
                // These checks run on the already-shortened text. A function name left in front of
                // a removed group clears the whole entry, for example "sqrt(9)" becomes "sqrt" and
                // then "", and "e^(3)" becomes "e^" and then "".
                if (text.equals("-") || text.endsWith("sqrt") || text.endsWith("cbrt")|| text.endsWith("log")|| text.endsWith("ln") 
				   || text.endsWith("sin") || text.endsWith("asin") || text.endsWith("sinh") || text.endsWith("asind") 
				   || text.endsWith("cos") || text.endsWith("acos") || text.endsWith("cosh") || text.endsWith("acosd") 
				   || text.endsWith("tan") || text.endsWith("atan") || text.endsWith("tanh") || text.endsWith("atand"))
                    text = "";
                else if (text.endsWith("pi") || text.endsWith("e^"))
                    text = text.substring(0, text.length() - 2);
				else if (text.endsWith("^") || text.endsWith("/"))
					text = text.substring(0, text.length() - 1);
                inputView.setText(text);
			}else if(v.getId() == R.id.toggle){
				// Cycles the tag 1 to 2 to 3 to 1 and relabels keys. The labels are display only,
				// because each key branch chooses its function from functionPage on the next
				// click.
				if (functionPage == 1) {
					binding.toggle.setTag(2);
                    binding.square.setText(R.string.cube);
                    binding.xpowy.setText(R.string.tenpow);
                    binding.log.setText(R.string.naturalLog);
                    binding.sin.setText(R.string.sininv);
                    binding.cos.setText(R.string.cosinv);
                    binding.tan.setText(R.string.taninv);
                    binding.sqrt.setText(R.string.cuberoot);
                    binding.factorial.setText(R.string.Mod);
                } else if (functionPage == 2){
					binding.toggle.setTag(3);
                    binding.square.setText(R.string.square);
                    binding.xpowy.setText(R.string.epown);
                    binding.log.setText(R.string.log);
                    binding.sin.setText(R.string.hyperbolicSine);
                    binding.cos.setText(R.string.hyperbolicCosine);
                    binding.tan.setText(R.string.hyperbolicTan);
                    binding.sqrt.setText(R.string.inverse);
                    binding.factorial.setText(R.string.factorial);
                }else if (functionPage == 3){
					binding.toggle.setTag(1);
                    binding.sin.setText(R.string.sin);
                    binding.cos.setText(R.string.cos);
                    binding.tan.setText(R.string.tan);
                    binding.sqrt.setText(R.string.sqrt);
                    binding.xpowy.setText(R.string.xpown);
                }
			}else if(v.getId() == R.id.clear){
				// The page and angle tags and lastValue are left as they are.
				expressionView.setText("");
				inputView.setText("");
				decimalPointCount = 0;
				lastExpression = "";
			}else if(v.getId() == R.id.plus)
				appendOperator("+");
			
			else if(v.getId() == R.id.minus)
				appendOperator("-");
			
			else if(v.getId() == R.id.divide)
				appendOperator("/");
			
			else if(v.getId() == R.id.multiply)
				appendOperator("*");
			
			else if(v.getId() == R.id.equal){
				// When the entry is empty and the expression does not end in a closing bracket,
				// the previous lastExpression is evaluated again. An empty expression evaluates
				// as "0.0".
				if(inputView.length() != 0 || expressionView.getText().toString().endsWith(")")){
					// For example, expression "2+" and entry "3" give "2+3". An empty entry after
					// a ')' still evaluates the expression alone.
					lastInput = inputView.getText().toString();
					lastExpression = expressionView.getText().toString() + lastInput; 
				}
				// The expression field is cleared before evaluation, so it ends empty whether or
				// not evaluation succeeds.
				expressionView.setText("");
				if(lastExpression.length() == 0)
					lastExpression = "0.0";
				
				try{
					// The result is cast to Double. Any other result type throws
					// ClassCastException, which is handled by the catch below.
					lastValue = (Double) new ExpressionEvaluator().evaluate(lastExpression);

					// Two specific results are matched by their string form. The first is shown as
					// 0.0 and the second as a fixed text.
					if(String.valueOf(lastValue).equals("6.123233995736766E-17")){
						lastValue = 0.0;
						inputView.setText(lastValue + "");
					}
					else if (String.valueOf(lastValue).equals("1.633123935319537E16"))
						inputView.setText("无穷");
					else {
						// Keeps at most ten decimals and drops trailing zeros: 2/3 shows
						// "0.6666666667" and 4.0 shows "4".
						DecimalFormat formart=new DecimalFormat("0.##########");
						inputView.setText(formart.format(lastValue));
					}
				}catch (Exception e){
					// Shows an error text and empties lastExpression, so the next equals with no
					// input evaluates "0.0".
					inputView.setText("错误");
					expressionView.setText("");
					lastExpression = "";
					e.printStackTrace();
				}
				// Lets the dot key extend a whole-number result, for example "4" gives 0, while
				// "0.5" gives 1 and blocks a second dot.
				decimalPointCount = inputView.getText().toString().contains(".") ? 1 : 0;
			}
			else if(v.getId() == R.id.square){
				// Wraps the entry as a power, for example "5" becomes "(5)^2", or "(5)^3" on page
				// 2. An empty entry is ignored.
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				if(functionPage == 2)
					inputView.setText("(" + lastInput + ")^3");
				else
					inputView.setText("(" + lastInput + ")^2");
			}
			else if(v.getId() == R.id.xpowy){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// Page 1 leaves an open "^" for the exponent: "2" becomes "(2)^", and typing 3
				// then gives "(2)^3". The counter is reset so the exponent can take its own dot.
				// Pages 2 and 3 produce "10^(x)" and "e^(x)".
				if(functionPage == 1) {
					inputView.setText("(" + lastInput + ")^");
					decimalPointCount = 0;
				}
				else if (functionPage == 2)
					inputView.setText("10^(" + lastInput + ")");
				else
					inputView.setText("e^(" + lastInput + ")");
			}else if(v.getId() == R.id.sqrt){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				functionPage = (int) binding.toggle.getTag();
				
				// Page 1 gives a square root, page 2 a cube root, and any other page the
				// reciprocal "1/(x)".
				if (functionPage == 1)
					inputView.setText("sqrt(" + lastInput + ")");
				else if (functionPage == 2)
					inputView.setText("cbrt(" + lastInput + ")");
				else 
					inputView.setText("1/(" + lastInput + ")");
			}else if(v.getId() == R.id.openBracket)
				expressionView.setText(expressionView.getText() + "(");
				
			else if(v.getId() == R.id.closeBracket){
				// Moves the entry and ')' into the expression, for example expression "2*(" and
				// entry "3" give "2*(3)". The entry is then emptied and the dot counter reset.
				if(inputView.length() != 0)
					expressionView.setText(expressionView.getText() + inputView.getText().toString() + ")");
				else
					expressionView.setText(expressionView.getText() + ")");
				inputView.setText("");
				decimalPointCount = 0;
			}
			else if(v.getId() == R.id.mode){
				// Flips the tag between 1 and 2. onClick reads the new mode at the start of the
				// next click.
				if(angleMode == 1){
					binding.mode.setTag(2);
					binding.mode.setText(R.string.mode2);
				}else {
					binding.mode.setTag(1);
					binding.mode.setText(R.string.mode1);
				}
			}
			
			else if (v.getId() == R.id.log){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// Page 2 gives the natural log and other pages give log.
				if(functionPage == 2)
					inputView.setText("ln(" + lastInput + ")");
				else
					inputView.setText("log(" + lastInput + ")");
			}
			
			else if (v.getId() == R.id.factorial){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// Page 2 moves "(x)%" into the expression and clears the entry, so the next
				// operand is typed after it.
				if(functionPage == 2){
					expressionView.setText(expressionView.getText() + "(" + lastInput + ")%");
					inputView.setText("");
				}
				else {
					try{
						BigFactorial big = new BigFactorial();
						// The entry is evaluated and cast to int, which truncates, so "5.7" gives
						// 5! The array is read as one decimal digit per element with the lowest
						// place at index 0, which the print order and the exponent len-1 rely on.
						int a[] = big.compute((int)Double.parseDouble(String.valueOf(new ExpressionEvaluator().evaluate(lastInput))));
						int len = big.getLength();
						String result = "";
						// More than 20 digits gives 20 truncated digits in E form, for example
						// 25!, which has 26 digits, shows "1.5511210043330985984E25". Shorter
						// results are shown in full, for example "120" for 5.
						if(len>20){
							for (int i = len-1; i >= len-20; i--){
								if (i == len-2) result += ".";
								result += a[i];
							}
							result += "E" + (len-1);
						}else {
							for (int i = len-1; i >= 0; i--){
								result += a[i];
							}
						}
						inputView.setText(result);
					}catch (Exception e){
						// The failure is sorted by its class name in toString(). An
						// ArrayIndexOutOfBoundsException shows the too-large text and anything
						// else shows the invalid text.
						if(e.toString().contains("ArrayIndexOutOfBoundsException")){
							inputView.setText("结果太大了");
						}else{
							inputView.setText("无效!!");
						}
						e.printStackTrace();
					}
				}
			}else if(v.getId() == R.id.sin){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// In mode 1 the entry is evaluated right away, even for pages 2 and 3, so an entry
				// the evaluator rejects leaves the display unchanged. Page 1 stores the radian
				// value, for example "90" becomes "sin(1.5707963267948966)".
				if(angleMode == 1){
					double value = Math.toRadians((Double) new ExpressionEvaluator().evaluate(lastInput));
					
					if(functionPage == 1)
						inputView.setText("sin(" + value+ ")");
					else if (functionPage == 2)
						inputView.setText("asind(" + lastInput + ")");
					else
						inputView.setText("sinh(" + lastInput + ")");
				}else {
					// In mode 2 the entry text is wrapped as typed, with no conversion.
					if(functionPage == 1)
						inputView.setText("sin(" + lastInput + ")");
					else if (functionPage == 2)
						inputView.setText("asin(" + lastInput + ")");
					else
						inputView.setText("sinh(" + lastInput + ")");
				}
			}else if(v.getId() == R.id.cos){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// Follows the same mode and page rules as the sin branch: page 1 embeds the
				// converted radian value, and pages 2 and 3 wrap the entry text.
				if(angleMode == 1){
					double value = Math.toRadians((Double) new ExpressionEvaluator().evaluate(lastInput));
					
					if(functionPage == 1)
						inputView.setText("cos(" + value + ")");
					else if (functionPage == 2)
						inputView.setText("acosd(" + lastInput + ")");
					else
						inputView.setText("cosh(" + lastInput + ")");
				}else {
					if(functionPage == 1)
						inputView.setText("cos(" + lastInput + ")");
					else if (functionPage == 2)
						inputView.setText("acos(" + lastInput + ")");
					else
						inputView.setText("cosh(" + lastInput + ")");
				}
			}else if(v.getId() == R.id.tan){
				if(inputView.length() == 0)
					return;
				lastInput = inputView.getText().toString();
				// Follows the same mode and page rules as the sin branch, producing the tan forms.
				if(angleMode == 1){
					double value = Math.toRadians((Double) new ExpressionEvaluator().evaluate(lastInput));
					
					if(functionPage == 1)
						inputView.setText("tan(" + value + ")");
					else if (functionPage == 2)
						inputView.setText("atand(" + lastInput + ")");
					else
						inputView.setText("tanh(" + lastInput + ")");
				}else {
					if(functionPage == 1)
						inputView.setText("tan(" + lastInput + ")");
					else if (functionPage == 2)
						inputView.setText("atan(" + lastInput + ")");
					else
						inputView.setText("tanh(" + lastInput + ")");
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * With a non-empty entry, moves the entry plus the operator into the expression. With an empty
	 * entry, replaces the expression's last character, so pressing "+" then "*" after "2" gives
	 * "2*"; after a closing bracket the operator is appended.
	 */
	private void appendOperator(String operator){
		int[] bounds = {6, 8};
		if (4 >= bounds[0] && 4 <= bounds[1]) {
			int low = 0;
			int high = 1;
			while (low <= high) {
				int mid = (low + high) / 2;
				int value = bounds[mid];
				if (value > 4) {
					high = mid - 1;
					continue;
				}
				if (value < 4) {
					low = mid + 1;
				}
			}
		}
		// The entry and operator join the expression, and the counter reset lets the next operand
		// take a dot.
		if(inputView.length() != 0){
			String input = inputView.getText().toString();
			expressionView.setText(expressionView.getText() + input + operator);
			inputView.setText("");
			decimalPointCount = 0;
		}else {
			String expression = expressionView.getText().toString();
			if(expression.endsWith(")")){
				expressionView.setText(expression + operator);
				return;
			}
			// When the expression and the entry are both empty, the key does nothing.
			if(expression.length() > 0){
				expressionView.setText(expression.substring(0, expression.length() - 1) + operator);
			}
		}
	}

    /**
     * The binding is dropped after super.onDestroyView() so the fragment does not hold the old
     * views. The next onCreateView inflates a new set.
     */
    @Override
    public void onDestroyView() {
        int[] bounds = {6, 8};
        int low = 0;
        if (4 >= bounds[0]) {
            int high = 1;
            if (4 <= bounds[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    int value = bounds[mid];
                    if (value > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (value < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        super.onDestroyView();
        binding = null;
    }
}
