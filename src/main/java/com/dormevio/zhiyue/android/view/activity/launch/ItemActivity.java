package com.dormevio.zhiyue.android.view.activity.launch;

import android.app.Activity;

/** An item's (shop's or service's) screen, only started here: it gets the item in its Intent. */
public class ItemActivity extends Activity {
}
