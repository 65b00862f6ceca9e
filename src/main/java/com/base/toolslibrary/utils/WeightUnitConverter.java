/*
 * Converts between weight units by way of grams. A value goes to grams with unitNToBase and back
 * out with baseToUnitM, each being one multiply or divide by the unit's entry in GRAMS. For
 * example, 2 斤 becomes 1000 g, and baseToUnit1(1000) gives 1 千克. Grams is index 4 and has no
 * methods, since its factor is 1.
 */
package com.base.toolslibrary.utils;

/**
 * Weight units in the order of the array "weight": 0 吨, 1 千克, 2 斤, 3 两, 4 克 (the base unit),
 * 5 毫克, 6 磅, 7 盎司.
 */
public class WeightUnitConverter {

    /**
     * Grams per unit, indexed like the array.
     */
    private static final double[] GRAMS = {1000000, 1000, 500, 50, 1, 0.001, 453.59237, 28.349523125};

    public double unit0ToBase(double v) { return v * GRAMS[0]; }
    public double unit1ToBase(double v) { return v * GRAMS[1]; }
    public double unit2ToBase(double v) { return v * GRAMS[2]; }
    public double unit3ToBase(double v) { return v * GRAMS[3]; }
    public double unit5ToBase(double v) { return v * GRAMS[5]; }
    public double unit6ToBase(double v) { return v * GRAMS[6]; }
    public double unit7ToBase(double v) { return v * GRAMS[7]; }

    public double baseToUnit0(double v) { return v / GRAMS[0]; }
    public double baseToUnit1(double v) { return v / GRAMS[1]; }
    public double baseToUnit2(double v) { return v / GRAMS[2]; }
    public double baseToUnit3(double v) { return v / GRAMS[3]; }
    public double baseToUnit5(double v) { return v / GRAMS[5]; }
    public double baseToUnit6(double v) { return v / GRAMS[6]; }
    public double baseToUnit7(double v) { return v / GRAMS[7]; }
}
