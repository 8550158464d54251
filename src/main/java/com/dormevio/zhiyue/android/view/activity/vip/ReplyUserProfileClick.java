/*
 * Opens the profile of a reply's author on tap, unless the author is anonymous. The holder's owner
 * activity is the launch context.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.launcher.ProfileLauncher;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ReplyUserProfileClick implements View.OnClickListener {
    ReplyUserProfileClick(final ReplyHolder holder,
                          final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final ReplyHolder holder;

    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An anonymous value of 1 ends the click with no profile opened. Any other value falls
        // through to the launch.
        if (message.getUser().getAnonymous()==1){
            // Exit is called before the return to keep each enter call paired with one exit.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        ProfileLauncher.open(holder.owner.activity, message.getUser().getUserId(), false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
