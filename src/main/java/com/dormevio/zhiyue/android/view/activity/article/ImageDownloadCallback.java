/*
 * Receives each image download result for an ImageDownloadTask and swaps the matching image in the
 * article web view to the downloaded local file.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import com.dormevio.zhiyue.android.model.transform.HtmlBuilder;
import com.dormevio.zhiyue.android.utils.ImageUrlUtils;

import java.io.File;

class ImageDownloadCallback implements ArticleImageDownloader.DownloadCallback {
    final ImageDownloadTask task;

    ImageDownloadCallback(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onImageDownloaded(boolean success, String url, File file) {
        // A failed download or a null web view is ignored, which leaves the URL in the pending
        // set.
        if (success && this.task.activityHolder.webView != null) {
            this.task.activityHolder.webView.getSettings().setLoadsImagesAutomatically(true);
            this.task.activityHolder.activityView.pendingImageUrls.remove(url);
            String localUrl = "file://" + file.getAbsolutePath();
            // The script is built from the image key of the file URL and the URL itself, then run
            // through loadUrl to change the image source.
            this.task.activityHolder.webView.loadUrl(HtmlBuilder.buildchangeImageSrcScript(ImageUrlUtils.toImageKey(localUrl), localUrl));
        }
    }
}
