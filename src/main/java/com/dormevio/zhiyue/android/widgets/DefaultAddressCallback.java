/*
 * Relays the outcome of a set-default request started by the adapter to the controller's loading
 * listener and action callback, each called only when it is set.
 */
package com.dormevio.zhiyue.android.widgets;

import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

class DefaultAddressCallback implements TaskActionHandler.ActionCallback {
    final AddressListController.AddressAdapter adapter;

    DefaultAddressCallback(AddressListController.AddressAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void handle(Exception e, Object result, int asyncCallId) {
        // A null result passes this cast and is treated as a failure below.
        handleResult(e, (ActionMessage) result, asyncCallId);
    }

    @Override
    public void onBegin() {
        if(adapter.controller.loadingListener != null)
            adapter.controller.loadingListener.onLoadingBegin();
    }

    public void handleResult(Exception e, ActionMessage result, int asyncCallId) {
        // Loading ends before any branch, so the indicator stops on success and on failure. Code 0
        // is success; any other code passes the server message, so code 2 with message m gives
        // onFailure(m). An exception or a null result gives onFailure(null).
        if(adapter.controller.loadingListener != null)
            adapter.controller.loadingListener.onLoadingEnd();
        if(e == null && result != null) {
            switch (result.getCode()) {
                case 0:
                    if(adapter.controller.callback != null)
                        adapter.controller.callback.onSuccess();
                    break;
                default:
                    if(adapter.controller.callback != null)
                        adapter.controller.callback.onFailure(result.getMessage());
                    break;
            }
        } else {
            if(adapter.controller.callback != null)
                adapter.controller.callback.onFailure(null);
        }
    }
}
