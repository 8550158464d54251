package com.dormevio.zhiyue.android.view.navigation.controller;

import android.app.Activity;

import com.dormevio.zhiyue.android.model.meta.clip.ClipMeta;
import com.dormevio.zhiyue.android.view.navigation.helper.NavigationHelper;

/** Opens a clip's screen. A missing clip (an id the clip list lacks) opens nothing. */
public class ClipOpener {
    private final Activity activity;
    private final NavigationHelper navigationHelper;

    public ClipOpener(Activity activity, NavigationHelper navigationHelper) {
        this.activity = activity;
        this.navigationHelper = navigationHelper;
    }

    /** With animate the screen slides in rather than appearing at once. */
    public void open(ClipMeta clip, boolean animate) {
        if (clip == null) {
            return;
        }
        activity.startActivity(navigationHelper.clipIntent(clip));
        if (!animate) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
