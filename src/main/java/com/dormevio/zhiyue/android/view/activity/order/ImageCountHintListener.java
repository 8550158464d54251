/*
 * Shows the current and maximum image count in the edit screen's text_image_hint view whenever the
 * count changes.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.view.activity.ImageCountHelper;

/**
 * 修改添加图片的数量回调
 */
class ImageCountHintListener implements ImageCountHelper.ImageCountCallback {

    final OrderDetailEditActivity activity;

    ImageCountHintListener(OrderDetailEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes count before max to the format, e.g. max 9 and count 2 fill the first slot with 2 and
     * the second with 9.
     */
    @Override
    public void onImageCountChanged(int max, int count) {

        ((TextView) activity
                .findViewById(R.id.text_image_hint))
                .setText(String.format(activity
                                .getString(R.string.image_count_hint),
                        count, max));
    }
}
