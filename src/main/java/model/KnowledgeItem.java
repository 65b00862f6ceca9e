/*
 * Mutable holder for one animal knowledge entry: a drawable resource id, a title and body text,
 * starting as 0 and null until the setters fill them.
 */
package model;

/**
 * 动物知识条目：图片、标题、正文
 */
public class KnowledgeItem {
    private int imageResId;
    private String title;
    private String content;

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
