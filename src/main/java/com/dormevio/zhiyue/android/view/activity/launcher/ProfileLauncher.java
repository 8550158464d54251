package com.dormevio.zhiyue.android.view.activity.launcher;

import android.app.Activity;
import android.content.Intent;

/** A user's profile screen, only started here: it gets the user id and the flag in its Intent. */
public class ProfileLauncher extends Activity {
    public static void open(Activity activity, String userId, boolean self) {
        activity.startActivity(new Intent(activity, ProfileLauncher.class)
                .putExtra("userId", userId).putExtra("self", self));
    }
}
