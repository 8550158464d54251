/*
 * Restores the activity window's alpha to full when the radius popup closes, undoing the 0.7 dim
 * that show sets. The owner's context must be an Activity.
 */
package com.dormevio.zhiyue.android.widgets;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final RadiusPickerPopup owner;

    PopupDismissListener(RadiusPickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = ((Activity) owner.context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) owner.context).getWindow().setAttributes(lp);
    }
}
