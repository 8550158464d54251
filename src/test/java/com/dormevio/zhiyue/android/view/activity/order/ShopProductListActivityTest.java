/*
 * Tests a shop's product list. setUp seeds three products, two of them for shop s1, starts the
 * screen for s1 and waits for two rows. row() idles the main looper before each lookup, and
 * toggle() clicks a row's arrow and then runs 500 ms of queued main-thread work so the row's new
 * state is applied. started() reduces the next started intent to its class name and the chosen
 * extras. The tests cover image loading, expanding and collapsing rows, apply, the edit rules and
 * the edit path through a row's dialog.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopProductListActivityTest {
    private ShopProductListActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        var server = TestSupport.server();
        // Only p1 has an image; the bytes come from the app's own option-up drawable.
        server.images.put("p1.png", Files.readAllBytes(Paths.get("src/main/res/drawable/product_item_option_up.png")));
        // p1 is type 2, editable, and has price and stock; p2 is type 1 with no editable flag.
        server.put("products", "id", "{id:'p1',shopId:'s1',type:2,productEditable:true,images:['images/p1.png'],name:'Tea',price:'12',stock:5}");
        server.put("products", "id", "{id:'p2',shopId:'s1',type:1}");
        // p3 belongs to shop s2, so it must not be listed.
        server.put("products", "id", "{id:'p3',shopId:'s2'}");
        activity = Robolectric.buildActivity(ShopProductListActivity.class, new Intent().putExtra("shopId", "s1")
                .putExtra("itemId", "i1").putExtra("itemName", "Shop")).setup().get();
        list = activity.findViewById(R.id.product_list);
        await(() -> list.getChildCount() == 2);
    }

    private View row(int p, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(p).findViewById(id);
    }

    private void toggle(int p) {
        row(p, R.id.product_option).performClick();
        // Advances the main looper clock by 500 ms so work the click posts with a delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int actions(int p) {
        return row(p, R.id.product_actions).getVisibility();
    }

    private int arrow(int p) {
        // Identifies the arrow by the resource id its drawable was created from: up when expanded,
        // down when collapsed.
        return shadowOf(((ImageView) row(p, R.id.product_option)).getDrawable()).getCreatedFromResId();
    }

    private String started(String... keys) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Cuts the leading package part of the short class name, leaving the simple name the
        // assertions compare.
        String text = intent.getComponent().getShortClassName().substring(21);
        for (String key : keys) {
            // Appends each extra in the order given; a missing key prints as null.
            text += " " + intent.getExtras().get(key);
        }
        return text;
    }

    @Test
    public void listsTheShopsProductsWithImages() throws Exception {
        assertEquals("Tea", ((TextView) row(0, R.id.product_name)).getText().toString());
        // The row's progress bar goes away once the image has loaded.
        await(() -> row(0, R.id.progress_bar).getVisibility() == View.GONE);
        assertNotNull(((ImageView) row(0, R.id.product_image)).getDrawable());
    }

    @Test
    public void arrowExpandsAndCollapsesTheRow() {
        assertEquals(View.GONE, actions(0));
        toggle(0);
        assertEquals(View.VISIBLE, actions(0));
        assertEquals(R.drawable.product_item_option_up, arrow(0));
        toggle(0);
        assertEquals(View.GONE, actions(0));
        assertEquals(R.drawable.product_item_option_down, arrow(0));
    }

    @Test
    public void applyOpensTheClipScreen() {
        toggle(0);
        row(0, R.id.btn_product_apply).performClick();
        // p1's type 2 makes isType2 true; the source is 3.
        assertEquals("ShopProductApplyClipActivity p1 s1 3 true",
                started("productId", "shopId", "source", "isType2"));
    }

    @Test
    public void editOpensTheEditorIfEditable() {
        toggle(0);
        toggle(1);
        // Expanding row 1 collapses row 0, so only one row is expanded at that point.
        assertEquals(View.GONE, actions(0));
        row(1, R.id.btn_product_edit).performClick();
        // p2 is not editable, so edit shows a toast instead of starting the editor.
        assertEquals(activity.getString(R.string.product_can_not_eidt), ShadowToast.getTextOfLatestToast());
        toggle(0);
        row(0, R.id.btn_product_edit).performClick();
        // p1 opens the editor with stock 5, isType2 true, isType1 false, editable true and from 2.
        assertEquals("OrderProductDetailEditActivity p1 i1 Shop 5 true false true 2",
                started("productId", "itemId", "itemName", "stock", "isType2", "isType1", "editable", "from"));
    }

    @Test
    public void dialogEditOpensTheEditorAndCloses() {
        // Tapping the row itself opens a detail dialog. Its edit passes the name, price and count,
        // and the productId extra prints null.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_product_detail_edit).performClick();
        assertEquals("OrderProductDetailEditActivity null i1 Tea 12 5 0 true 1", started("productId",
                "itemId", "productName", "productPrice", "productCount", "productPosition", "flag", "from"));
        // The dialog is dismissed once the editor has been started.
        assertFalse(dialog.isShowing());
    }
}
