package com.dormevio.zhiyue.android.view.activity.chatting;

import android.app.Activity;
import android.content.Intent;

/** The chat screen, only started here: it gets the id to chat with in its Intent ("id"). */
public class ChatLauncher extends Activity {
    public static void open(Activity activity, String id) {
        activity.startActivity(new Intent(activity, ChatLauncher.class).putExtra("id", id));
    }
}
