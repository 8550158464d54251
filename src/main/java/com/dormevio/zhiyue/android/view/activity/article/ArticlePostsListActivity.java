package com.dormevio.zhiyue.android.view.activity.article;

import android.app.Activity;
import android.content.Intent;

/** A user's posts from a date on, only started here: it gets its arguments in its Intent. */
public class ArticlePostsListActivity extends Activity {
    public static void launch(Activity activity, String userId, String startDate, String count) {
        activity.startActivity(new Intent(activity, ArticlePostsListActivity.class).putExtra("userId", userId)
                .putExtra("startDate", startDate).putExtra("count", count));
    }
}
