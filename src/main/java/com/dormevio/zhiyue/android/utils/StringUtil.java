package com.dormevio.zhiyue.android.utils;

public class StringUtil {
    /** True for a string with at least one character that is not white space. */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }
}
