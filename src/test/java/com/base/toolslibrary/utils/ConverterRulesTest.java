/*
 * Pins down the rules of the number utilities with plain JUnit, with no Android runtime needed.
 * The tests cover Chinese capital amounts and conversions between number bases, including
 * fractions and bad digits. They also cover expression precedence and functions, a digit-array
 * factorial with its overflow, and unit tables that convert through a base unit.
 */
package com.base.toolslibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import a7.ChineseAmountConverter;

public class ConverterRulesTest {

    @Test
    public void capitalsReadZerosOnceAndRoundToTheFen() {
        // 10005 reads a single 零 for its run of three zeros; 100000005 does the same across the 亿
        // group.
        assertEquals("壹万零伍元整", ChineseAmountConverter.convert(10005));
        assertEquals("壹拾万元整", ChineseAmountConverter.convert(100000));
        assertEquals("壹亿零伍元整", ChineseAmountConverter.convert(100000005));
        // With no 角 in 1000.05, a 零 sits before the 5 分.
        assertEquals("壹仟元零伍分", ChineseAmountConverter.convert(1000.05));
        assertEquals("伍角整", ChineseAmountConverter.convert(0.5));
        assertEquals("零元整", ChineseAmountConverter.convert(0));
        assertEquals("负叁元整", ChineseAmountConverter.convert(-3));
        // 1.005 is expected to become 1.01, one 分 after a 零 for the empty 角 place.
        assertEquals("壹元零壹分", ChineseAmountConverter.convert(1.005));
    }

    @Test
    public void basesKeepFractionsAndRejectForeignDigits() {
        // Worked: "10.1" is 1×2 + 0×1 + 1×0.5 = 2.5, and in "A.8" the fraction 0.5×16 = 8.
        assertEquals("2.5", NumberConverter.firstToSecond("10.1"));
        assertEquals("10.1", NumberConverter.secondToFirst("2.5"));
        assertEquals("A.8", NumberConverter.secondToFourth("10.5"));
        assertEquals("-255", NumberConverter.fourthToSecond("-ff"));
        // Empty input gives empty output, while a digit outside the base throws
        // NumberFormatException.
        assertEquals("", NumberConverter.thirdToSecond(""));
        assertThrows(NumberFormatException.class, () -> NumberConverter.thirdToSecond("9"));
        assertThrows(NumberFormatException.class, () -> NumberConverter.firstToSecond("0.2"));
    }

    @Test
    public void expressionsFollowPrecedenceAndFunctions() {
        ExpressionEvaluator e = new ExpressionEvaluator();
        assertEquals(14.0, (Double) e.evaluate("2+3*4"), 1e-9);
        assertEquals(20.0, (Double) e.evaluate("(2+3)*4"), 1e-9);
        // ^ binds tighter than unary minus, so -2^2 is -(4). It groups to the right, so 2^3^2 is
        // 2^9 = 512, not 8^2 = 64.
        assertEquals(-4.0, (Double) e.evaluate("-2^2"), 1e-9);
        assertEquals(512.0, (Double) e.evaluate("2^3^2"), 1e-9);
        assertEquals(1.0, (Double) e.evaluate("(7)%3"), 1e-9);
        // A number followed by pi multiplies; asind answers in degrees and log is base 10.
        assertEquals(2 * Math.PI, (Double) e.evaluate("2pi"), 1e-9);
        assertEquals(30.0, (Double) e.evaluate("asind(0.5)"), 1e-9);
        assertEquals(3.0, (Double) e.evaluate("log(1000)"), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> e.evaluate("2+"));
        assertThrows(IllegalArgumentException.class, () -> e.evaluate("foo(1)"));
    }

    @Test
    public void factorialDigitsAndOverflow() {
        BigFactorial f = new BigFactorial();
        // Digits are stored least significant first, so they are read from getLength() - 1 down to
        // 0. For 10! = 3628800 that is seven digits.
        int[] digits = f.compute(10);
        assertEquals(7, f.getLength());
        StringBuilder s = new StringBuilder();
        for (int i = f.getLength() - 1; i >= 0; i--) s.append(digits[i]);
        assertEquals("3628800", s.toString());
        assertEquals(1, new BigFactorial().compute(0)[0]);
        // compute(5000) writes past the digit array and throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new BigFactorial().compute(5000));
    }

    @Test
    public void unitTablesGoThroughTheirBaseUnit() {
        WeightUnitConverter w = new WeightUnitConverter();
        // Each pair converts into the base unit first and then out to the target unit.
        assertEquals(2.2046226, w.baseToUnit6(w.unit1ToBase(1)), 1e-6); // 1 千克 in 磅
        AreaUnitConverter a = new AreaUnitConverter();
        assertEquals(10.7639104, a.baseToUnit6(1), 1e-6);               // 1 平方米 in 平方英尺
        assertEquals(100.0, a.baseToUnit1(a.unit0ToBase(1)), 1e-9);     // 1 平方千米 in 公顷
    }
}
