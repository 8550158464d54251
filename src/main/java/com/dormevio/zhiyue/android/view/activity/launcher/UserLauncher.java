package com.dormevio.zhiyue.android.view.activity.launcher;

import android.app.Activity;
import android.content.Intent;

/** A user's profile screen, only started here: it gets the user in its Intent. */
public class UserLauncher extends Activity {
    public static void openProfile(Activity activity, String userId, String avatar, String name, boolean flag) {
        activity.startActivity(new Intent(activity, UserLauncher.class).putExtra("userId", userId)
                .putExtra("avatar", avatar).putExtra("name", name).putExtra("flag", flag));
    }

    public static void openProfileById(Activity activity, String userId, boolean flag) {
        openProfile(activity, userId, null, null, flag);
    }
}
