package com.dormevio.zhiyue.android.view.activity.community;

import com.dormevio.zhiyue.android.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** Reads image URLs out of one string, where they are separated by commas. */
public class ImageUrlParser {
    public static List<String> parse(String images) {
        List<String> urls = new ArrayList<>();
        for (String url : images.split(",")) {
            if (StringUtil.isNotBlank(url)) {
                urls.add(url.trim());
            }
        }
        return urls;
    }
}
