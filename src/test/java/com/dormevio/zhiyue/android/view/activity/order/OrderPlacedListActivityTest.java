/*
 * Tests the placed-orders list for type 1. setUp seeds two type-1 orders and one type-3 order, all
 * sharing a product image, and waits until both type-1 cards show their images. view() idles the
 * main looper before each lookup so pending list and image work is applied. started() flattens the
 * next started-for-result intent into class name, extras and request code so one string can be
 * asserted. The tests cover cancel with and without a prompt, confirm, calling the seller, card
 * taps, the item link notice, sharing, the VIP payment dialog and appeal, and they check
 * changedCount after a successful change.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.billing.Billing;
import com.dormevio.zhiyue.android.model.meta.order.OrderItemMeta;
import com.dormevio.zhiyue.android.view.activity.launch.ItemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderPlacedListActivityTest {
    private StubServer server;
    private OrderPlacedListActivity list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        server.images.put("p.png", Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png")));
        // A shared tail that closes each order's JSON: status 0 and one product with the served
        // image.
        String product = ",status:0,products:[{name:'Tea',images:['images/p.png']}]}";
        // o1 has pay type 3 and data with tel, shareText and shareUrl, which the call, share and
        // appeal tests read.
        server.put("orders", "orderId", "{orderId:'o1',type:1,item:{itemId:'i1'},pay:{type:3},"
                + "data:{tel:'0101',shareText:'Hi',shareUrl:'http://s'}" + product);
        // g1 carries the group fields that send its card to the group product list.
        server.put("orders", "orderId", "{orderId:'g1',type:1,isGroupStatus:2,isAction:1" + product);
        server.put("orders", "orderId", "{orderId:'x',type:3" + product);
        list = Robolectric.buildActivity(OrderPlacedListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        await(() -> view(1, 0) != null);
        await(() -> ((ImageView) view(0, R.id.iv_order_image)).getDrawable() != null
                && ((ImageView) view(1, R.id.iv_order_image)).getDrawable() != null);
        // The list has no third card, so the type-3 order is left out.
        assertNull(view(2, 0));
        // The info text is the product name followed by the label for status 0.
        assertEquals("Tea 待确认", ((TextView) view(0, R.id.tv_order_info)).getText().toString());
    }

    private View view(int card, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View child = ((ListView) list.findViewById(R.id.order_list)).getChildAt(card);
        // An id of 0 returns the card itself; a missing card gives null whatever the id.
        return child == null || id == 0 ? child : child.findViewById(id);
    }

    private String status() {
        return server.table("orders").get("o1").get("status").getAsString();
    }

    private String started() {
        var s = shadowOf(list).getNextStartedActivityForResult();
        // Strips this test's package so a class in it reads ".ClassName", then appends the extras
        // Bundle's text and the request code, for example
        // ".OrderPlacedDetailActivityBundle[{orderId=o1, type=1}]0".
        return s.intent.getComponent().getClassName().replace(getClass().getPackageName(), "") + s.intent.getExtras() + s.requestCode;
    }

    @Test
    public void cancelAsksFirst() throws Exception {
        // Runs twice: the first cancel succeeds, and the second fails because the order is no
        // longer open, so its toast is action_fail followed by the server's message.
        for (String text : new String[]{list.getString(R.string.order_cancel_success_text),
                list.getString(R.string.action_fail) + "order o1 is no longer open"}) {
            view(0, R.id.btn_order_cancel).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals(list.getText(R.string.order_cancle_dialog_text), ((TextView) ask.findViewById(R.id.dialog_title)).getText());
            ask.findViewById(R.id.btn_dialog_action).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            // A ProgressDialog stays up while the request runs; the wait ends once it is dismissed
            // and the expected toast is shown.
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());
            await(() -> !progress.isShowing() && text.equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("2", status());
        // Only the successful cancel of the two is counted.
        assertEquals(1, list.changedCount);
    }

    @Test
    public void cancelWithoutAsking() throws Exception {
        View button = view(0, R.id.btn_order_cancel_now);
        button.performClick();
        // The button is disabled while the request runs and enabled again once the order's status
        // is 2.
        assertFalse(button.isEnabled());
        await(() -> "2".equals(status()) && button.isEnabled() && list.changedCount == 1);
    }

    @Test
    public void confirm() throws Exception {
        View button = view(0, R.id.btn_order_confirm);
        button.performClick();
        assertFalse(button.isEnabled());
        // Confirm shows the header progress; the order's status then becomes "1".
        assertTrue(list.findViewById(R.id.header_progress).isShown());
        await(() -> list.getString(R.string.order_confirmed_shop_text).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", status());
    }

    @Test
    public void cardViews() {
        view(0, R.id.btn_call_seller).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the seller's tel, and its action dials the tel: URI.
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("0101"));
        dialog.findViewById(R.id.btn_dialog_action).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + "tel:0101", dial.getAction() + dial.getData());

        view(0, 0).performClick();
        assertEquals(".OrderPlacedDetailActivityBundle[{orderId=o1, type=1}]0", started());
        view(1, 0).performClick();
        // The group card passes its status label as tagName together with its group fields, and
        // uses request code 7.
        assertEquals(".OrderGroupProductOrderListActivity"
                + "Bundle[{tagName=待确认, orderId=g1, status=0, isAction=1, isGroupStatus=2}]7", started());
    }

    @Test
    public void itemOpensAndSendsTheLinkNotice() throws Exception {
        view(0, R.id.btn_order_item).performClick();
        Intent item = shadowOf(list).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName() + "i1", item.getComponent().getClassName()
                + ((OrderItemMeta) item.getSerializableExtra("item")).getItemId());
        // Opening the item also posts one notice, stored under key "0", with target SHOP.
        await(() -> server.table("notices").size() == 1);
        assertEquals("{\"orderId\":\"o1\",\"itemId\":\"i1\",\"type\":0,\"target\":\"SHOP\"}",
                server.table("notices").get("0").toString());
    }

    @Test
    public void shareShowsTheOrdersShareDialog() throws Exception {
        view(0, R.id.btn_order_share).performClick();
        // The share dialog appears asynchronously and carries the order's product image.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(list.getText(R.string.title_share_group_dialog), ((TextView) share.findViewById(R.id.dialog_title)).getText());
        assertNotNull(((ImageView) share.findViewById(R.id.dialog_image)).getDrawable());
        share.findViewById(R.id.btn_dialog_action).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // The chooser wraps the send intent; its text is shareText, a space, and shareUrl.
        assertEquals("Hi http://s", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void vipOrderDialogReportsOnlyAPaidOrder() throws Exception {
        view(0, R.id.btn_order_vip).performClick();
        Dialog vip = ShadowDialog.getLatestDialog();
        // The dialog text starts with the order id and then the product name on the next line.
        assertTrue(((TextView) vip.findViewById(R.id.tv_vip_order)).getText().toString().startsWith("o1\nTea"));
        vip.findViewById(R.id.btn_vip_order_pay).performClick();
        // While unpaid, pressing pay only shows the unpaid state: the dialog stays open and
        // nothing is counted.
        assertEquals(list.getText(R.string.vip_order_unpaid), ((TextView) vip.findViewById(R.id.tv_vip_order_state)).getText());
        assertEquals(0, list.changedCount);
        // The paid flag on Billing is static, so the finally block resets it for the other tests.
        Billing.setPaid(true);
        try {
            vip.findViewById(R.id.btn_vip_order_pay).performClick();
        } finally {
            Billing.setPaid(false);
        }
        // Once paid, the dialog closes, one change is counted and the header progress shows.
        assertFalse(vip.isShowing());
        assertEquals(1, list.changedCount);
        assertTrue(list.findViewById(R.id.header_progress).isShown());
    }

    @Test
    public void appealOpensTheAppealScreen() {
        view(0, R.id.btn_order_appeal).performClick();
        // The appeal screen gets orderId and o1's pay type 3, with request code 2.
        assertEquals(".OrderCustomerAppealActivityBundle[{orderId=o1, payType=3}]2", started());
    }
}
