/*
 * Serializable font entry whose fields are fixed by its single constructor. That constructor sets
 * locked to false, so isLocked returns false for every instance.
 */
package bean;

import java.io.Serializable;

/**
 * 字体：id（0 为默认字体）、名称和 assets 中的字体文件路径
 */
public class FontBean implements Serializable {
    private final int id;
    private final String name;
    private final String assetPath;
    private final boolean locked;

    public FontBean(int id, String name, String assetPath) {
        this.id = id;
        this.name = name;
        this.assetPath = assetPath;
        this.locked = false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public boolean isLocked() {
        return locked;
    }
}
