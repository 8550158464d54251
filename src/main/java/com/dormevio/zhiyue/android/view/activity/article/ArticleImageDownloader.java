/*
 * Each URL in the list starts its own TaskActionHandler task. The task fetches the bytes through
 * the app's API and writes them to a cache file under article_images named by
 * ImageUrlUtils.toImageKey. The callback gets success as whether the task reported no exception,
 * together with the URL and the target file.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.content.Context;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.ImageUrlUtils;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Downloads images, each in the background, to files named by their key in the cache. */
class ArticleImageDownloader {
    interface DownloadCallback {
        void onImageDownloaded(boolean success, String url, File file);
    }

    private final File dir;

    ArticleImageDownloader(Context context) {
        dir = new File(context.getCacheDir(), "article_images");
    }

    void download(List urls, final DownloadCallback callback) {
        for (Object url : urls) {
            // Every element must be a String; any other element throws ClassCastException before a
            // task for it is started.
            final String imageUrl = (String) url;
            final File file = new File(dir, ImageUrlUtils.toImageKey(imageUrl));
            TaskActionHandler.run((e, result, asyncCallId) -> {
                callback.onImageDownloaded(e == null, imageUrl, file);
            }, 0, () -> {
                byte[] bytes = ZhiyueApplication.instance.getAppModel().getApi().fetch(imageUrl);
                // The directory is created on each fetch; when it already exists, mkdirs just
                // returns false and the write goes ahead.
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                return file;
            });
        }
    }
}
