/*
 * Checks that ClipLinkBinder makes a bound view open ClipActivity for a clip known to the app
 * model, and makes nothing happen for an unknown clip id. The clip is seeded on the server before
 * any test so that the model's loaded list contains it.
 */
package com.dormevio.zhiyue.android.widgets;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.model.meta.clip.ClipMeta;
import com.dormevio.zhiyue.android.view.activity.clip.ClipActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipLinkBinderTest {
    @BeforeClass
    public static void seedClips() throws Exception {
        // seeded before the application starts, which loads the clip list
        TestSupport.server().put("clips", "id", "{id:'c1',name:'美食'}");
    }

    @Test
    public void tappedClipLinkOpensThatClipAndAnUnknownOneNothing() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Binding before the model has loaded c1 would make c1 look unknown too, so the test waits
        // for it.
        await(() -> ModelHolder.zhiyueModel.getAppClips().getClip("c1") != null);
        ClipLinkBinder binder = new ClipLinkBinder(host);
        View link = new View(host);
        View unknown = new View(host);
        binder.bind(link, "c1");
        binder.bind(unknown, "c9");

        unknown.performClick();
        // getNextStartedActivity takes the intent off the queue, so after the null check the next
        // call sees only what the link click started.
        assertNull(shadowOf(host).getNextStartedActivity());
        link.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ClipActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("美食", ((ClipMeta) started.getSerializableExtra("clip")).getName());
    }
}
