/*
 * Handles the forum activity's share button by choosing between plain sharing and sharing with
 * score. While the article is still being fetched it shows a toast and returns; otherwise it hides
 * the soft keyboard before sharing.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.view.View;

import com.dormevio.zhiyue.android.utils.DeviceActions;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ShareClickListener implements View.OnClickListener {
    final ArticleForumActivity forumActivity;

    ShareClickListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (this.forumActivity.fetchingArticle) {
            this.forumActivity.showToast("\u6b63\u5728\u83b7\u53d6\u6587\u7ae0\u8bf7\u7a0d\u540e");
            // The early return makes its own exit call so that each trace enter is still paired
            // with an exit.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        DeviceActions.hideSoftInput(view, view.getContext(), true);
        // Share with score is used only when this flag is 1 and the article has URLs with a
        // non-blank score share value. A flag of 1 with null URLs or a blank value falls back to
        // showShare.
        if (this.forumActivity.article.getShareExtScore() == 1) {
            if (this.forumActivity.article.getUrls() == null || !StringUtils.isNotBlank(this.forumActivity.article.getUrls().getShareExtScore())) {
                this.forumActivity.showShare();
            } else {
                this.forumActivity.shareWithScore();
            }
        } else {
            this.forumActivity.showShare();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
