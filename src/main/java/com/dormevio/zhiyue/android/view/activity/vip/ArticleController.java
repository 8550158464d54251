package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's article screen (ArticleActivityView, started by name) for an article id; a
 * tabloid item opens the same screen through that item.
 */
class ArticleController {
    private static final String ARTICLE_SCREEN = "com.dormevio.zhiyue.android.view.activity.article.ArticleActivityView";
    private final Activity activity;

    ArticleController(Activity activity) {
        this.activity = activity;
    }

    Intent intent(String articleId) {
        return new Intent().setClassName(activity, ARTICLE_SCREEN).putExtra("articleId", articleId);
    }

    void openArticle(String articleId, boolean showComment, int from) {
        activity.startActivity(intent(articleId).putExtra("showComment", showComment).putExtra("from", from));
    }

    void openTabloidItem(String tabloidItemId, String articleId) {
        activity.startActivity(intent(articleId).putExtra("tabloidItemId", tabloidItemId));
    }
}
