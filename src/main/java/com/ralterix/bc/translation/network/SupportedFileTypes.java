/*
 * Decides whether a document is acceptable, by file-name extension or by MIME type, against fixed
 * lists for pdf, doc and docx. isSupported goes through getFileType, which extracts and lowercases
 * the extension. isMimeTypeSupported scans the MIME list separately. MAX_FILE_SIZE is a byte limit
 * that callers can read.
 */
package com.ralterix.bc.translation.network;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class SupportedFileTypes {

    public static final SupportedFileTypes INSTANCE = new SupportedFileTypes();
    // 10 MB
    public static final long MAX_FILE_SIZE = 10485760;
    private static final List<String> mimeTypes = CollectionsKt.listOf("application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    public static final int $stable = 8;
    private static final List<String> types = CollectionsKt.listOf("pdf", "doc", "docx");

    private SupportedFileTypes() {
    }

    public final String getFileType(String fileName) {
        // Takes the text after the last dot, or an empty string when there is no dot.
        // "report.final.PDF" gives "PDF", and "readme" gives "".
        String extension = StringsKt.substringAfterLast(fileName, '.', "");
        // Locale.ROOT keeps lowercasing independent of the device locale, so "DOCX" becomes "docx"
        // on every device.
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        if (types.contains(lowerCase)) {
            return lowerCase;
        }
        return null;
    }

    public final List<String> getMimeTypes() {
        return mimeTypes;
    }

    public final List<String> getTypes() {
        return types;
    }

    public final boolean isMimeTypeSupported(String mimeType) {
        // A null MIME type returns false. Otherwise each entry is compared ignoring case, so
        // "Application/PDF" matches.
        if (mimeType != null) {
            List<String> list = mimeTypes;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    if (StringsKt.equals(mimeType, (String) it.next(), true)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isSupported(String fileName) {
        return getFileType(fileName) != null;
    }
}
