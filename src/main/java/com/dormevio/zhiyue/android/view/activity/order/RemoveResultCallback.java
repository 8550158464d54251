/*
 * Handles the outcome of an item removal task for the order delete screen. onBegin shows the
 * header progress bar; handle casts the result to OrderRemoveMeta and passes it to onRemoveResult,
 * which hides the bar and then reports an error, closes the screen, or shows the server message.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderRemoveMeta;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;

/**
 * 点击删除后的回调动作
 */
class RemoveResultCallback implements TaskActionHandler.ActionCallback {

    final OrderDeleteActivity activity;

    RemoveResultCallback(OrderDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Exception e, Object result, int resultType) {
        onRemoveResult(e, (OrderRemoveMeta) result, resultType);
    }

    @Override
    public void onBegin() {
        activity.findViewById(R.id.header_progress).setVisibility(View.VISIBLE);
    }

    public void onRemoveResult(Exception e, OrderRemoveMeta result, int resultType) {
        // Hidden before any branch so the progress bar does not stay visible, whether the removal
        // failed or returned a result.
        activity.findViewById(R.id.header_progress).setVisibility(View.GONE);
        if (e != null) {
            ToastUtils.showError(activity.getActivity(), e);
        } else {
            // The result code arrives as a string and is parsed; "0" shows a success notice and
            // finishes with RESULT_OK, and any other value, e.g. "2", shows result.getMessage() in
            // a dialog with an OK button.
            switch (Integer.valueOf(result.getResult())) {
                case 0:
                    activity.showNotice(R.string.action_success);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                default:
                    MessageDialog.show(activity.getActivity(), activity.getLayoutInflater(),
                            result.getMessage(), null, activity.getString(R.string.msg_ok), false,
                            true, new ConfirmDialogClickListener(this));
                    break;
            }
        }

    }
}
