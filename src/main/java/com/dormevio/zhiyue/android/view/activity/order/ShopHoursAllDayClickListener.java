/*
 * Switches the shop hours fields on the order detail edit screen when the all-day checkbox is
 * tapped. Checked fills begin and end with the all-day strings and makes both hour rows
 * unclickable; unchecked restores the default strings and makes the rows clickable again.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ShopHoursAllDayClickListener implements View.OnClickListener {

    final OrderDetailEditActivity activity;

    ShopHoursAllDayClickListener(OrderDetailEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Reads the checkbox's current state, so the text shown always matches the box as it
        // stands when this runs.
        if (activity.allDayCheck.isChecked()) {
            activity.shopHourBeginText.setText(activity.getString(R.string.shop_hours_all_day_begin));
            activity.shopHourEndText
                    .setText(activity.getString(R.string.shop_hours_all_day_end));
            // Turning off clicks on both hour rows keeps the all-day begin and end text from being
            // changed through them while the box is checked.
            activity.findViewById(R.id.lay_shop_hour_begin).setClickable(false);
            activity.findViewById(R.id.lay_shop_hour_end).setClickable(false);
        } else {
            activity.shopHourBeginText.setText(activity.getString(R.string.shop_hours_default_begin));
            activity.shopHourEndText
                    .setText(activity.getString(R.string.shop_hours_default_end));
            activity.findViewById(R.id.lay_shop_hour_begin).setClickable(true);
            activity.findViewById(R.id.lay_shop_hour_end).setClickable(true);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
