/*
 * Opens the item a message points to and reports the tap first. When the message carries a
 * contrib, its id is sent with target NORMAL; otherwise the article id is sent with target UNKNOW.
 * In both branches, a non-blank tabloid item id routes the open through openTabloidItem, and a
 * blank one falls back to openArticle with false and 1.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.utils.NoticeSender;
import com.dormevio.zhiyue.android.utils.StringUtil;
import com.dormevio.zhiyue.android.view.helper.ArticleLinkHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ContribOrArticleClick implements View.OnClickListener {
    ContribOrArticleClick(final ContribHolder holder,
                          final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final ContribHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The contrib takes priority. A message carrying both a contrib and an article opens and
        // reports the contrib's id, never the article's.
        if (message.getContrib() != null) {
            NoticeSender.send(ArticleLinkHelper.createNotice(
                    ArticleLinkHelper.NoticeType.MESSAGE_NOTICE,
                    message.getContrib().getId(),
                    ArticleLinkHelper.NoticeTarget.NORMAL));
            // A null tabloid item id counts as blank, so the contrib id is opened directly through
            // openArticle.
            if (StringUtil.isNotBlank(message.getTabloidItemId())) {
                holder.owner.articleController.openTabloidItem(message.getTabloidItemId(), message.getContrib().getId());
            } else {
                // On this path the tabloid id is never used. Only the contrib id reaches the
                // article controller.
                holder.owner.articleController.openArticle(message.getContrib().getId(), false, 1);
            }
        } else {
            // This branch reads getArticle() without a check, so the message must hold an article
            // whenever its contrib is null.
            NoticeSender.send(ArticleLinkHelper.createNotice(
                    ArticleLinkHelper.NoticeType.MESSAGE_NOTICE,
                    message.getArticle().getId(),
                    ArticleLinkHelper.NoticeTarget.UNKNOW));

            if (StringUtil.isNotBlank(message.getTabloidItemId())) {
                holder.owner.articleController.openTabloidItem(message.getTabloidItemId(), message.getArticle().getId());
            } else {
                holder.owner.articleController.openArticle(message.getArticle()
                        .getId(), false, 1);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
