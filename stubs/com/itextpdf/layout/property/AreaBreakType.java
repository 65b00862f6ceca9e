/* Stand-in for iText 7's com.itextpdf.layout.property.AreaBreakType (iText is not used here: AGPL). */
package com.itextpdf.layout.property;

public enum AreaBreakType {
    NEXT_AREA,
    NEXT_PAGE,
    LAST_PAGE
}
