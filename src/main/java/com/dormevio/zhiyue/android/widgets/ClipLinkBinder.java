package com.dormevio.zhiyue.android.widgets;

import android.content.Context;
import android.view.View;

/** Makes views into links to clips: a tapped view opens the clip with its id. */
public class ClipLinkBinder {
    private final Context context;

    /** The context must be an Activity. */
    public ClipLinkBinder(Context context) {
        this.context = context;
    }

    public void bind(View view, String clipId) {
        view.setOnClickListener(new ClipNavigateListener(this, clipId, context));
    }
}
