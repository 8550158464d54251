/*
 * On tap it does three things in order: it sets the shared statistics center to
 * user_center_system, opens the product detail screen for the message's item id, and sends a
 * message notice with target PRODUCT for that same id. The statistics object is the
 * application-wide one, so the center set here stays in place for later code that reads it.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.DataStatistic;
import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.utils.NoticeSender;
import com.dormevio.zhiyue.android.view.activity.order.OrderProductDetailInfoActivity;
import com.dormevio.zhiyue.android.view.helper.ArticleLinkHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderProductClick implements View.OnClickListener {
    OrderProductClick(final OrderHolder holder,
                      final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final OrderHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        DataStatistic dataStatistic = ZhiyueApplication.instance.getDataStatistic();
        // The center name is a fixed string and the second argument is null.
        dataStatistic.setCurrentCenter("user_center_system", null);
        // Both flags passed to the launch are false. The id is the message's own item id, not an
        // id taken from an order object.
        OrderProductDetailInfoActivity.launch(holder.owner.activity, message.getItemId(), false, false);

        // The notice is sent after the launch call and reuses the same item id.
        NoticeSender.send(ArticleLinkHelper.createNotice(
                ArticleLinkHelper.NoticeType.MESSAGE_NOTICE,
                message.getItemId(),
                ArticleLinkHelper.NoticeTarget.PRODUCT));
        NBSEventTraceEngine.onClickEventExit();
    }
}
