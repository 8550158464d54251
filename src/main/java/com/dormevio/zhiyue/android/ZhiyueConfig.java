package com.dormevio.zhiyue.android;

import android.content.Context;

/** The app's settings (string resources). */
public class ZhiyueConfig {
    private final Context context;

    ZhiyueConfig(Context context) {
        this.context = context;
    }

    /** The link a share carries when its content has none. */
    public String getShareBaseUrl() {
        return context.getString(R.string.share_base_url);
    }
}
