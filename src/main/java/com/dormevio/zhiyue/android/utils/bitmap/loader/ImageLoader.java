package com.dormevio.zhiyue.android.utils.bitmap.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

/**
 * Loads images off the main thread, scaled to the size asked for, into an ImageView, then tells
 * the listener (with null when the image could not be loaded).
 */
public class ImageLoader {
    public void loadImage(String url, int width, int height, final ImageView imageView,
                          final ImageRequest.ImageLoadListener listener) {
        final ImageRequest request = new ImageRequest();
        TaskActionHandler.run((e, result, asyncCallId) -> {
            Bitmap bitmap = (Bitmap) result;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            if (listener != null) {
                listener.onImageLoaded(request, bitmap);
            }
        }, 0, () -> {
            byte[] bytes = ZhiyueApplication.instance.getAppModel().getApi().fetch(url);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
        });
    }
}
