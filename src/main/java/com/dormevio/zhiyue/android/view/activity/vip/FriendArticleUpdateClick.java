/*
 * Opens the posts list for the signed-in user, starting from the update date stored in the
 * message's friend article update. The user id comes from the application-wide account rather than
 * from the message. The launch context is the activity handed to the constructor, not one read
 * from the holder.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.view.View;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.article.ArticlePostsListActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FriendArticleUpdateClick implements View.OnClickListener {
    FriendArticleUpdateClick(final FriendArticleHolder holder,
                             final Message message, final Activity activity) {
        this.holder = holder;
        this.message = message;
        this.activity = activity;
    }

    private final FriendArticleHolder holder;
    private final Message message;
    private final Activity activity;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The account is read at click time, so the id belongs to whoever is signed in when the
        // row is tapped, not when it was bound.
        final String userId = ZhiyueApplication.getInstance()
                .getAccount().getUserId();
        final String startDate = message.getFriendArticleUpdate()
                .getUpdateDate();
        // The count is passed as the fixed string "10000", since the launch method takes it as a
        // String.
        final String count = "10000";
        ArticlePostsListActivity.launch(activity, userId, startDate, count);
        NBSEventTraceEngine.onClickEventExit();
    }
}
