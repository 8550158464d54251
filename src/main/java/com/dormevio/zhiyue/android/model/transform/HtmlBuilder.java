package com.dormevio.zhiyue.android.model.transform;

import android.text.TextUtils;

import com.dormevio.zhiyue.android.api.url.UrlConfig;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.utils.ImageUrlUtils;

import java.util.List;

/** The HTML of an article page, and the scripts that change it once it is shown. */
public class HtmlBuilder {
    /** The title, the body, then each image as a link: image prefix + key; the img id is the key. */
    public static String build(Article article) {
        StringBuilder html = new StringBuilder("<html><body><h3>").append(TextUtils.htmlEncode(article.getTitle()))
                .append("</h3>").append(article.getContent().getText());
        List<String> images = article.getContent().getImageUrls();
        for (int i = 0; images != null && i < images.size(); i++) {
            String key = ImageUrlUtils.toImageKey(images.get(i));
            html.append("<p><a href=\"").append(UrlConfig.Prefixes.getImagePrefix()).append(key)
                    .append("\"><img id=\"").append(key).append("\" src=\"").append(images.get(i)).append("\"/></a></p>");
        }
        return html.append("</body></html>").toString();
    }

    public static String getImageHint(String url) {
        return url.substring(UrlConfig.Prefixes.getImagePrefix().length());
    }

    /** The position of the image with that key, or 0. */
    public static int findPos(String hint, List<String> imageInfos) {
        for (int i = 0; imageInfos != null && i < imageInfos.size(); i++) {
            if (ImageUrlUtils.toImageKey(imageInfos.get(i)).equals(hint)) {
                return i;
            }
        }
        return 0;
    }

    public static String buildchangeImageSrcScript(String key, String path) {
        return "javascript:(function(){var i=document.getElementById('" + key + "');if(i)i.src='" + path + "';})()";
    }
}
