/*
 * Opens the profile of the user carried by a friend message. The launch context is the activity
 * given at construction, so unlike the other profile handlers this one does not reach through the
 * holder's owner. The holder is stored but not read in the click.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.launcher.ProfileLauncher;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FriendUserProfileClick implements View.OnClickListener {
    FriendUserProfileClick(final FriendHolder holder,
                           final Message message, final Activity activity) {
        this.holder = holder;
        this.message = message;
        this.activity = activity;
    }

    private final FriendHolder holder;
    private final Message message;
    private final Activity activity;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The id is taken from the message's user, not from the signed-in account. Tapping a
        // friend row therefore opens that friend's profile.
        final String userId = message.getUser().getUserId();
        ProfileLauncher.open(activity, userId, false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
