package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a screen's images, up to max, picked with Android's own image picker, and reports the
 * count after each change (and once at the start).
 */
public class ImageCountHelper {
    public interface ImageCountCallback {
        void onImageCountChanged(int max, int count);
    }

    static final int REQUEST_PICK_IMAGE = 21;

    public final List<Uri> images = new ArrayList<>();
    final Activity activity;
    final int max;
    final ImageCountCallback callback;

    public ImageCountHelper(Activity activity, int max, ImageCountCallback callback) {
        this.activity = activity;
        this.max = max;
        this.callback = callback;
        callback.onImageCountChanged(max, 0);
    }

    /** Opens the picker while there is room for another image. */
    public void pick() {
        if (images.size() < max) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    REQUEST_PICK_IMAGE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null && images.size() < max) {
            images.add(data.getData());
            callback.onImageCountChanged(max, images.size());
        }
    }
}
