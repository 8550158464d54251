package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.message.Message;

/** An action message: its user's profile, and refresh and retry buttons that reopen it. */
class ActionHolder extends MessageHolder {
    ActionHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new ActionUserProfileClick(this, message));
        show(entry, R.string.message_refresh, new ActionRefreshClick(this, message, index));
        show(retry, R.string.message_retry, new ActionRetryClick(this, message, index));
    }
}
