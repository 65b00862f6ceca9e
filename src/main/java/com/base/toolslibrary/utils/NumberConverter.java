/*
 * Converts number text between bases 2, 8 and 16 by way of decimal text. The calls that start from
 * decimal use fromDecimal, and the calls that end in decimal use toDecimal, so binary to hex is
 * firstToSecond followed by secondToFourth. Both helpers work in BigDecimal and BigInteger, so
 * integer and fraction parts keep full precision. Lower-case digits are accepted on input, and
 * output is upper case.
 */
package com.base.toolslibrary.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Converts numbers between the four fields of ConversionActivity: binary (first), decimal
 * (second), octal (third) and hexadecimal (fourth). The decimal field is the pivot. Fractions are
 * kept, up to 16 places in the target base. Empty text gives empty text; a digit that the base
 * does not have throws NumberFormatException.
 */
public class NumberConverter {

    /**
     * Cap on the fraction digits that fromDecimal writes; longer expansions are cut, not rounded,
     * so decimal 0.1 in binary stops after 16 digits.
     */
    private static final int PLACES = 16;

    public static String firstToSecond(String binary) {
        return toDecimal(binary, 2);
    }

    public static String secondToFirst(String decimal) {
        return fromDecimal(decimal, 2);
    }

    public static String secondToThird(String decimal) {
        return fromDecimal(decimal, 8);
    }

    public static String secondToFourth(String decimal) {
        return fromDecimal(decimal, 16);
    }

    public static String thirdToSecond(String octal) {
        return toDecimal(octal, 8);
    }

    public static String fourthToSecond(String hex) {
        return toDecimal(hex, 16);
    }

    /**
     * Takes off an optional leading minus, then splits at the first point. The integer part is
     * parsed by BigInteger in the radix, and the k-th fraction digit adds digit/radix^k. Example:
     * binary "-10.1" gives 2 plus 1/2, negated to "-2.5".
     */
    private static String toDecimal(String text, int radix) {
        if (text.isEmpty()) return "";
        boolean negative = text.startsWith("-");
        String body = negative ? text.substring(1) : text;
        int point = body.indexOf('.');
        String intPart = point < 0 ? body : body.substring(0, point);
        String fracPart = point < 0 ? "" : body.substring(point + 1);
        BigDecimal value = new BigDecimal(intPart.isEmpty() ? BigInteger.ZERO : new BigInteger(intPart, radix));
        BigDecimal scale = BigDecimal.ONE;
        BigDecimal base = BigDecimal.valueOf(radix);
        for (char c : fracPart.toCharArray()) {
            int digit = Character.digit(c, radix);
            if (digit < 0) throw new NumberFormatException(text);
            // Dividing by 2, 8 or 16 always ends after finitely many digits, so divide without a
            // MathContext does not throw here.
            scale = scale.divide(base);
            value = value.add(scale.multiply(BigDecimal.valueOf(digit)));
        }
        if (negative) value = value.negate();
        // Whole results print without a point, so binary "100" gives "4"; other results drop
        // trailing zeros and use plain notation.
        return value.stripTrailingZeros().scale() <= 0
                ? value.toBigInteger().toString() : value.stripTrailingZeros().toPlainString();
    }

    /**
     * The whole part comes from BigInteger.toString(radix). The fraction is multiplied by the
     * radix again and again, and each whole part becomes the next digit. Example: 10.75 to binary
     * gives "1010", then 1.5 gives 1 and 1.0 gives 1, so the result is "1010.11".
     */
    private static String fromDecimal(String text, int radix) {
        if (text.isEmpty()) return "";
        // A half-typed "12." is read as 12.
        BigDecimal value = new BigDecimal(text.endsWith(".") ? text + "0" : text);
        boolean negative = value.signum() < 0;
        value = value.abs();
        BigInteger intPart = value.toBigInteger();
        BigDecimal frac = value.subtract(new BigDecimal(intPart));
        StringBuilder sb = new StringBuilder(intPart.toString(radix).toUpperCase());
        if (frac.signum() > 0) {
            sb.append('.');
            BigDecimal base = BigDecimal.valueOf(radix);
            for (int i = 0; i < PLACES && frac.signum() > 0; i++) {
                frac = frac.multiply(base);
                int digit = frac.setScale(0, RoundingMode.DOWN).intValue();
                sb.append(Character.toUpperCase(Character.forDigit(digit, radix)));
                frac = frac.subtract(BigDecimal.valueOf(digit));
            }
        }
        return negative ? "-" + sb : sb.toString();
    }
}
