/*
 * Serializable colour or background entry. Only the constructors set its fields, apart from the
 * add flag. The Uri is kept as a string, which Java serialization can write, and it is parsed
 * again on every getUri call.
 */
package bean;

import android.net.Uri;

import java.io.Serializable;

/**
 * 颜色或背景项。type 0 纯色（resId 为颜色资源），1 渐变（startColor/endColor 为颜色资源，
 * resId 为渐变图），2 内置图片（resId 为图片资源），3 自定义图片（uri）。
 * index 为该项在所属列表中的位置，-1 表示不在列表中；add 标记列表末尾的“添加”项。
 */
public class ColorBean implements Serializable {
    private int type;
    private int index;
    private int resId;
    private int startColor;
    private int endColor;
    private String uri;
    private boolean add;

    /**
     * This form leaves type, index and every resource 0 and uri null, which reads as a solid
     * colour at index 0.
     */
    public ColorBean() {
    }

    public ColorBean(int type, int index, int resId) {
        this.type = type;
        this.index = index;
        this.resId = resId;
    }

    public ColorBean(int type, int index, int resId, int startColor, int endColor) {
        this(type, index, resId);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public ColorBean(int type, int index, Uri uri) {
        this.type = type;
        this.index = index;
        // A null uri stays null, and getUri then returns null.
        this.uri = uri == null ? null : uri.toString();
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public int getResId() {
        return resId;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
