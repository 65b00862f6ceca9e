/*
 * Enumerates three page states, Upload, Preview and Translating, which getEntries exposes in
 * declaration order.
 */
package com.ralterix.bc.translation.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocPageState {
    Upload,
    Preview,
    Translating;

    private static final EnumEntries<DocPageState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocPageState> getEntries() {
        return $ENTRIES;
    }
}
