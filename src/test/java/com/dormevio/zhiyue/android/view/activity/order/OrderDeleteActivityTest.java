/*
 * Tests the delete screen against a stub server that setUp seeds with item i1; open() starts the
 * screen with an itemId extra. A successful delete shows the header progress while the request
 * runs, then hides it, sets RESULT_OK, shows a toast, finishes and removes the row. A failed
 * delete shows the server's message in a dialog whose action only dismisses it. Close finishes
 * without setting a result.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDeleteActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        server.put("items", "itemId", "{itemId:'i1',name:'茶叶'}");
    }

    private OrderDeleteActivity open(String itemId) {
        return Robolectric.buildActivity(OrderDeleteActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDeleteActivity.class).putExtra("itemId", itemId)).setup().get();
    }

    @Test
    public void deleteRemovesTheItemAndCloses() throws Exception {
        OrderDeleteActivity a = open("i1");
        a.findViewById(R.id.btn_delete).performClick();
        // The progress is checked right after the click, before the reply arrives.
        assertEquals(View.VISIBLE, a.findViewById(R.id.header_progress).getVisibility());
        await(a::isFinishing);
        assertEquals(View.GONE, a.findViewById(R.id.header_progress).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("items").containsKey("i1"));
    }

    @Test
    public void unknownItemShowsTheServersMessageAndStays() throws Exception {
        OrderDeleteActivity a = open("i9");
        a.findViewById(R.id.btn_delete).performClick();
        // The error comes back asynchronously, so the test waits for the dialog to appear.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("item i9 not found", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // Pressing the dialog's action must dismiss it without finishing the screen.
        dialog.findViewById(R.id.btn_dialog_action).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        // The failed request for i9 leaves the existing row i1 untouched.
        assertTrue(server.table("items").containsKey("i1"));
    }

    @Test
    public void closeFinishesWithoutAResult() {
        OrderDeleteActivity a = open("i1");
        a.findViewById(R.id.btn_close).performClick();
        assertTrue(a.isFinishing());
        // RESULT_CANCELED is the Activity default when no result has been set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
