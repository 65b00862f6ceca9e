/*
 * Drives the toolbox's converter and calculator screens in Robolectric by typing into fields or
 * clicking keys, then reading result texts and toasts. Two helpers shorten this: text reads a
 * view's text, and tap clicks ids in order and then drains the main looper so that posted updates
 * land before the asserts. host opens the shared keypad activity in one of its modes, chosen by an
 * intent extra. Several tests also pin edge cases: rejected input leaves earlier results in place,
 * and empty input either clears the result or is ignored, depending on the screen.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.base.toolslibrary.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    /**
     * Casting to TextView also covers Button and EditText ids, since both extend it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The clicks run synchronously, but anything the handlers post to the main looper only shows
     * after idle(). Without that call, later reads would see stale text.
     */
    private static void tap(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * EXTRA_TYPE picks which converter this single activity shows; setup() then brings it to the
     * resumed state.
     */
    private static CommonJiSuanActivity host(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonJiSuanActivity.class)
                .putExtra(CommonJiSuanActivity.EXTRA_TYPE, type);
        return Robolectric.buildActivity(CommonJiSuanActivity.class, intent).setup().get();
    }

    @Test
    public void ageBetweenTwoDates() {
        // The dates are written straight onto the button labels, skipping the pickers, and the
        // calculation reads them in day/month/year order.
        AgeCalculator age = Robolectric.buildActivity(AgeCalculator.class).setup().get();
        ((Button) age.findViewById(R.id.bt_birth)).setText("1/1/2000");
        ((Button) age.findViewById(R.id.bt_today)).setText("15/6/2026");
        tap(age, R.id.btn_calculate);
        // From 1/1/2000 to 15/6/2026: 26 full years reach 1/1/2026, five more months reach 1/6,
        // and 14 days remain.
        assertEquals("26 年 |5月 |14天", text(age, R.id.tv_result));

        ((Button) age.findViewById(R.id.bt_birth)).setText("1/1/2030");
        tap(age, R.id.btn_calculate);
        // A birth date later than the second date produces a toast instead of a new result.
        assertEquals("BirthDate should not be larger then today's date!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bmiFromHeightAndWeightAndEachCategory() {
        BMICalculator input = Robolectric.buildActivity(BMICalculator.class).setup().get();
        tap(input, R.id.btn_bmi_calculate);
        // With both fields empty the tap only shows a toast and starts nothing.
        assertEquals("请输入身高和体重", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_height)).setText("170");
        ((EditText) input.findViewById(R.id.et_weight)).setText("65");
        ((EditText) input.findViewById(R.id.et_age)).setText("30");
        tap(input, R.id.btn_bmi_calculate);
        // The calculator hands the numbers to a separate result screen; that screen is then built
        // from this intent so that its extras carry over.
        Intent result = shadowOf(input).getNextStartedActivity();
        assertEquals(BMIResult.class.getName(), result.getComponent().getClassName());

        BMIResult shown = Robolectric.buildActivity(BMIResult.class, result).setup().get();
        // The value is shown with two decimals, so 22.4913 becomes 22.49.
        assertEquals("22.49", text(shown, R.id.your_bmi)); // 65 / 1.7²
        assertEquals("30", text(shown, R.id.tool_age_btn));
        assertEquals("体重正常", text(shown, R.id.category));

        // These three values fall in the underweight, overweight and obese bands. Only the "BMI"
        // extra is passed, so the category depends on that value alone.
        float[] bmis = {17f, 27f, 32f};
        String[] categories = {"体重过轻", "超重", "肥胖"};
        for (int i = 0; i < bmis.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BMIResult.class).putExtra("BMI", bmis[i]);
            assertEquals(categories[i], text(Robolectric.buildActivity(BMIResult.class, intent).setup().get(), R.id.category));
        }
        // Recalculate starts a fresh input screen rather than only finishing this one.
        tap(shown, R.id.recalculate);
        assertEquals(BMICalculator.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void amountInChineseCapitals() {
        AmountToChineseActivity amount = Robolectric.buildActivity(AmountToChineseActivity.class).setup().get();
        ((EditText) amount.findViewById(R.id.editTextAmount)).setText("1234.56");
        tap(amount, R.id.buttonConvert);
        // 1234.56 splits into 1234 yuan, 5 jiao and 6 fen, with each digit written in capital form
        // followed by its unit.
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", text(amount, R.id.textViewResult));
        ((EditText) amount.findViewById(R.id.editTextAmount)).setText("100");
        tap(amount, R.id.buttonConvert);
        // A whole amount has no jiao or fen, so it ends in the word for "whole" instead.
        assertEquals("壹佰元整", text(amount, R.id.textViewResult));
        // an empty field is ignored and the last result stays
        ((EditText) amount.findViewById(R.id.editTextAmount)).setText("");
        tap(amount, R.id.buttonConvert);
        assertEquals("壹佰元整", text(amount, R.id.textViewResult));
    }

    @Test
    public void chineseToPinyin() {
        ChineseToPinyinActivity pinyin = Robolectric.buildActivity(ChineseToPinyinActivity.class).setup().get();
        ((EditText) pinyin.findViewById(R.id.editTextAmount)).setText("张三");
        tap(pinyin, R.id.buttonConvert);
        // Pinyin carries tone marks, and the syllables are joined with no spaces.
        assertEquals("zhāngsān", text(pinyin, R.id.textViewResult));
        ((EditText) pinyin.findViewById(R.id.editTextAmount)).setText("A你好!");
        tap(pinyin, R.id.buttonConvert);
        // Non-Chinese characters, here a Latin letter and '!', pass through unchanged.
        assertEquals("Anǐhǎo!", text(pinyin, R.id.textViewResult));
        ((EditText) pinyin.findViewById(R.id.editTextAmount)).setText("  ");
        tap(pinyin, R.id.buttonConvert);
        // Input made only of spaces clears the result.
        assertEquals("", text(pinyin, R.id.textViewResult));
    }

    @Test
    public void numberBasesInTheFourLinkedFields() {
        ConversionActivity conversion = Robolectric.buildActivity(ConversionActivity.class).setup().get();
        EditText decimal = conversion.findViewById(R.id.textInputEditText2);
        // The asserts follow setText with no looper idle, so each field's watcher updates the
        // other fields synchronously.
        decimal.requestFocus();
        decimal.setText("255");
        // 255 is 11111111 in binary, 377 in octal (3·64 + 7·8 + 7) and FF in hex.
        assertEquals("11111111", text(conversion, R.id.textInputEditText1));
        assertEquals("377", text(conversion, R.id.textInputEditText3));
        assertEquals("FF", text(conversion, R.id.textInputEditText4));
        // a letter in the decimal field is rejected and the other fields stay
        decimal.setText("25x");
        assertEquals("FF", text(conversion, R.id.textInputEditText4));

        // A second screen shows the same number in every base as labelled texts. Its hex is lower
        // case, unlike the linked fields above.
        DecimalConvertActivity spinner = Robolectric.buildActivity(DecimalConvertActivity.class).setup().get();
        ((EditText) spinner.findViewById(R.id.inputEditText)).setText("255");
        assertEquals("二进制：11111111", text(spinner, R.id.binaryResult));
        assertEquals("八进制：377", text(spinner, R.id.octalResult));
        assertEquals("十六进制：ff", text(spinner, R.id.hexResult));

        // the spinner's base reads the input: binary 101 is 5; a new base clears it, and an octal 8 is ignored
        ((Spinner) spinner.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the spinner reports at its next layout
        ((EditText) spinner.findViewById(R.id.inputEditText)).setText("101");
        // With base 2 selected, 101 is read as 4 + 0 + 1 = 5.
        assertEquals("十进制：5", text(spinner, R.id.decimalResult));
        ((Spinner) spinner.findViewById(R.id.spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the spinner reports at its next layout
        ((EditText) spinner.findViewById(R.id.inputEditText)).setText("8");
        // 8 is not an octal digit, so the decimal label keeps only its bare heading, with no
        // value.
        assertEquals("十进制", text(spinner, R.id.decimalResult));

        // The keypad in number-base mode: the keys build a decimal entry, and the three other base
        // fields follow it.
        CommonJiSuanActivity keypad = host(CommonJiSuanActivity.TYPE_SYSTEM);
        tap(keypad, R.id.num2, R.id.num5, R.id.num5);
        assertEquals("11111111", text(keypad, R.id.editText2));
        assertEquals("377", text(keypad, R.id.editText3));
        assertEquals("ff", text(keypad, R.id.editText4));
        // the octal field has no 8 key
        keypad.findViewById(R.id.editText3).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the focus change be handled before the key's enabled state is read.
        assertFalse(keypad.findViewById(R.id.num8).isEnabled());
    }

    @Test
    public void lengthWeightAndAreaUnits() {
        LengthConversionActivity length = Robolectric.buildActivity(LengthConversionActivity.class).setup().get();
        // Idling once lets the spinners' first selections settle before any key is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        tap(length, R.id.btn_1, R.id.btn_pt, R.id.btn_5); // 1.5 千米
        assertEquals("1.5", text(length, R.id.tv_value1));
        // With the default unit pair the factor is 1000, so 1.5 becomes 1500.
        assertEquals("1500", text(length, R.id.tv_value2));
        ((Spinner) length.findViewById(R.id.sp_select1)).setSelection(5); // 微米
        ((Spinner) length.findViewById(R.id.sp_select2)).setSelection(26); // 光年
        shadowOf(Looper.getMainLooper()).idle();
        // Clear empties the entry, and 1 is then entered in the newly selected source unit.
        tap(length, R.id.btn_clr, R.id.btn_1);
        // One micrometre in light-years, printed in Java's scientific double format.
        assertEquals("1.0570008340246154E-22", text(length, R.id.tv_value2));

        CommonJiSuanActivity weight = host(CommonJiSuanActivity.TYPE_WEIGHT);
        ((Spinner) weight.findViewById(R.id.spinner1)).setSelection(1); // 千克
        ((Spinner) weight.findViewById(R.id.spinner2)).setSelection(2); // 斤
        tap(weight, R.id.num3);
        // 3 kg shows as 6 jin, so the factor between this unit pair is 2.
        assertEquals("6", text(weight, R.id.editText2));

        CommonJiSuanActivity area = host(CommonJiSuanActivity.TYPE_AREA);
        ((Spinner) area.findViewById(R.id.spinner1)).setSelection(1); // 公顷
        ((Spinner) area.findViewById(R.id.spinner2)).setSelection(5); // 亩
        tap(area, R.id.num2);
        // From hectares to mu the factor is 15, so 2 × 15 = 30.
        assertEquals("30", text(area, R.id.editText2));
        tap(area, R.id.dot, R.id.num5); // 2.5 公顷
        // The dot and the 5 extend the current entry to 2.5, and 2.5 × 15 = 37.5.
        assertEquals("37.5", text(area, R.id.editText2));
        // the dot key goes by the focused field's own text
        area.findViewById(R.id.editText2).requestFocus();
        tap(area, R.id.dot);
        // 37.5 already holds a point, so the second dot is refused.
        assertEquals("37.5", text(area, R.id.editText2));
        // The weight keypad is reset to 3 before focus moves to its second field.
        tap(weight, R.id.clear, R.id.num3);
        weight.findViewById(R.id.editText2).requestFocus();
        tap(weight, R.id.dot, R.id.num5);
        assertEquals("6.5", text(weight, R.id.editText2));
        // Typing into the second field converts backwards: 6.5 jin divided by 2 gives 3.25 kg.
        assertEquals("3.25", text(weight, R.id.editText1));
    }

    @Test
    public void calculatorWithBracketsAndAFactorial() {
        CommonJiSuanActivity calc = host(CommonJiSuanActivity.TYPE_CALCULATOR);
        tap(calc, R.id.num2, R.id.plus, R.id.num3, R.id.xpowy, R.id.num2, R.id.equal); // 2+(3)^2
        // The power key wraps the current entry, so 3² = 9 is added to the 2 to give 11.
        assertEquals("11", text(calc, R.id.editText2));
        tap(calc, R.id.clear, R.id.openBracket, R.id.num1, R.id.plus, R.id.num2, R.id.closeBracket, R.id.multiply, R.id.num4, R.id.equal);
        assertEquals("12", text(calc, R.id.editText2)); // (1+2)*4: the bracket takes the entry
        tap(calc, R.id.clear, R.id.num4, R.id.multiply, R.id.openBracket, R.id.num1, R.id.plus, R.id.num2, R.id.closeBracket, R.id.equal);
        // Multiplying into a bracket gives the same 12 as a bracket multiplied by 4.
        assertEquals("12", text(calc, R.id.editText2));
        tap(calc, R.id.clear, R.id.num5, R.id.factorial);
        // 5! = 5·4·3·2·1 = 120.
        assertEquals("120", text(calc, R.id.editText2));
        tap(calc, R.id.clear, R.id.num2, R.id.num5, R.id.factorial); // 25! has 26 digits
        // 25! = 15511210043330985984000000 is past the range of long, so it is shown in exponent
        // form with all of its nonzero digits kept.
        assertEquals("1.5511210043330985984E25", text(calc, R.id.editText2));
        tap(calc, R.id.clear, R.id.closeBracket, R.id.num1, R.id.equal);
        // A closing bracket with no opening one makes the expression invalid, and the error text
        // is shown.
        assertEquals("错误", text(calc, R.id.editText2));
        tap(calc, R.id.clear, R.id.num1, R.id.num00);
        // The 00 key appends two zeros in one press.
        assertEquals("100", text(calc, R.id.editText2));
        // 1.5 + 2 = 3.5, and a dot is then pressed on that result.
        tap(calc, R.id.clear, R.id.num1, R.id.dot, R.id.num5, R.id.plus, R.id.num2, R.id.equal, R.id.dot);
        assertEquals("3.5", text(calc, R.id.editText2)); // a result with a point takes no second one
        // After the toggle, the factorial key acts as remainder: 7 % 3 = 1, and the kept 2 + 1
        // gives 3.
        tap(calc, R.id.clear, R.id.num2, R.id.plus, R.id.num7, R.id.toggle, R.id.factorial, R.id.num3, R.id.equal);
        assertEquals("3", text(calc, R.id.editText2)); // 2+(7)%3 keeps the 2+
    }

    @Test
    public void bigClockShowsTheTimeAndSlidesTheDigits() {
        // Only create() runs. Idling the looper then runs whatever the clock posted, so the texts
        // are filled in before they are read.
        CurrentTimeActivity clock = Robolectric.buildActivity(CurrentTimeActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Hours and minutes end in a " : " separator, while seconds have none.
        assertTrue(text(clock, R.id.hourTextView).matches("\\d\\d : "));
        assertTrue(text(clock, R.id.minuteTextView).matches("\\d\\d : "));
        assertTrue(text(clock, R.id.secondTextView).matches("\\d\\d"));
        // each of the three changed from "" and slid in
        assertEquals(1, shadowOf((android.view.View) clock.findViewById(R.id.hourTextView)).getAnimations().size());
        assertEquals(1, shadowOf((android.view.View) clock.findViewById(R.id.secondTextView)).getAnimations().size());
    }
}
