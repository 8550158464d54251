/*
 * Checks AddressListController on a ListView in selection and edit mode, with two addresses seeded
 * both in the list and in the stub server's addresses table. Every listener appends a line to
 * events, so the tests can assert the order of callbacks. After a delete or a default change they
 * read the server table to see that the request arrived.
 */
package com.dormevio.zhiyue.android.widgets;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.model.meta.serviceAccount.AddressDetailMeta;
import com.dormevio.zhiyue.android.view.activity.serviceprovider.AddrCreateActivity;
import com.dormevio.zhiyue.android.view.commen.LoadingListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AddressListControllerTest {
    /**
     * Address a1 is complete and the default. Address a2 has an empty zone, a blank region and no
     * is_default, and its row must leave those parts out: "我的地址:上海市南京路2号" against
     * "我的地址:江苏省南京市鼓楼区(县)中山路1号".
     */
    private static final String[] ADDRESSES = {
            "{address_id:'a1',fullname:'Li',shipping_telephone:'139',zone:'江苏',city:'南京',region:'鼓楼',address:'中山路1号',is_default:true}",
            "{address_id:'a2',fullname:'Wang',shipping_telephone:'138',zone:'',city:'上海',region:' ',address:'南京路2号'}"};
    private final List<String> events = new ArrayList<>();
    private Activity host;
    private ListView list;
    private AddressListController controller;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        List<AddressDetailMeta> addresses = new ArrayList<>();
        for (String json : ADDRESSES) {
            server.put("addresses", "address_id", json);
            addresses.add(new Gson().fromJson(json, AddressDetailMeta.class));
        }
        host = Robolectric.setupActivity(Activity.class);
        list = new ListView(host);
        host.setContentView(list);
        controller = new AddressListController(host, list, new AddressListController.AddressDeleteListener() {
            public void onDeleteSuccess() {
                events.add("deleted");
            }

            public void onDeleteFailure(String message) {
                events.add("delete failed: " + message);
            }
        }, new AddressListController.AddressActionCallback() {
            public void onSuccess() {
                events.add("default set");
            }

            public void onFailure(String message) {
                events.add("default failed: " + message);
            }
        }, address -> events.add("selected " + address.getAddress_id()), new LoadingListener() {
            public void onLoadingBegin() {
                events.add("begin");
            }

            public void onLoadingEnd() {
                events.add("end");
            }
        });
        // Idling the main looper lets the ListView lay out its rows before any test reads them.
        controller.setAddresses(addresses);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles again first, so rows rebound by an earlier click or by edit mode are current.
     */
    private View row(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position).findViewById(id);
    }

    /**
     * Without setEditMode the controller is in selection mode: each tap is reported, and only the
     * row tapped last keeps its radio checked.
     */
    @Test
    public void selectionModeShowsAddressesAndSelectsOneRow() {
        assertEquals("Li", ((TextView) row(0, R.id.tv_service_order_name)).getText().toString());
        assertEquals("139", ((TextView) row(0, R.id.tv_service_order_tel)).getText().toString());
        assertEquals("我的地址:江苏省南京市鼓楼区(县)中山路1号", ((TextView) row(0, R.id.tv_service_order_addr)).getText().toString());
        assertEquals("我的地址:上海市南京路2号", ((TextView) row(1, R.id.tv_service_order_addr)).getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.tv_default_tag).getVisibility());
        assertEquals(View.GONE, row(1, R.id.tv_default_tag).getVisibility());

        row(1, R.id.fl_addr_info).performClick();
        row(0, R.id.fl_addr_info).performClick();
        assertTrue(((RadioButton) row(0, R.id.rb_select)).isChecked());
        assertFalse(((RadioButton) row(1, R.id.rb_select)).isChecked());
        assertEquals(List.of("selected a2", "selected a1"), events);
    }

    @Test
    public void deleteAsksFirstThenDeletesOnTheServer() throws Exception {
        controller.setEditMode(true);
        row(0, R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认要删除该地址吗?", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(server.table("addresses").containsKey("a1"));

        dialog.findViewById(R.id.btn_dialog_action).performClick();
        await(() -> events.contains("end"));
        assertEquals(List.of("begin", "end", "deleted"), events);
        assertFalse(server.table("addresses").containsKey("a1"));

        // Row 0 still refers to a1, so a second delete reaches the server. The server answers
        // "address a1 not found", which arrives as the third event after begin and end.
        events.clear();
        row(0, R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_action).performClick();
        await(() -> events.contains("end"));
        assertEquals("delete failed: address a1 not found", events.get(2));
    }

    @Test
    public void checkingDefaultSetsItOnTheServerAndLocksTheBox() throws Exception {
        controller.setEditMode(true);
        CheckBox box = (CheckBox) row(1, R.id.cb_default);
        box.performClick();
        assertFalse(box.isClickable());
        await(() -> events.contains("default set"));
        assertTrue(server.table("addresses").get("a2").get("is_default").getAsBoolean());
        assertFalse(server.table("addresses").get("a1").get("is_default").getAsBoolean());
    }

    @Test
    public void reusingARowForAnotherAddressSendsNothing() {
        controller.setEditMode(true);
        CheckBox box = (CheckBox) row(1, R.id.cb_default);
        list.getAdapter().getView(0, list.getChildAt(1), list);
        assertTrue(box.isChecked());
        assertEquals(List.of(), events);
        assertTrue(server.table("addresses").get("a1").get("is_default").getAsBoolean());
    }

    @Test
    public void editModeOpensTheEditorForTheAddress() {
        controller.setEditMode(true);
        row(1, R.id.fl_addr_info).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(AddrCreateActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("a2", ((AddressDetailMeta) started.intent.getSerializableExtra("address")).getAddress_id());
    }
}
