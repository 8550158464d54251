/*
 * Handles the forum activity's like button. While the article is still being fetched it only shows
 * a toast; otherwise it starts the like action with a LikeResultListener that holds this listener.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LikeClickListener implements View.OnClickListener {
    final ArticleForumActivity forumActivity;

    LikeClickListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // While fetchingArticle is set, onLikeClick is not called.
        if (this.forumActivity.fetchingArticle) {
            this.forumActivity.showToast("\u6b63\u5728\u83b7\u53d6\u6587\u7ae0\u8bf7\u7a0d\u540e");
        } else {
            this.forumActivity.onLikeClick(this.forumActivity.getActivity(), new LikeResultListener(this));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
