/*
 * Shows each tip as a long toast in the activity this was built with.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.widget.Toast;

/** Shows a tip to the user. */
public class TipPresenter {
    private final Activity activity;

    public TipPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called on a thread with a Looper, as Toast requires.
     */
    public void show(String tip) {
        Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
    }
}
