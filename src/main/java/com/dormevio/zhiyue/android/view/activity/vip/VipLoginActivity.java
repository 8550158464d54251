package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.content.Intent;

/** The sign-in screen, only started here (sign-in is not rebuilt), for a result. */
public class VipLoginActivity extends Activity {
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VipLoginActivity.class), requestCode);
    }
}
