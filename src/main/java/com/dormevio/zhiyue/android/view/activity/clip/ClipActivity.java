package com.dormevio.zhiyue.android.view.activity.clip;

import android.app.Activity;

/** A clip's screen, only started here: it gets the clip in its Intent ("clip"). */
public class ClipActivity extends Activity {
}
