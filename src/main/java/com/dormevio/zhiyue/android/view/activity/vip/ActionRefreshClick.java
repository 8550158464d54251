/*
 * Handles a tap on an action row. It cancels the owner's refresher and clears the owner's message
 * cache, then asks the owner to open the bound message at its stored position. Holder, message and
 * index are fixed when the listener is built, so each instance serves a single row binding.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ActionRefreshClick implements View.OnClickListener {
    ActionRefreshClick(final ActionHolder holder,
                       final Message message,
                       final int index) {
        this.holder = holder;
        this.message = message;
        this.index = index;
    }

    private final ActionHolder holder;
    private final Message message;
    private final int index;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Either owner field may be null, so each one is checked on its own. The message is still
        // opened when neither field exists.
        if (holder.owner.refresher != null) {
            holder.owner.refresher.cancel();
        }
        if (holder.owner.messageCache != null) {
            holder.owner.messageCache.clear();
        }
        // The cancel and clear steps run first, so the owner has already been told to stop
        // refreshing and has had its cache emptied before openMessage is called.
        holder.owner.openMessage(message, index);
        NBSEventTraceEngine.onClickEventExit();
    }
}
