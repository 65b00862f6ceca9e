/*
 * Two store channels, each tagged with an integer code: 100 and 200.
 */
package app.render;

public enum StoreChannel {
    INTERNAL(100),
    GOOGLE(200);

    private final int code;

    StoreChannel(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
