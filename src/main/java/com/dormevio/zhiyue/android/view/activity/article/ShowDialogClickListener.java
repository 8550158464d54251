/*
 * Opens the forum activity's options dialog on click, unless the article is still being fetched,
 * in which case it only shows a toast.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.view.View;

import com.dormevio.zhiyue.android.utils.DeviceActions;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ShowDialogClickListener implements View.OnClickListener {
    final ArticleForumActivity forumActivity;

    ShowDialogClickListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (this.forumActivity.fetchingArticle) {
            this.forumActivity.showToast("\u6b63\u5728\u83b7\u53d6\u6587\u7ae0\u8bf7\u7a0d\u540e");
        } else {
            // The dialog is shown before the soft keyboard is hidden, and in the fetching case the
            // keyboard is left as it is.
            this.forumActivity.optionsDialog.show();
            DeviceActions.hideSoftInput(view, view.getContext(), true);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
