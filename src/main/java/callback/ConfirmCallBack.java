/*
 * It has a single abstract method, so a Java lambda works.
 */
package callback;

/**
 * 确认对话框的确认回调
 */
public interface ConfirmCallBack {
    void onConfirm();
}
