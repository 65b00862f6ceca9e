/*
 * Converts between the listed area units and square metres. Each unitNToBase multiplies by the
 * factor at index N of SQUARE_METERS, and each baseToUnitN divides by it. Index 2 is the base
 * itself, so it has no methods; two non-base units convert by going to the base and back.
 */
package com.base.toolslibrary.utils;

/**
 * Area units in the order of the array "area": 0 平方千米, 1 公顷, 2 平方米 (the base unit),
 * 3 平方分米, 4 平方厘米, 5 亩, 6 平方英尺.
 */
public class AreaUnitConverter {

    /**
     * Square metres per unit, indexed like the unit list. 亩 is 10000/15 ≈ 666.67 m², so
     * baseToUnit5 of 10000 m² (1 公顷) gives 15.
     */
    private static final double[] SQUARE_METERS = {1000000, 10000, 1, 0.01, 0.0001, 10000 / 15.0, 0.09290304};

    public double unit0ToBase(double v) { return v * SQUARE_METERS[0]; }
    public double unit1ToBase(double v) { return v * SQUARE_METERS[1]; }
    public double unit3ToBase(double v) { return v * SQUARE_METERS[3]; }
    public double unit4ToBase(double v) { return v * SQUARE_METERS[4]; }
    public double unit5ToBase(double v) { return v * SQUARE_METERS[5]; }
    public double unit6ToBase(double v) { return v * SQUARE_METERS[6]; }

    public double baseToUnit0(double v) { return v / SQUARE_METERS[0]; }
    public double baseToUnit1(double v) { return v / SQUARE_METERS[1]; }
    public double baseToUnit3(double v) { return v / SQUARE_METERS[3]; }
    public double baseToUnit4(double v) { return v / SQUARE_METERS[4]; }
    public double baseToUnit5(double v) { return v / SQUARE_METERS[5]; }
    public double baseToUnit6(double v) { return v / SQUARE_METERS[6]; }
}
