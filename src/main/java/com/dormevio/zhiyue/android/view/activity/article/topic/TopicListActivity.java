package com.dormevio.zhiyue.android.view.activity.article.topic;

import android.app.Activity;
import android.content.Intent;

/** A topic's article list, only started here: it gets the topic in its Intent. */
public class TopicListActivity extends Activity {
    public static void start(Activity activity, String subjectId, String clipId, String from, int index) {
        activity.startActivity(new Intent(activity, TopicListActivity.class).putExtra("subjectId", subjectId)
                .putExtra("clipId", clipId).putExtra("from", from).putExtra("index", index));
    }
}
