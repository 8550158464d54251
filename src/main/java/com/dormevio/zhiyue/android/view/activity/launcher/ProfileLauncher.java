package com.dormevio.zhiyue.android.view.activity.launcher;

import android.app.Activity;

/** Opens a user's profile: the profile screen is UserLauncher's. */
public class ProfileLauncher {
    public static void open(Activity activity, String userId, boolean flag) {
        UserLauncher.openProfileById(activity, userId, flag);
    }
}
