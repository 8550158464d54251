/*
 * Opens a clip when its view is tapped. The clip is looked up by its stored id in the app-wide
 * clip list at click time, not when the listener is made, and is then opened through ClipOpener.
 * The stored context must be an Activity, because it is cast to one.
 */
package com.dormevio.zhiyue.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dormevio.zhiyue.android.model.meta.clip.ClipMeta;
import com.dormevio.zhiyue.android.view.navigation.controller.ClipOpener;
import com.dormevio.zhiyue.android.view.navigation.helper.NavigationHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClipNavigateListener implements View.OnClickListener {
    final ClipLinkBinder owner;
    final String clipId;
    final Context context;

    ClipNavigateListener(ClipLinkBinder owner, String clipId, Context context) {
        this.owner = owner;
        this.clipId = clipId;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        NBSEventTraceEngine.onClickEventEnter(view, this);

        ClipMeta clip = ModelHolder.zhiyueModel.getAppClips().getClip(this.clipId);

        new ClipOpener((Activity) this.context, new NavigationHelper(this.context)).open(clip, true);


        NBSEventTraceEngine.onClickEventExit();

    }
}
