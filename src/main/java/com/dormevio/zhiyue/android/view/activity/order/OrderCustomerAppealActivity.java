/*
 * start opens this screen for a result, with the order id and pay type. onCreate loads the appeal
 * for that order through AppealTask and hands it to AppealLoadCallback. initView reads orderMeta,
 * so that field must be set before it runs. It shows the order number with the first product's
 * name, wires the submit button to AppealSubmitListener with the appeal text, and then makes the
 * form visible. AppealResultCallback handles the submit: an error is toasted and the screen stays
 * open, while success shows a notice and finishes with RESULT_OK under the caller's request code.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.task.AppealTask;

/** The appeal screen of an order. */
public class OrderCustomerAppealActivity extends ZhiyueActivity {
    /**
     * Read by initView; no code in this class assigns it.
     */
    OrderOrderMeta orderMeta;

    public static void start(Activity activity, String orderId, String payType, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OrderCustomerAppealActivity.class)
                .putExtra("orderId", orderId).putExtra("payType", payType), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_customer_appeal);
        new AppealTask(((ZhiyueApplication) getApplication()).getAppModel())
                .loadAppeal(getIntent().getStringExtra("orderId"), new AppealLoadCallback(this));
    }

    /** Shows the loaded order, its first product's image, and the appeal form. */
    void initView() {
        // showFirstProduct fills the image view and returns the product name used in the order
        // line.
        String name = OrderPlacedListActivity.showFirstProduct(this, orderMeta,
                findViewById(R.id.appeal_image), new EmptyImageLoadListener(this));
        ((TextView) findViewById(R.id.appeal_order)).setText(
                getString(R.string.order_customer_appeal_order, orderMeta.getOrderId(), name));
        findViewById(R.id.btn_appeal_submit).setOnClickListener(
                new AppealSubmitListener(this, findViewById(R.id.appeal_text)));
        findViewById(R.id.appeal_form).setVisibility(View.VISIBLE);
    }

    /** The answer to the submitted appeal: on success the screen closes with RESULT_OK. */
    class AppealResultCallback implements AppealTask.TaskCallback {
        @Override
        public void onBegin() {
        }

        @Override
        public void onResult(Exception e, OrderOrderMeta meta) {
            // On failure the screen stays open with the form, so the user can submit again.
            if (e != null) {
                ToastUtils.showError(getActivity(), e);
            } else {
                showNotice(R.string.order_customer_appeal_success);
                // The result is set before finish so that the caller's onActivityResult sees
                // RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
