/*
 * Three rendering quality settings, each carrying an integer level from 1 (FAST) to 3 (ENHANCED).
 */
package app.render;

public enum RenderQuality {

    FAST(1),

    NORMAL(2),

    ENHANCED(3);

    private final int level;

    RenderQuality(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }

}
