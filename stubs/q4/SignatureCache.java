package q4;

import java.util.HashMap;

/**
 * Stand-in for the Youdao correction SDK's signing-certificate cache (vendor jar, not served).
 */
public final class SignatureCache {
    public static final HashMap signatures = new HashMap();

    private SignatureCache() {
    }
}
