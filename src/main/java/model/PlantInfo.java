/*
 * Mutable holder for one plant entry: an image resource id, a title and an introduction, each 0 or
 * null until set.
 */
package model;

/**
 * 植物知识条目：图片、标题、介绍
 */
public class PlantInfo {
    private int imageRes;
    private String title;
    private String content;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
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
