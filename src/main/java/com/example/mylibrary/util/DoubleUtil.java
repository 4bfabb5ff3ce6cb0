/*
 * Each method converts its doubles to BigDecimal through their shortest decimal string, works
 * exactly, and turns the result back into a double or a string.
 */
package com.example.mylibrary.util;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class DoubleUtil {

    public static double add(double v1, double v2) {
        // Double.toString gives the short form, such as "0.1", and not the exact binary value that
        // new BigDecimal(0.1) would hold.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String doubleToString(double value) {
        // toPlainString avoids exponent notation, so 1.0E7 prints as 10000000.00.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
