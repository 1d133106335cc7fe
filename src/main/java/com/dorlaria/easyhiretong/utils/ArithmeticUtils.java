package com.dorlaria.easyhiretong.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts given as text, e.g. sub("10.5", "0.25", 2) is "10.25".
 * The result keeps scale digits after the point, rounded half up.
 */
public class ArithmeticUtils {

    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }
}
