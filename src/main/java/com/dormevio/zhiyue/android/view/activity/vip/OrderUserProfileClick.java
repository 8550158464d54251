/*
 * Opens the profile of the user carried by an order message, using the holder's owner activity as
 * context and false as the last argument.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.launcher.ProfileLauncher;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderUserProfileClick implements View.OnClickListener {
    OrderUserProfileClick(final OrderHolder holder,
                          final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final OrderHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The message must carry a user, since getUser() is dereferenced directly. There is no
        // anonymous check here, unlike the notice and reply profile handlers.
        ProfileLauncher.open(holder.owner.activity, message.getUser().getUserId(), false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
