package com.dormevio.zhiyue.android.view.activity.community;

import com.dormevio.zhiyue.android.utils.StringUtil;

import java.util.List;

/** What a share sends: a title, and a text with the link. Text channels take no images. */
public class ShareContent {
    private final String title;
    private final String content;
    private final String url;
    private final String shareBaseUrl;

    public ShareContent(String title, String content, int type, String url, List images, String shareBaseUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.shareBaseUrl = shareBaseUrl;
    }

    public String getTitle() {
        return title;
    }

    /** The text and the link: the content's url, or the share base url when it has none. */
    public String getText() {
        return content + " " + (StringUtil.isNotBlank(url) ? url : shareBaseUrl);
    }
}
