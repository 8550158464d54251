package com.dormevio.zhiyue.android.view.task;

import com.dormevio.zhiyue.android.model.ZhiyueModel;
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

    private final ZhiyueModel model;

    public AppealTask(ZhiyueModel model) {
        this.model = model;
    }

    /** Loads the order to appeal; onAppealLoaded gets it. */
    public void loadAppeal(String orderId, TaskCallback callback) {
        run(callback, true, "order/appeal", "order_id", orderId);
    }

    /** Sends the appeal's text; onResult gets the answer. */
    public void submitAppeal(String orderId, String message, TaskCallback callback) {
        run(callback, false, "order/appeal/submit", "order_id", orderId, "message", message);
    }

    /** Confirms a placed order; onResult gets the answer. */
    public void confirmOrder(String orderId, TaskCallback callback) {
        run(callback, false, "order/confirm", "order_id", orderId);
    }

    /** An answer with a code other than 0 comes to the callback as an error with the server's message. */
    private void run(final TaskCallback callback, final boolean load, final String path, final String... params) {
        TaskActionHandler.run(new TaskActionHandler.ActionCallback() {
            @Override
            public void onBegin() {
                callback.onBegin();
            }

            @Override
            public void handle(Exception e, Object result, int asyncCallId) {
                OrderOrderMeta meta = (OrderOrderMeta) result;
                if (meta != null && meta.getCode() != 0) {
                    e = new Exception(meta.getMessage());
                    meta = null;
                }
                if (load) {
                    callback.onAppealLoaded(e, meta);
                } else {
                    callback.onResult(e, meta);
                }
            }
        }, 0, () -> model.getApi().post(path, OrderOrderMeta.class, params));
    }
}
