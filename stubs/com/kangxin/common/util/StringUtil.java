/*
 * Stand-in for the host app's string helper, which no registry serves.
 */
package com.kangxin.common.util;

public class StringUtil {

    /**
     * True when the string is one or more decimal digits.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
