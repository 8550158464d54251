package com.dormevio.zhiyue.android.utils;

/** StringUtil's test under the name the article screens call. */
public class StringUtils {
    public static boolean isNotBlank(String s) {
        return StringUtil.isNotBlank(s);
    }
}
