package app.network;

/**
 * Stand-in for the Youdao correction SDK's internal response-callback marker (vendor jar, not
 * served): what a RequestTask reports to.
 */
public interface ResponseCallback {
}
