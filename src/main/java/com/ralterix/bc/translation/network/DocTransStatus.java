/*
 * Defines integer status codes for a document translation job and sorts a code into completed,
 * failed or processing. Negative codes are errors, 1 to 3 and 5 are in-progress stages, and 4
 * means done.
 */
package com.ralterix.bc.translation.network;

public final class DocTransStatus {

    public static final int COMPLETED = 4;
    public static final int CONVERTING = 2;
    public static final int ERROR_CANCELLED = -4;
    public static final int ERROR_CONVERT_FAILED = -2;
    public static final int ERROR_FILE_DELETED = -11;
    public static final int ERROR_GENERATE_FAILED = -5;
    public static final DocTransStatus INSTANCE = new DocTransStatus();
    public static final int ERROR_TRANSLATE_FAILED = -3;
    public static final int ERROR_TRANSLATE_FAILED_2 = -10;
    public static final int ERROR_UPLOAD_FAILED = -1;
    public static final int GENERATING = 5;
    public static final int TRANSLATING = 3;
    public static final int UPLOADING = 1;
    public static final int $stable = 0;

    private DocTransStatus() {
    }

    public final boolean isCompleted(int i) {
        return i == 4;
    }

    public final boolean isFailed(int i) {
        return i < 0;
    }

    public final boolean isProcessing(int i) {
        // The range covers UPLOADING, CONVERTING and TRANSLATING. GENERATING is 5, above
        // COMPLETED, so it needs its own test. Values such as 0 or 6 fall into none of the three
        // groups.
        return (1 <= i && i < 4) || i == 5;
    }
}
