/*
 * Reads each article link prefix from the string resources on every call, through the application
 * instance, so nothing is cached here.
 */
package com.dormevio.zhiyue.android.api.url;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;

/** The app's URL settings (strings_article.xml). */
public class UrlConfig {
    /** The prefixes that mark image, action and app links in an article page. */
    public static class Prefixes {
        /**
         * HtmlBuilder.build puts this before each image key, and getImageHint cuts that many
         * characters back off.
         */
        public static String getImagePrefix() {
            return get(R.string.prefix_image);
        }

        public static String getActionPrefix() {
            return get(R.string.prefix_action);
        }

        public static String getAltActionPrefix() {
            return get(R.string.prefix_action_alt);
        }

        public static String getLinkPrefix() {
            return get(R.string.prefix_link);
        }

        public static String getAltLinkPrefix() {
            return get(R.string.prefix_link_alt);
        }

        /**
         * Throws NullPointerException if called before ZhiyueApplication.onCreate sets instance.
         */
        private static String get(int id) {
            return ZhiyueApplication.instance.getString(id);
        }
    }
}
