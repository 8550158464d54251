package com.dormevio.zhiyue.android.utils.bitmap.loader;

import android.graphics.Bitmap;

/** A request for an image of the image loader. */
public class ImageRequest {
    /** Told when a requested image has loaded, with null when it could not be. */
    public abstract static class ImageLoadListener {
        public abstract void onImageLoaded(ImageRequest request, Bitmap bitmap);
    }
}
