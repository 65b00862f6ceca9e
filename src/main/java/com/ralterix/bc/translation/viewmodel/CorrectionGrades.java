/*
 * Pairs the nine grade labels shown to users with short codes. getGrades returns the shared array
 * itself, not a copy.
 */
package com.ralterix.bc.translation.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class CorrectionGrades {
    public static final int $stable = 8;
    public static final CorrectionGrades INSTANCE = new CorrectionGrades();
    private static final String[] grades = {"默认", "小学", "高中", "四级", "六级", "考研", "托福", "GRE", "雅思"};
    /**
     * The keys cover the same nine labels as grades, so every label from getGrades maps to its own
     * code.
     */
    private static final Map<String, String> gradeMap = MapsKt.mapOf(TuplesKt.to("默认", "default"), TuplesKt.to("小学", "elementary"), TuplesKt.to("高中", "high"), TuplesKt.to("四级", "cet4"), TuplesKt.to("六级", "cet6"), TuplesKt.to("考研", "graduate"), TuplesKt.to("托福", "toefl"), TuplesKt.to("GRE", "gre"), TuplesKt.to("雅思", "ielts"));

    private CorrectionGrades() {
    }

    public final String[] getGrades() {
        return grades;
    }

    /**
     * Unknown labels fall back to "default": "雅思" gives "ielts", while "IELTS" gives "default". A
     * null label is rejected by checkNotNullParameter before the lookup.
     */
    public final String getGradeCode(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        String str = gradeMap.get(displayName);
        return str == null ? "default" : str;
    }
}
