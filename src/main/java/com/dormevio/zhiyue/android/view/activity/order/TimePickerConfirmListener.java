/*
 * Reads the hour and minute from the dialog's time_picker when confirm is tapped, pads each to two
 * digits, formats them with the dialog_time_picker_format string, hands the text to the
 * TimeSelectCallback and then dismisses the dialog.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TimePicker;

import com.dormevio.zhiyue.android.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 日期选择完成后，回调Callback并关闭Dialog
 */
@NBSInstrumented
final class TimePickerConfirmListener implements View.OnClickListener {

    final View dialogView;
    final Context context;
    final TimePickerHelper.TimeSelectCallback callback;
    final Dialog dialog;

    TimePickerConfirmListener(View dialogView, Context context,
            TimePickerHelper.TimeSelectCallback callback, Dialog dialog) {
        this.dialogView = dialogView;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int hour = ((TimePicker) dialogView.findViewById(R.id.time_picker)).getCurrentHour();
        int minute = ((TimePicker) dialogView.findViewById(R.id.time_picker)).getCurrentMinute();
        // Single digits get a leading zero, e.g. hour 9 and minute 5 become "09" and "05"; values
        // of 10 and above stay as they are.
        String hs = Integer.valueOf(hour).toString();
        if (hs.length() == 1)
            hs = "0" + hs;
        String ms = Integer.valueOf(minute).toString();
        if (ms.length() == 1)
            ms = "0" + ms;

        String time = String.format(context.getString(R.string.dialog_time_picker_format), hs, ms);

        // The callback runs before dismiss, so it receives the time while the dialog is still
        // showing.
        callback.onTimeSelected(time);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

}
