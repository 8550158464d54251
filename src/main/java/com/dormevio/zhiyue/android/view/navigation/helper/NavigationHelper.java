/*
 * Builds Intents from the context given at construction; clipIntent targets ClipActivity and
 * carries the clip in the extra "clip", and ClipOpener starts that Intent.
 */
package com.dormevio.zhiyue.android.view.navigation.helper;

import android.content.Context;
import android.content.Intent;

import com.dormevio.zhiyue.android.model.meta.clip.ClipMeta;
import com.dormevio.zhiyue.android.view.activity.clip.ClipActivity;

/** Builds the Intents that navigate to the app's sections. */
public class NavigationHelper {
    private final Context context;

    public NavigationHelper(Context context) {
        this.context = context;
    }

    public Intent clipIntent(ClipMeta clip) {
        return new Intent(context, ClipActivity.class).putExtra("clip", clip);
    }
}
