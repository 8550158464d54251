/*
 * Tests the order appeal screen against a stub server that setUp seeds with order o1 and the image
 * its product points to. open() launches through the screen's own start() from a plain host
 * activity, so each test uses the intent that start() builds. loaded() waits for orderMeta, and
 * submit() types the text and presses submit. The cases cover an order with and without an image,
 * an unknown order, a successful submit that trims the text and marks the order, a server-side
 * failure, and blank input.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderCustomerAppealActivityTest {
    /**
     * A fresh server per test from setUp; tests seed it and then read back its orders table.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        server.put("orders", "orderId", "{orderId:'o1',pay:{type:1},products:[{name:'茶叶',images:['images/p1.png']}]}");
        // Serves the launcher icon's bytes under p1.png, which matches the product's
        // images/p1.png.
        server.images.put("p1.png", Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png")));
    }

    private OrderCustomerAppealActivity open(String orderId) {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The intent captured from the host is replayed into the activity under test, so its
        // extras are exactly those start() sets.
        OrderCustomerAppealActivity.start(host, orderId, "1", 2);
        return Robolectric.buildActivity(OrderCustomerAppealActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private OrderCustomerAppealActivity loaded() throws Exception {
        OrderCustomerAppealActivity a = open("o1");
        // orderMeta becomes non-null once the order has loaded.
        await(() -> a.orderMeta != null);
        return a;
    }

    private OrderCustomerAppealActivity submit(OrderCustomerAppealActivity a, String text) {
        ((EditText) a.findViewById(R.id.appeal_text)).setText(text);
        a.findViewById(R.id.btn_appeal_submit).performClick();
        return a;
    }

    @Test
    public void opensWithTheOrderAndItsImage() throws Exception {
        OrderCustomerAppealActivity a = open("o1");
        // Waits until the product image is actually set, which needs the image bytes fetched from
        // the stub server.
        await(() -> ((ImageView) a.findViewById(R.id.appeal_image)).getDrawable() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.appeal_form).getVisibility());
        assertEquals("订单 o1：茶叶", ((TextView) a.findViewById(R.id.appeal_order)).getText().toString());
    }

    @Test
    public void orderWithoutImageShowsTheFormAndSubmits() throws Exception {
        // An order whose product has an empty images list must still show the form and accept a
        // submit.
        server.put("orders", "orderId", "{orderId:'o2',pay:{type:1},products:[{name:'米',images:[]}]}");
        OrderCustomerAppealActivity a = open("o2");
        await(() -> a.orderMeta != null);
        assertEquals("订单 o2：米", ((TextView) a.findViewById(R.id.appeal_order)).getText().toString());
        submit(a, "坏了");
        await(a::isFinishing);
        // The appeal text ends up stored on the order's row on the server.
        assertEquals("坏了", server.table("orders").get("o2").get("appeal").getAsString());
    }

    @Test
    public void unknownOrderShowsTheErrorAndNoForm() throws Exception {
        OrderCustomerAppealActivity a = open("o9");
        // Waits for any toast first, then checks that it carries the server's error text
        // unchanged.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("order o9 not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.appeal_form).getVisibility());
    }

    @Test
    public void submitStoresTheAppealAndCloses() throws Exception {
        // Surrounding spaces are trimmed, so "  没收到货 " is stored as "没收到货".
        OrderCustomerAppealActivity a = submit(loaded(), "  没收到货 ");
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("申诉已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("没收到货", server.table("orders").get("o1").get("appeal").getAsString());
        // Besides the text, a successful submit sets the appealed flag on the order.
        assertTrue(server.table("orders").get("o1").get("appealed").getAsBoolean());
    }

    @Test
    public void failedSubmitShowsTheServersMessage() throws Exception {
        OrderCustomerAppealActivity a = loaded();
        // Emptying the table after loading makes the submit fail on the server; the screen shows
        // the server's message and stays open.
        server.table("orders").clear();
        submit(a, "x");
        await(() -> "order o1 not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void blankTextSendsNothing() throws Exception {
        // Whitespace-only text is rejected on the screen itself: the toast is checked without
        // waiting, and the order never gains an appeal field.
        OrderCustomerAppealActivity a = submit(loaded(), "   ");
        assertEquals("申诉内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(server.table("orders").get("o1").has("appeal"));
    }
}
