package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.view.activity.article.ArticleActivityView;

/**
 * Opens the app's article screen (ArticleActivityView) for an article id; a
 * tabloid item opens the same screen through that item.
 */
class ArticleController {
    private final Activity activity;

    ArticleController(Activity activity) {
        this.activity = activity;
    }

    Intent intent(String articleId) {
        return new Intent(activity, ArticleActivityView.class).putExtra("articleId", articleId);
    }

    void openArticle(String articleId, boolean showComment, int from) {
        activity.startActivity(intent(articleId).putExtra("showComment", showComment).putExtra("from", from));
    }

    void openTabloidItem(String tabloidItemId, String articleId) {
        activity.startActivity(intent(articleId).putExtra("tabloidItemId", tabloidItemId));
    }
}
