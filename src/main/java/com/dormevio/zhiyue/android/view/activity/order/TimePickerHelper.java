/*
 * Builds a titleless dialog around the time-picker layout and switches the picker to 24-hour mode.
 * It wires three buttons: confirm gets the view, context, callback and dialog, while cancel and
 * close each get only the dialog.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TimePicker;

import com.dormevio.zhiyue.android.R;

/** A dialog with a 24-hour time picker; confirm hands the time to the callback as "HH:mm". */
public class TimePickerHelper {
    public interface TimeSelectCallback {
        void onTimeSelected(String time);
    }

    public static void show(Context context, TimeSelectCallback callback) {
        Dialog dialog = new Dialog(context);
        // Must run before setContentView, since Android requires window features to be requested
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);
        ((TimePicker) view.findViewById(R.id.time_picker)).setIs24HourView(true);
        view.findViewById(R.id.btn_ok).setOnClickListener(new TimePickerConfirmListener(view, context, callback, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        view.findViewById(R.id.btn_close).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.setContentView(view);
        dialog.show();
    }
}
