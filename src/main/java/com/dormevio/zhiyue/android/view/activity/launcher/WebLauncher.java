/*
 * openPage starts this screen with the title, the URL, the extra string and three flags packed
 * into one boolean array under "flags", in the order a, b, c. openUrl instead hands the URL to
 * whatever app handles ACTION_VIEW.
 */
package com.dormevio.zhiyue.android.view.activity.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The app's page screen, only started here; a web URL goes to Android's viewer. */
public class WebLauncher extends Activity {
    public static void openPage(Activity activity, String title, String url, boolean a, boolean b, String extra, boolean c) {
        activity.startActivity(new Intent(activity, WebLauncher.class).putExtra("title", title).putExtra("url", url)
                .putExtra("flags", new boolean[]{a, b, c}).putExtra("extra", extra));
    }

    /**
     * When no installed app handles the parsed URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static void openUrl(Activity activity, String url, String title) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
    }
}
