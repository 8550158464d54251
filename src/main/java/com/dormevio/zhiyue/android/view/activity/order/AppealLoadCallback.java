/*
 * Receives the result of loading an order's appeal: on success it stores the order on the appeal
 * activity and builds its view, otherwise it shows an error toast.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.task.AppealTask;

/**
 * 获取申诉信息回调
 */
class AppealLoadCallback implements AppealTask.TaskCallback {

    final OrderCustomerAppealActivity activity;

    AppealLoadCallback(OrderCustomerAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onAppealLoaded(Exception e, OrderOrderMeta meta) {
        // A null order counts as failure even with no exception, so initView only runs once
        // orderMeta has been set.
        if (e != null || meta == null) {
            ToastUtils.showError(activity.getActivity(), e);
        } else {
            activity.orderMeta = meta;
            activity.initView();
        }
    }
}
