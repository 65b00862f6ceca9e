package com.ralterix.bc.translation.viewmodel;

import xf.a_2;
import xf.b_2;

public enum DomainType {
    GENERAL,
    MEDICINE,
    COMPUTERS,
    FINANCE,
    GAME;
    
    /**
     * Built once from values(), so entry order follows declaration order. Reordering constants
     * changes indices.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
