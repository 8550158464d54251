/*
 * Relays the outcome of a delete request sent from the confirmation dialog to the controller's
 * delete listener. The controller is reached through the dialog listener that created this
 * callback and through that listener's adapter.
 */
package com.dormevio.zhiyue.android.widgets;

import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

class DeleteAddressCallback implements TaskActionHandler.ActionCallback {
    final DeleteConfirmListener owner;

    DeleteAddressCallback(DeleteConfirmListener owner) {
        this.owner = owner;
    }
    @Override
    public void handle(Exception e, Object result, int asyncCallId) {
        // A null result passes this cast and ends in onDeleteFailure(null).
        handleResult(e, (ActionMessage) result, asyncCallId);
    }

    @Override
    public void onBegin() {
        if(owner.adapter.controller.loadingListener != null)
            owner.adapter.controller.loadingListener.onLoadingBegin();
    }

    public void handleResult(Exception e, ActionMessage result, int asyncCallId) {
        // Loading ends first on every path. Then code 0 gives onDeleteSuccess, any other code
        // gives onDeleteFailure with the server message, and an exception or a null result gives
        // onDeleteFailure(null).
        if(owner.adapter.controller.loadingListener != null)
            owner.adapter.controller.loadingListener.onLoadingEnd();
        if(e == null && result != null) {
            switch (result.getCode()) {
                case 0:
                    if(owner.adapter.controller.actionListener != null)
                        owner.adapter.controller.actionListener.onDeleteSuccess();
                    break;
                default:
                    if(owner.adapter.controller.actionListener != null)
                        owner.adapter.controller.actionListener.onDeleteFailure(result.getMessage());
                    break;
            }
        } else {
            if(owner.adapter.controller.actionListener != null)
                owner.adapter.controller.actionListener.onDeleteFailure(null);
        }
    }
}
