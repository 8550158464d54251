/*
 * Checks RadioPairController and RadiusPickerPopup on views built in a fresh Activity. The radio
 * test follows checked state and callbacks. The popup tests go through the PopupWindow Robolectric
 * recorded last and the WheelView used here, which adds every adapter item as a child and makes a
 * tap on an item the current one.
 */
package com.dormevio.zhiyue.android.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.serviceAccount.IdNameMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class PickerWidgetsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own host Activity.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    @Test
    public void radioPairKeepsOneCheckedAndReportsIt() {
        RadioButton first = new RadioButton(host);
        RadioButton second = new RadioButton(host);
        RadioPairController controller = new RadioPairController(first, second);
        List<String> seen = new ArrayList<>();
        controller.setListener(new RadioPairController.RadioPairCallback() {
            public void onFirstSelected() {
                seen.add("first");
            }

            public void onSecondSelected() {
                seen.add("second");
            }
        });
        // Clicking first and then second must leave only second checked, reporting each choice.
        first.performClick();
        second.performClick();
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        // With the listener cleared, a click still switches the pair but reports nothing, so seen
        // keeps two entries.
        controller.setListener(null);
        first.performClick();
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());
        assertEquals(List.of("first", "second"), seen);
    }

    /**
     * Each chosen radius is appended to picked. The returned window is the popup Robolectric
     * recorded last, which is this one.
     */
    private PopupWindow showRadiusPicker(List<IdNameMeta> picked) {
        RadiusPickerPopup popup = new RadiusPickerPopup(host, host.getWindow().getDecorView());
        popup.setListener(picked::add);
        popup.show();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void radiusPickerOffersTwelveRadiiAndHandsOnTheChosenOne() {
        List<IdNameMeta> picked = new ArrayList<>();
        PopupWindow window = showRadiusPicker(picked);
        assertTrue(window.isShowing());
        // While the popup is shown the host window is dimmed to alpha 0.7.
        assertEquals(0.7f, host.getWindow().getAttributes().alpha, 0.001f);
        WheelView wheel = window.getContentView().findViewById(R.id.wheel_radius);
        // Twelve items run from "0.5 公里" at index 0 to "20.0 公里" at index 10, with "不限" last at
        // index 11.
        assertEquals(12, wheel.getChildCount());
        assertEquals("0.5 公里", ((TextView) wheel.getChildAt(0)).getText().toString());
        assertEquals("20.0 公里", ((TextView) wheel.getChildAt(10)).getText().toString());
        assertEquals("不限", ((TextView) wheel.getChildAt(11)).getText().toString());
        // The wheel starts at index 6, so OK without moving it hands on "4.0 公里".
        assertEquals(6, wheel.getCurrentItem());

        window.getContentView().findViewById(R.id.btn_ok).performClick();
        assertEquals("4.0 公里", picked.get(0).getName());
        assertFalse(window.isShowing());
        // Closing restores the host window's alpha to 1.
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0.001f);

        window = showRadiusPicker(picked);
        wheel = window.getContentView().findViewById(R.id.wheel_radius);
        // Tapping the last item makes it current in this WheelView, so OK hands on "不限" as the
        // second pick.
        wheel.getChildAt(11).performClick();
        window.getContentView().findViewById(R.id.btn_ok).performClick();
        assertEquals("不限", picked.get(1).getName());
    }

    @Test
    public void radiusPickerCancelOnlyCloses() {
        List<IdNameMeta> picked = new ArrayList<>();
        PopupWindow window = showRadiusPicker(picked);
        View cancel = window.getContentView().findViewById(R.id.btn_cancel);
        cancel.performClick();
        assertFalse(window.isShowing());
        assertTrue(picked.isEmpty());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0.001f);
    }
}
