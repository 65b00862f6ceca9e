package com.base.toolslibrary.utils;

/**
 * n! digit by digit. compute returns the digits with the lowest one at index 0; getLength tells
 * how many are used. A result longer than the digit array throws ArrayIndexOutOfBoundsException.
 */
public class BigFactorial {

    private static final int MAX_DIGITS = 3000;
    private int length;

    public int[] compute(int n) {
        if (n < 0) throw new IllegalArgumentException("negative: " + n);
        int[] digits = new int[MAX_DIGITS];
        digits[0] = 1;
        length = 1;
        for (int x = 2; x <= n; x++) {
            int carry = 0;
            for (int i = 0; i < length; i++) {
                int product = digits[i] * x + carry;
                digits[i] = product % 10;
                carry = product / 10;
            }
            while (carry > 0) {
                digits[length] = carry % 10;
                carry /= 10;
                length++;
            }
        }
        return digits;
    }

    public int getLength() {
        return length;
    }
}
