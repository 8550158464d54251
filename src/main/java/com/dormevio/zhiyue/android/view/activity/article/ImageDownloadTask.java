/*
 * Runnable that passes the article's image URL list to the activity's image downloader. It binds
 * an ImageDownloadCallback to this task so that results reach the same activity holder.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import java.util.List;

class ImageDownloadTask implements Runnable {
    final ArticleActivityView.ActivityHolder activityHolder;
    final List imageUrls;

    ImageDownloadTask(ArticleActivityView.ActivityHolder holder, List list) {
        this.activityHolder = holder;
        this.imageUrls = list;
    }

    @Override
    public void run() {
        this.activityHolder.activityView.imageDownloader.download(this.imageUrls, new ImageDownloadCallback(this));
    }
}
