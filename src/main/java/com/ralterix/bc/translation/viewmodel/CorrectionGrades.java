package com.ralterix.bc.translation.viewmodel;

import fg.p_2;

import java.util.Map;

import rf.s_2;

import sf.k0_2;

public final class CorrectionGrades {
    public static final int $stable = 8;
    public static final CorrectionGrades INSTANCE = new CorrectionGrades();
    /**
     * Display order of the choices. Every entry needs a key in gradeMap, or its code falls back to
     * "default".
     */
    private static final String[] grades = {"默认", "小学", "高中", "四级", "六级", "考研", "托福", "GRE", "雅思"};
    private static final Map<String, String> gradeMap = k0_2.g(s_2.a("默认", "default"), s_2.a("小学", "elementary"), s_2.a("高中", "high"), s_2.a("四级", "cet4"), s_2.a("六级", "cet6"), s_2.a("考研", "graduate"), s_2.a("托福", "toefl"), s_2.a("GRE", "gre"), s_2.a("雅思", "ielts"));

    private CorrectionGrades() {
    }

    /**
     * Returns the shared array itself, so changes made by callers affect every user.
     */
    public final String[] getGrades() {
        return grades;
    }

    /**
     * Never returns null. "GRE" gives "gre", and any unlisted name gives "default".
     */
    public final String getGradeCode(String displayName) {
        p_2.f(displayName, "displayName");
        String str = gradeMap.get(displayName);
        return str == null ? "default" : str;
    }
}
