package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A message row: the user's name and the content; each kind of message sets its own taps. */
abstract class MessageHolder {
    final MessageListActivity owner;
    TextView user;
    TextView content;
    Button entry;
    Button retry;

    MessageHolder(MessageListActivity owner) {
        this.owner = owner;
    }

    void bind(View row, Message message, int index) {
        user = row.findViewById(R.id.message_user);
        content = row.findViewById(R.id.message_content);
        entry = row.findViewById(R.id.btn_message_entry);
        retry = row.findViewById(R.id.btn_message_retry);
        user.setText(message.getUser() == null ? "" : message.getUser().getName());
        content.setText(message.getContent());
        setTaps(row, message, index);
    }

    abstract void setTaps(View row, Message message, int index);

    /** Shows a row button (hidden until then) with its text and tap. */
    static void show(Button button, int text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }
}
