/*
 * Posts address actions through the app model's API in the background. Setting the default address
 * and deleting one both send address_id to their path through post.
 */
package com.dormevio.zhiyue.android.view.task;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;

/** The service account's server calls; each answers an ActionMessage to its callback. */
public class ServiceAccountTask {
    private final ZhiyueApplication app;

    public ServiceAccountTask(ZhiyueApplication app) {
        this.app = app;
    }

    public void setDefaultAddress(String addressId, TaskActionHandler.ActionCallback callback) {
        post("address/default", addressId, callback);
    }

    public void deleteAddress(String addressId, TaskActionHandler.ActionCallback callback) {
        post("address/delete", addressId, callback);
    }

    private void post(String path, String addressId, TaskActionHandler.ActionCallback callback) {
        // Both calls use asyncCallId 0, so a callback shared by them cannot tell them apart by
        // that id.
        TaskActionHandler.run(callback, 0,
                () -> app.getAppModel().getApi().post(path, ActionMessage.class, "address_id", addressId));
    }
}
