/*
 * Immutable pair of a database row id and its text, both set once by the constructor and only read
 * afterwards.
 */
package app.entity;

/**
 * 文字历史记录的一条：数据库 id 和文字
 */
public class StringItem {
    private final long id;
    private final String text;

    public StringItem(long id, String text) {
        this.id = id;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
