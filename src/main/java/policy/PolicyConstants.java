/*
 * Holds the asset addresses of the privacy policy and the user agreement pages. The private
 * constructor stops the class from being instantiated.
 */
package policy;

/**
 * 隐私政策与用户协议页面地址，由 PolicyToolsSetActivity 的 WebView 加载。
 */
public final class PolicyConstants {
    public static final String PRIVACY_POLICY = "file:///android_asset/privacy_policy.html";
    public static final String USER_AGREEMENT = "file:///android_asset/user_agreement.html";

    private PolicyConstants() {
    }
}
