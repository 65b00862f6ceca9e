/*
 * Lists five domains; getEntries returns $ENTRIES, built once from values() in declaration order
 * with GENERAL first.
 */
package com.ralterix.bc.translation.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainType {
    GENERAL,
    MEDICINE,
    COMPUTERS,
    FINANCE,
    GAME;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
