/*
 * Pairs one Chinese character with one pinyin reading and orders entries by the character alone,
 * so a lookup keyed on a char can search a list of entries sorted by character.
 */
package pinyinmodel;

import lookup.KeyedItem;

/**
 * One reading of one Chinese character, keyed by the character.
 */
public class PinyinEntry implements KeyedItem {

    private final char character;
    private final String pinyin;

    public PinyinEntry(char character, String pinyin) {
        this.character = character;
        this.pinyin = pinyin;
    }

    public char getCharacter() {
        return character;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareToChar(char key) {
        return Character.compare(character, key);
    }

    @Override
    public int compareToItem(KeyedItem other) {
        // Casts the other item to PinyinEntry, so comparing with another KeyedItem type throws
        // ClassCastException. Two readings of the same character compare as equal.
        return Character.compare(character, ((PinyinEntry) other).character);
    }
}
