package app.network;

/**
 * Stand-in for the Youdao correction SDK's internal result-callback type (vendor jar, not served).
 */
public interface ResultCallback extends ResponseCallback {
}
