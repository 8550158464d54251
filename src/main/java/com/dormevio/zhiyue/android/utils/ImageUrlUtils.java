package com.dormevio.zhiyue.android.utils;

public class ImageUrlUtils {
    /**
     * The key of an image: the last part of its path, without a query. A downloaded copy is stored
     * under its key, so the copy's file URL has the same key as the image's URL.
     */
    public static String toImageKey(String url) {
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
