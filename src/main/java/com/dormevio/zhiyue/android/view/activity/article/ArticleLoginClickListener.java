/*
 * Handles the login button of the confirm dialog that the article web view client shows to an
 * anonymous user on an f link. A click starts VipLoginActivity from the activity reached through
 * the client's holder.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.view.View;

import com.dormevio.zhiyue.android.view.activity.vip.VipLoginActivity;
import com.dormevio.zhiyue.android.view.widget.ConfirmDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ArticleLoginClickListener implements ConfirmDialog.DialogButtonListener {
    final ArticleWebViewClient webClient;

    ArticleLoginClickListener(ArticleWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the launch so the click is recorded between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VipLoginActivity.start(this.webClient.activityHolder.activityView.getActivity(), 10);
        NBSEventTraceEngine.onClickEventExit();
    }
}
