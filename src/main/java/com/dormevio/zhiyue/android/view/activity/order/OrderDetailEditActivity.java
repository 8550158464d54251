/*
 * Each hour row opens a time picker whose chosen text lands in that row's own TextView. The
 * all-day box goes to ShopHoursAllDayClickListener. The add-image button asks ImageCountHelper for
 * another image, up to MAX_IMAGES. Picker results come back through onActivityResult, which must
 * pass them to the helper, or no image would be added. When the account's bound phone is blank, a
 * bind-phone dialog opens over the screen as it starts.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.StringUtil;
import com.dormevio.zhiyue.android.view.activity.ImageCountHelper;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;

/** Edits a shop's details: its hours (or all day) and its images; asks to bind a phone first. */
public class OrderDetailEditActivity extends ZhiyueActivity {
    /**
     * At 6, pick stops opening the picker once six images are held, and a seventh result would be
     * dropped by the helper.
     */
    static final int MAX_IMAGES = 6;

    CheckBox allDayCheck;
    TextView shopHourBeginText;
    TextView shopHourEndText;
    ImageCountHelper imageCountHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_edit);
        findViewById(R.id.lay_root).setOnTouchListener(new ActivityTouchListener(this));
        allDayCheck = findViewById(R.id.check_all_day);
        shopHourBeginText = findViewById(R.id.text_shop_hour_begin);
        shopHourEndText = findViewById(R.id.text_shop_hour_end);
        allDayCheck.setOnClickListener(new ShopHoursAllDayClickListener(this));
        findViewById(R.id.lay_shop_hour_begin).setOnClickListener(
                v -> TimePickerHelper.show(this, shopHourBeginText::setText));
        findViewById(R.id.lay_shop_hour_end).setOnClickListener(
                v -> TimePickerHelper.show(this, shopHourEndText::setText));
        // Building the helper already reports (6, 0) to ImageCountHintListener, so the hint shows
        // before any pick.
        imageCountHelper = new ImageCountHelper(this, MAX_IMAGES, new ImageCountHintListener(this));
        findViewById(R.id.btn_add_image).setOnClickListener(v -> imageCountHelper.pick());
        if (!StringUtil.isNotBlank(ZhiyueApplication.getInstance().getAccount().getUser().getBoundPhone())) {
            MessageDialog.show(this, getLayoutInflater(), getString(R.string.bind_phone_title),
                    getString(R.string.bind_phone_content), getString(R.string.bind_phone_action), true,
                    new BindPhoneClickListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the helper, which ignores any request code other than its own.
        imageCountHelper.onActivityResult(requestCode, resultCode, data);
    }
}
