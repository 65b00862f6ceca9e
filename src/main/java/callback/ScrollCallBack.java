/*
 * One abstract method, so callers may pass a Java lambda.
 */
package callback;

/**
 * 跑马灯滚完一轮时回调
 */
public interface ScrollCallBack {
    void onScrollEnd();
}
