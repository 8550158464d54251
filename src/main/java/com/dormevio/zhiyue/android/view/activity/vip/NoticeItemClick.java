/*
 * Handles a tap on a whole notice item. It clears the owner's message cache, then opens the
 * message's contrib through the owner, or its article through the article controller. Before an
 * article is opened, a message notice with target UNKNOW is sent for its id. The article is opened
 * as a tabloid item when the message's tabloid item id is non-blank. A message holding neither a
 * contrib nor an article only clears the cache.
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
class NoticeItemClick implements View.OnClickListener {

    NoticeItemClick(final NoticeHolder holder,
                    final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final NoticeHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The null check lets the owner run without a cache. Otherwise the cache is emptied on
        // every tap, before anything opens.
        if (holder.owner.messageCache != null) {
            holder.owner.messageCache.clear();
        }

        if (message.getContrib() != null) {
            // The user's block-comment setting is looked up from the application account each
            // time, so a signed-in account with a user is required.
            holder.owner.openContrib(holder.owner.activity, message.getContrib(), holder.owner.zhiyueApplication.getAccount().getUser().getBlockComment());
        } else if (message.getArticle() != null) {
            String articleId = message
                    .getArticle().getId();
            NoticeSender.send(ArticleLinkHelper.createNotice(ArticleLinkHelper.NoticeType.MESSAGE_NOTICE,
                    articleId, ArticleLinkHelper.NoticeTarget.UNKNOW));
            // 打开文章
            if (StringUtil.isNotBlank(message.getTabloidItemId())) {
                // For example, a message with a tabloid item id and an article id opens through
                // openTabloidItem. The same message with no tabloid item id opens through
                // openArticle.
                holder.owner.articleController.openTabloidItem(message.getTabloidItemId(), articleId);
            } else {
                holder.owner.articleController.openArticle(articleId, false, 1);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
