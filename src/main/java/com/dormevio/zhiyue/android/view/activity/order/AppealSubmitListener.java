/*
 * Handles a tap on the appeal submit button: it trims the typed text and, if anything is left,
 * sends it with the current order's id through a new AppealTask built on the application's model;
 * otherwise it shows the blank-appeal message. The result goes to a new instance of the activity's
 * inner AppealResultCallback.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;
import android.widget.EditText;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.StringUtil;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.task.AppealTask;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 申诉提交点击事件
 */
@NBSInstrumented
class AppealSubmitListener implements View.OnClickListener {

    final OrderCustomerAppealActivity activity;
    final EditText text;

    AppealSubmitListener(OrderCustomerAppealActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Trimming first means input of only spaces counts as blank, e.g. "   " becomes "" and
        // shows the message instead of submitting.
        String message = text.getText().toString().trim();
        if (StringUtil.isNotBlank(message)) {
            // Reads orderMeta from the activity, so this relies on the appeal having been loaded
            // before the button is tapped.
            new AppealTask(((ZhiyueApplication) activity.getApplication()).getAppModel()).submitAppeal(
                    activity.orderMeta.getOrderId(), message, activity.new AppealResultCallback());
        } else {
            ToastUtils.showMessage(activity, R.string.order_customer_appeal_blank);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
