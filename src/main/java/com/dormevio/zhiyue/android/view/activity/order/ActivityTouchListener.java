/*
 * Hides the soft keyboard whenever a touch starts on the view it is attached to, using the edit
 * activity's application context.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.MotionEvent;
import android.view.View;

import com.dormevio.zhiyue.android.utils.KeyboardUtils;

class ActivityTouchListener implements View.OnTouchListener {

    final OrderDetailEditActivity activity;

    ActivityTouchListener(OrderDetailEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                KeyboardUtils.hideSoftInput(v, activity.getApplicationContext(), true);
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still gets its normal handling
        // such as focus and clicks.
        return false;
    }
}
