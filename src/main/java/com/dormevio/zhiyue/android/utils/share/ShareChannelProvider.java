/*
 * Builds one ShareChannel for each activity on the device that answers an ACTION_SEND intent of
 * type text/plain. Each channel carries the app's loaded label and points at that activity's
 * component, so sharing through it skips the chooser.
 */
package com.dormevio.zhiyue.android.utils.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** The share channels of this device: the apps that take shared text. */
public class ShareChannelProvider {
    private final Activity activity;

    public ShareChannelProvider(Activity activity) {
        this.activity = activity;
    }

    public List<ShareChannel> getChannels() {
        PackageManager pm = activity.getPackageManager();
        List<ShareChannel> channels = new ArrayList<>();
        // Flags 0 means no extra match filtering. When no app matches, the loop never runs and the
        // caller gets an empty list, not null.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0)) {
            channels.add(new ShareChannel(String.valueOf(info.loadLabel(pm)),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
        }
        return channels;
    }
}
