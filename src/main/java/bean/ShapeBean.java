/*
 * Immutable shape entry: the constructor fixes both values, and Java serialization can write it.
 */
package bean;

import java.io.Serializable;

/**
 * 遮罩形状：id 与平铺用的图片资源（0 号形状没有遮罩）
 */
public class ShapeBean implements Serializable {
    private final int id;
    private final int resId;

    public ShapeBean(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }
}
