/*
 * A recursive-descent parser that computes the value while parsing, with one method per precedence
 * level. parseExpression handles + and -, parseTerm handles *, /, % and implicit multiplication,
 * parseUnary handles signs, parsePower handles ^, and parsePrimary reads numbers, brackets, names
 * and calls. text and pos form a shared cursor that every level reads and advances, so one
 * instance must not evaluate two expressions at once. evaluate returns the double boxed as an
 * Object.
 */
package com.base.toolslibrary.utils;

/**
 * Evaluates the calculator's expression text: + - * / % (remainder) ^, brackets, pi and e, and
 * the functions sqrt, cbrt, log, ln, sin, cos, tan, asin, acos, atan, asind, acosd, atand (the
 * last three answer in degrees), sinh, cosh and tanh. A number written next to a bracket, a
 * constant or a function multiplies it ("2pi"). Text that does not parse throws
 * IllegalArgumentException.
 */
public class ExpressionEvaluator {

    private String text;
    private int pos;

    public Object evaluate(String expression) {
        // Spaces are dropped first, so "2 pi" and "2pi" parse alike.
        text = expression.replace(" ", "");
        pos = 0;
        double value = parseExpression();
        // Anything left after a complete expression, such as a stray ')', is an error rather than
        // being ignored.
        if (pos != text.length()) {
            throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "' in " + expression);
        }
        return value;
    }

    private double parseExpression() {
        // The loop makes + and - left-associative: "8-3-2" is (8-3)-2 = 3.
        double value = parseTerm();
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '+') {
                pos++;
                value += parseTerm();
            } else if (c == '-') {
                pos++;
                value -= parseTerm();
            } else {
                break;
            }
        }
        return value;
    }

    private double parseTerm() {
        double value = parseUnary();
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '*') {
                pos++;
                value *= parseUnary();
            } else if (c == '/') {
                pos++;
                value /= parseUnary();
            } else if (c == '%') {
                pos++;
                value %= parseUnary();
            } else if (c == '(' || Character.isLetter(c) || Character.isDigit(c) || c == '.') {
                value *= parseUnary();
            } else {
                break;
            }
        }
        return value;
    }

    /**
     * Signs are read before the power, so "-2^2" is -(2^2) = -4.
     */
    private double parseUnary() {
        if (pos < text.length() && text.charAt(pos) == '-') {
            pos++;
            return -parseUnary();
        }
        if (pos < text.length() && text.charAt(pos) == '+') {
            pos++;
            return parseUnary();
        }
        return parsePower();
    }

    private double parsePower() {
        double base = parsePrimary();
        if (pos < text.length() && text.charAt(pos) == '^') {
            pos++;
            // The exponent goes through parseUnary, which comes back to parsePower, so ^ groups to
            // the right: 2^3^2 = 2^9 = 512. The exponent may also carry a sign, as in 2^-1 = 0.5.
            return Math.pow(base, parseUnary());
        }
        return base;
    }

    private double parsePrimary() {
        if (pos >= text.length()) {
            throw new IllegalArgumentException("Unexpected end of " + text);
        }
        char c = text.charAt(pos);
        if (c == '(') {
            pos++;
            double value = parseExpression();
            expect(')');
            return value;
        }
        if (Character.isDigit(c) || c == '.') {
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
            // Only a capital E starts an exponent: "1.5E3" is 1500, while "2e3" is read as 2·e·3.
            // Digits and dots are gathered loosely, so "1.2.3" reaches Double.parseDouble and
            // fails with NumberFormatException, itself an IllegalArgumentException.
            if (pos < text.length() && text.charAt(pos) == 'E') {
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) pos++;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
            }
            return Double.parseDouble(text.substring(start, pos));
        }
        if (Character.isLetter(c)) {
            int start = pos;
            while (pos < text.length() && Character.isLetter(text.charAt(pos))) pos++;
            String name = text.substring(start, pos);
            // A name is the whole run of letters, so "pie" is one unknown name, not π·e. Any name
            // other than pi or e must be followed by a bracketed argument.
            if (name.equals("pi")) return Math.PI;
            if (name.equals("e")) return Math.E;
            expect('(');
            double arg = parseExpression();
            expect(')');
            return apply(name, arg);
        }
        throw new IllegalArgumentException("Unexpected '" + c + "' in " + text);
    }

    /**
     * The trigonometric functions take and return radians; only the d variants convert their
     * result.
     */
    private double apply(String name, double x) {
        switch (name) {
            case "sqrt": return Math.sqrt(x);
            case "cbrt": return Math.cbrt(x);
            case "log": return Math.log10(x);
            case "ln": return Math.log(x);
            case "sin": return Math.sin(x);
            case "cos": return Math.cos(x);
            case "tan": return Math.tan(x);
            case "asin": return Math.asin(x);
            case "acos": return Math.acos(x);
            case "atan": return Math.atan(x);
            case "asind": return Math.toDegrees(Math.asin(x));
            case "acosd": return Math.toDegrees(Math.acos(x));
            case "atand": return Math.toDegrees(Math.atan(x));
            case "sinh": return Math.sinh(x);
            case "cosh": return Math.cosh(x);
            case "tanh": return Math.tanh(x);
            default: throw new IllegalArgumentException("Unknown function " + name);
        }
    }

    /**
     * Consumes the required character or throws; a missing ')' or a function name without '(' is
     * reported here.
     */
    private void expect(char c) {
        if (pos >= text.length() || text.charAt(pos) != c) {
            throw new IllegalArgumentException("Expected '" + c + "' in " + text);
        }
        pos++;
    }
}
