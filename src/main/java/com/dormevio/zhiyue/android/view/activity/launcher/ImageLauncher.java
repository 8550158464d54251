package com.dormevio.zhiyue.android.view.activity.launcher;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.model.meta.article.Article;

/** The image browser screen, only started here: it gets the article, the image position and whether sharing is on. */
public class ImageLauncher extends Activity {
    public static void showImages(Activity activity, Article article, int position, boolean share) {
        activity.startActivity(new Intent(activity, ImageLauncher.class).putExtra("article", article)
                .putExtra("position", position).putExtra("share", share));
    }
}
