package tls;

/**
 * Stand-in for the Youdao correction SDK's TLS listener type (vendor jar, not served); only held
 * in a field.
 */
public interface TlsListener {
}
