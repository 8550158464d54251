/*
 * Tests the shop detail editor with no server. start() puts a user on the application's account
 * before building the activity, because the screen checks that user while it is created. The cases
 * cover the all-day switch fixing the hours to 00:00–23:59 and restoring 09:00–21:00, the
 * time-picker dialog, the image count hint after a picker result, hiding the keyboard on a touch,
 * and the bind-phone prompt for a user without boundPhone. The account is application-wide, so
 * each start() replaces its user first.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.user.User;
import com.dormevio.zhiyue.android.view.activity.vip.VipBindPhoneActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailEditActivityTest {
    private OrderDetailEditActivity start(String user) {
        // Set before the activity is built so that setup already sees this user.
        ZhiyueApplication.getInstance().getAccount().setUser(new Gson().fromJson(user, User.class));
        return Robolectric.buildActivity(OrderDetailEditActivity.class, new Intent()).setup().get();
    }

    private OrderDetailEditActivity start() {
        // The default user has boundPhone set, so no bind prompt appears.
        return start("{userId:'u1',boundPhone:'138'}");
    }

    @Test
    public void allDayFixesTheHoursAndLocksTheRows() {
        OrderDetailEditActivity a = start();
        a.allDayCheck.performClick();
        // All day sets the full-day range and makes both rows unclickable, so the picker can't
        // change them.
        assertEquals("00:00 23:59", a.shopHourBeginText.getText() + " " + a.shopHourEndText.getText());
        assertFalse(a.findViewById(R.id.lay_shop_hour_begin).isClickable() || a.findViewById(R.id.lay_shop_hour_end).isClickable());
        a.allDayCheck.performClick();
        // Unchecking restores the start values 09:00 and 21:00.
        assertEquals("09:00 21:00", a.shopHourBeginText.getText() + " " + a.shopHourEndText.getText());
        assertTrue(a.findViewById(R.id.lay_shop_hour_begin).isClickable() && a.findViewById(R.id.lay_shop_hour_end).isClickable());
    }

    @Test
    public void pickedTimeFillsTheRowAndCancelOnlyCloses() {
        OrderDetailEditActivity a = start();
        a.findViewById(R.id.lay_shop_hour_begin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        // Hour 9 and minute 5 are shown in two-digit form as "09:05" after OK.
        picker.setHour(9);
        picker.setMinute(5);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("09:05", a.shopHourBeginText.getText().toString());
        assertFalse(dialog.isShowing());

        a.findViewById(R.id.lay_shop_hour_end).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setHour(14);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("21:00", a.shopHourEndText.getText().toString());
    }

    @Test
    public void imageHintFollowsThePickedImages() {
        OrderDetailEditActivity a = start();
        TextView hint = a.findViewById(R.id.text_image_hint);
        // The hint counts the added images against a limit of 6.
        assertEquals("已添加 0 张，最多 6 张", hint.getText().toString());
        a.findViewById(R.id.btn_add_image).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Feeds back a content URI as if the picker had returned, which moves the hint from 0 to
        // 1.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("已添加 1 张，最多 6 张", hint.getText().toString());
    }

    @Test
    public void pressOnTheScreenHidesTheKeyboard() {
        OrderDetailEditActivity a = start();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(a.findViewById(R.id.edit_shop_desc), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // A single ACTION_DOWN at (5,5) on the root layout is enough to hide the keyboard.
        a.findViewById(R.id.lay_root).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void userWithoutPhoneIsAskedToBindOne() {
        OrderDetailEditActivity a = start("{userId:'u2'}");
        // For a user without boundPhone a dialog is already showing after start; its action opens
        // the bind screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_action).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VipBindPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(12, started.requestCode);
        assertEquals("bind", started.intent.getStringExtra("action"));
        // The phone extra is empty because the user has no boundPhone.
        assertEquals("", started.intent.getStringExtra("phone"));
        // Starting again with a user who has a phone must not show another dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
