package com.dorrira.app.utils;

/**
 * Blank checks that accept null.
 */
public class StringUtils {

    /**
     * true for null, "" and text made only of whitespace, e.g. " ".
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }
}
