/*
 * Turns a double into a money string in Chinese capitals. convert rounds the value to two places,
 * strips the sign, and splits it into whole yuan, jiao and fen. It then assembles the yuan, 元, 角,
 * 分, the linking 零 and the closing 整 according to which parts are zero. integerPart spells the
 * yuan from the lowest four-digit group upward, placing each group in front of the text built so
 * far. groupText spells the digits of a single group.
 */
package a7;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount of money in Chinese capitals, e.g. 1234.56 as 壹仟贰佰叁拾肆元伍角陆分 and
 * 100 as 壹佰元整. The amount is rounded to the fen.
 */
public class ChineseAmountConverter {

    /**
     * DIGITS is indexed by a digit 0 to 9. UNITS is indexed by a digit's place inside a group, 0
     * for ones up to 3 for thousands. SECTIONS is indexed by a group's position counted from the
     * lowest.
     */
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    public static String convert(double amount) {
        // BigDecimal.valueOf goes through the double's decimal string, so 1234.56 stays 1234.56
        // before HALF_UP rounding to the fen.
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP);
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append("负");
            value = value.negate();
        }
        long yuan = value.longValue();
        // The fraction becomes a whole count of fen: 1234.56 leaves 0.56, which moves right to 56,
        // giving jiao 5 and fen 6.
        int fen = value.subtract(BigDecimal.valueOf(yuan)).movePointRight(2).intValue();
        int jiao = fen / 10;
        fen = fen % 10;

        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            if (yuan == 0) sb.append("零元");
            sb.append("整");
            return sb.toString();
        }
        if (jiao > 0) {
            // A zero ones digit in the yuan puts 零 before the jiao, so 10.5 gives 壹拾元零伍角整.
            if (yuan > 0 && yuan % 10 == 0) sb.append("零");
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (fen > 0) {
            sb.append(DIGITS[fen]).append("分");
        } else {
            sb.append("整");
        }
        return sb.toString();
    }

    /** Groups of four digits (个, 万, 亿 ...); zeros inside and between groups read as one 零. */
    private static String integerPart(long number) {
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        // Each group is inserted before the text built so far. needZero means the group just
        // placed needs a 零 after the next non-zero group, because it began below 1000 or was all
        // zero. For 10001 the text goes 壹, then 壹万零 in front, giving 壹万零壹.
        while (number > 0) {
            int group = (int) (number % 10000);
            number /= 10000;
            if (group != 0) {
                String text = groupText(group) + SECTIONS[section];
                if (needZero) text = text + "零";
                result.insert(0, text);
                needZero = group < 1000;
            } else {
                needZero = result.length() > 0;
            }
            section++;
        }
        String out = result.toString();
        return out.startsWith("零") ? out.substring(1) : out;
    }

    private static String groupText(int group) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // For 1205 and i = 2, 1205 / 100.0 is 12.05, which truncates to 12, and %10 leaves 2.
            int digit = (int) (group / Math.pow(10, i)) % 10;
            if (digit == 0) {
                // A zero counts only after a written digit and yields 零 only when a non-zero digit
                // follows, so 1205 gives 壹仟贰佰零伍 and 1200 gives 壹仟贰佰.
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append("零");
                zero = false;
                sb.append(DIGITS[digit]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
