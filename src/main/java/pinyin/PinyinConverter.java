package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pinyinmodel.PinyinEntry;

/**
 * Readings (with tone marks) of the first character of the text, most common first, looked up
 * in pinyin4j's table. A character that has no reading gives an empty list.
 */
public class PinyinConverter {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
    }

    public static List<PinyinEntry> convert(String text) {
        List<PinyinEntry> entries = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return entries;
        }
        char c = text.charAt(0);
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null) {
                Set<String> distinct = new LinkedHashSet<>();
                for (String reading : readings) {
                    // pinyin4j marks the third tone with a breve; the caron is the pinyin mark.
                    distinct.add(reading.replace('ă', 'ǎ').replace('ĕ', 'ě').replace('ĭ', 'ǐ')
                            .replace('ŏ', 'ǒ').replace('ŭ', 'ǔ'));
                }
                for (String reading : distinct) {
                    entries.add(new PinyinEntry(c, reading));
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return entries;
    }
}
