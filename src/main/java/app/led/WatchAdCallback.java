/*
 * A lambda can serve here, since it has one abstract method.
 */
package app.led;

/**
 * 看完激励广告后的回调
 */
public interface WatchAdCallback {
    void onAdWatched();
}
