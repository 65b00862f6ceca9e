package errors;

/**
 * Stand-in for the Youdao correction SDK's HTTP error table (vendor jar, not served): index to
 * name and numeric code.
 */
public final class HttpErrorCodes {
    public static final int EMPTY_RESPONSE = 3;
    public static final int PARSE_ERROR = 4;
    public static final int REQUEST_ERROR = 5;

    private static final String[] NAMES = {"SUCCESS", "THREAD_ERROR", "TIMEOUT", "EMPTY_RESPONSE", "PARSE_ERROR", "REQUEST_ERROR"};
    private static final int[] CODES = {0, 1001, 1002, 1003, 1004, 1005};

    private HttpErrorCodes() {
    }

    public static String name(int index) {
        return NAMES[index];
    }

    public static Integer code(int index) {
        return CODES[index];
    }
}
