package com.dormevio.zhiyue.android.view.stat;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.NoticeSender;

/** Reports what a reader did in an article to the server's stat route, in the background. */
public class ArticleStatTask {
    private final ZhiyueApplication application;

    public ArticleStatTask(ZhiyueApplication application) {
        this.application = application;
    }

    public void reportCall(String number, String articleId, String extra) {
        report("type", "call", "number", number, "articleId", articleId, "extra", extra);
    }

    public void reportLink(String url, String articleId) {
        report("type", "link", "url", url, "articleId", articleId);
    }

    public void report(String... params) {
        NoticeSender.post(application, "stat", params);
    }
}
