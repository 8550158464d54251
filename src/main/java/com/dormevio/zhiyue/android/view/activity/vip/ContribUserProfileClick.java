/*
 * Opens the profile of the message's user when that user is tapped in a contrib row. The holder's
 * owner activity is the launch context and false is passed as the last argument.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.launcher.ProfileLauncher;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ContribUserProfileClick implements View.OnClickListener {
    ContribUserProfileClick(final ContribHolder holder,
                            final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final ContribHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The user id is read at click time from the message captured at construction, and the
        // user must be non-null.
        ProfileLauncher.open(holder.owner.activity, message.getUser().getUserId(), false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
