package com.dormevio.zhiyue.android.view.task;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;

/** The order calls that answer an order: the appeal of an order, and confirming an order. */
public class AppealTask {
    /** onBegin runs before the request; the answer comes to the method of the call made. */
    public interface TaskCallback {
        void onBegin();

        default void onAppealLoaded(Exception e, OrderOrderMeta meta) {
        }

        default void onResult(Exception e, OrderOrderMeta meta) {
        }
    }
}
