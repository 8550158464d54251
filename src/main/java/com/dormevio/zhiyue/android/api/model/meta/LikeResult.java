package com.dormevio.zhiyue.android.api.model.meta;

import com.dormevio.zhiyue.android.model.meta.article.Article;

/** The answer to a like: whether the user now agrees, and the article as it now is. */
public class LikeResult extends ActionMessage {
    private boolean agreed;
    private Article article;

    public boolean isAgreed() {
        return agreed;
    }

    public Article getArticle() {
        return article;
    }
}
