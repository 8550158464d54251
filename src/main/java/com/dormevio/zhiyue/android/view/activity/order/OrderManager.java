/*
 * Wraps the server calls for placed orders. Loading a list by type and cancelling an order each
 * run ApiClient.post inside TaskActionHandler.run, whose callback gets the parsed result or the
 * exception. Confirming is handed to an AppealTask built from the same model.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import com.dormevio.zhiyue.android.api.ApiClient;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.view.task.AppealTask;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** The placed orders' server calls: the list of one type, cancel and confirm, run through TaskActionHandler. */
public class OrderManager {
    /**
     * The Gson TypeToken keeps the List<OrderOrderMeta> element type that erasure would drop, so
     * post can parse into order objects; it is built once and shared by every load.
     */
    private static final Type ORDERS = new TypeToken<List<OrderOrderMeta>>() {
    }.getType();
    private final ApiClient api;
    private final AppealTask appealTask;

    public OrderManager(ZhiyueModel model) {
        api = model.getApi();
        appealTask = new AppealTask(model);
    }

    /** Answers a List of OrderOrderMeta. */
    public void loadOrders(int type, TaskActionHandler.ActionCallback callback) {
        // The int type is sent as its decimal string, so 3 becomes "3".
        TaskActionHandler.run(callback, 0, () -> api.post("orders", ORDERS, "type", String.valueOf(type)));
    }

    /** Answers an ActionMessage. */
    public void cancelOrder(String orderId, String reason, String note, TaskActionHandler.ActionCallback callback) {
        TaskActionHandler.run(callback, 0, () -> api.post("order/cancel", ActionMessage.class,
                "order_id", orderId, "reason", reason, "note", note));
    }

    public void confirmOrder(String orderId, AppealTask.TaskCallback callback) {
        appealTask.confirmOrder(orderId, callback);
    }
}
