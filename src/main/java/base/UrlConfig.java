package base;

/**
 * Addresses of the user agreement and privacy policy pages opened in the policy WebView.
 */
public final class UrlConfig {
    public static String userUrl = "file:///android_asset/user_agreement.html";
    public static String policyUrl = "file:///android_asset/privacy_policy.html";

    private UrlConfig() {
    }
}
