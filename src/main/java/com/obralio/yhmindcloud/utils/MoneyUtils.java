/*
 * Rounds amounts half-up to two decimals through BigDecimal.valueOf, which starts from the
 * double's shortest decimal string, so 2.675 gives "2.68" rather than the "2.67" that exact binary
 * conversion would give.
 */
package com.obralio.yhmindcloud.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化：保留两位小数（四舍五入），如 115.5 → "115.50"，0.1 + 0.2 → "0.30"
 */
public class MoneyUtils {

    public static String twoDecimalPlaces(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String doubleToString(double money) {
        return twoDecimalPlaces(money);
    }
}
