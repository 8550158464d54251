/*
 * Drives MessageListActivity in Robolectric against a stub server and checks what each message row
 * shows and which screen a tap on it opens. setUp signs in the user 'me'. open seeds the server's
 * messages table and starts the activity. The tests then click row views through tap, which reads
 * the started intent, and notice, which reads the reports the server has collected.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.personal.UserGradeShareMeta;
import com.dormevio.zhiyue.android.model.meta.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    StubServer server;
    ActivityController<MessageListActivity> controller;
    MessageListActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // The signed-in user's blockComment of 1 comes back as the blockComment extra when a
        // notice row's content is tapped in noticeAndReplyTapsOpenTheContribOrTheArticle.
        ZhiyueApplication.instance.getAccount().setUser(new Gson().fromJson("{userId:'me',blockComment:1}", User.class));
    }

    /**
     * Each argument is the body of one message addressed to 'me', written without braces.
     */
    void open(String... messages) throws Exception {
        // This message is addressed to 'u9', not 'me'. The wait below ends only when the row count
        // equals the number of messages given, so this one must stay out of the list.
        server.put("messages", "id", "{id:'x',to:'u9',type:'notice'}");
        for (String m : messages) {
            server.put("messages", "id", "{to:'me'," + m + "}");
        }
        controller = Robolectric.buildActivity(MessageListActivity.class, new Intent());
        screen = controller.setup().get();
        // The list loads in the background, so a test must not read rows until this wait has
        // ended.
        await(() -> screen.rows.getChildCount() == messages.length);
    }

    View view(int row, int id) {
        return screen.rows.getChildAt(row).findViewById(id);
    }

    /**
     * Clicks v and checks the next started activity's short class name and one extra. "Nothing
     * started" is checked as tap(v, "", null, null): a null intent gives "", and lastIndexOf('.')
     * of -1 makes substring(0) keep it "". For "a.b.UserLauncher" the check compares
     * "UserLauncher".
     */
    Intent tap(View v, String name, String extra, Object value) {
        v.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        String cls = next == null ? "" : next.getComponent().getClassName();
        assertEquals(name, cls.substring(cls.lastIndexOf('.') + 1));
        assertEquals(value, next == null ? null : next.getExtras().get(extra));
        return next;
    }

    String text(int row) {
        return ((TextView) view(row, R.id.message_content)).getText().toString();
    }

    /**
     * Reports on the server are keyed "0", "1" and so on in arrival order. The wait covers a
     * report that arrives after the tap, and the result is "<id> <target>", for example "p1
     * NORMAL".
     */
    String notice(int i) throws Exception {
        await(() -> server.table("notices").size() > i);
        JsonObject n = server.table("notices").get(String.valueOf(i));
        return n.get("id").getAsString() + " " + n.get("target").getAsString();
    }

    /**
     * Rows follow the order of the arguments: 0 action, 1 contrib, 2 contrib, 3 reply.
     */
    @Test
    public void listShowsEachTypeAndContribOpensItsArticle() throws Exception {
        open("id:'a',type:'action',user:{userId:'u1',anonymous:1}",
                "id:'c',type:'contrib',user:{userId:'u2',name:'Wang'},contrib:{id:'p1'},tabloidItemId:'t1'",
                "id:'d',type:'contrib',content:'hi',article:{id:'a2'}", "id:'r',type:'reply'");
        assertEquals("Wang", ((TextView) view(1, R.id.message_user)).getText().toString());
        assertEquals("hi", text(2));
        // The contrib row with a tabloidItemId opens the article with that id as an extra and
        // reports the contrib's id with target NORMAL.
        tap(view(1, R.id.message_content), "ArticleActivityView", "tabloidItemId", "t1");
        assertEquals("p1 NORMAL", notice(0));
        // A contrib row with only an article opens it with from=1, and the report carries target
        // UNKNOW instead.
        tap(view(2, R.id.message_content), "ArticleActivityView", "from", 1);
        assertEquals("a2 UNKNOW", notice(1));
        // Tapping the user of an action row opens the profile even though that user is marked
        // anonymous.
        tap(view(0, R.id.message_user), "UserLauncher", "userId", "u1");
        tap(view(1, R.id.message_user), "UserLauncher", "userId", "u2");
    }

    /**
     * Row 1 is message 'a'. Its server copy is replaced before each reopen, so the shown content
     * tells whether the row was fetched again.
     */
    @Test
    public void refreshAndRetryReopenTheMessageAndTheListReloadsWhenShownAgain() throws Exception {
        open("id:'n',type:'notice'", "id:'a',type:'action',content:'old'");
        server.put("messages", "id", "{id:'a',to:'me',type:'action',content:'new'}");
        screen.refresh();
        view(1, R.id.btn_message_entry).performClick();
        await(() -> "new".equals(text(1)));
        // Message 'm' is added, and 300 ms plus an idle main looper must leave the list at two
        // rows, so the list does not reload on its own.
        server.put("messages", "id", "{id:'m',to:'me',type:'notice'}");
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, screen.rows.getChildCount());
        server.put("messages", "id", "{id:'a',to:'me',type:'action',content:'again'}");
        view(1, R.id.btn_message_retry).performClick();
        await(() -> "again".equals(text(1)));
        // Running the activity back through stop and restart must reload the list, so message 'm'
        // shows up as a third row.
        controller.pause().stop().restart().start().resume();
        await(() -> screen.rows.getChildCount() == 3);
    }

    /**
     * Row 0 is an anonymous notice with a contrib, row 1 a reply with an article, and row 2 a
     * notice with neither.
     */
    @Test
    public void noticeAndReplyTapsOpenTheContribOrTheArticle() throws Exception {
        open("id:'n',type:'notice',user:{userId:'u3',anonymous:1},contrib:{id:'p3'}",
                "id:'r',type:'reply',user:{userId:'u4'},article:{id:'a4'},tabloidItemId:'t4'", "id:'e',type:'notice'");
        tap(view(0, R.id.message_content), "ArticleActivityView", "blockComment", 1);
        tap(view(0, R.id.btn_message_entry), "ArticleActivityView", "articleId", "p3");
        tap(screen.rows.getChildAt(0), "ArticleActivityView", "articleId", "p3");
        // Unlike the anonymous action row in the first test, tapping the anonymous user of a
        // notice opens nothing.
        tap(view(0, R.id.message_user), "", null, null);
        tap(view(1, R.id.message_content), "ArticleActivityView", "tabloidItemId", "t4");
        assertEquals("a4 UNKNOW", notice(0));
        tap(view(1, R.id.message_user), "UserLauncher", "userId", "u4");
        // Caching a null entry for message 'e' makes its content tap open nothing, and after that
        // tap the cache must be empty.
        screen.messageCache.put("e", null);
        tap(view(2, R.id.message_content), "", null, null);
        assertEquals(0, screen.messageCache.size());
    }

    /**
     * The order row must also switch the statistics centre and report the item with target
     * PRODUCT.
     */
    @Test
    public void orderAndFriendRowsOpenTheProductTheOrderThePostsAndTheProfiles() throws Exception {
        open("id:'o',type:'order',itemId:'i1',user:{userId:'u5'}", "id:'p',type:'placed_order',order:{id:'o7'}",
                "id:'f',type:'friend',user:{userId:'u7'}", "id:'g',type:'friend_article',friendArticleUpdate:{updateDate:'d1'}");
        tap(view(0, R.id.message_content), "OrderProductDetailInfoActivity", "itemId", "i1");
        assertEquals("user_center_system", ZhiyueApplication.instance.getDataStatistic().getCurrentCenter());
        assertEquals("i1 PRODUCT", notice(0));
        tap(view(0, R.id.message_user), "UserLauncher", "userId", "u5");
        // Content and entry button of a placed order both open its detail with orderId o7, but
        // only the content tap adds type 1.
        assertEquals("o7", tap(view(1, R.id.message_content), "OrderPlacedDetailActivity", "type", 1).getStringExtra("orderId"));
        assertEquals("o7", tap(view(1, R.id.btn_message_entry), "OrderPlacedDetailActivity", "type", null).getStringExtra("orderId"));
        tap(view(2, R.id.message_user), "UserLauncher", "userId", "u7");
        // The friend-article row opens the signed-in user's posts, starting at the update's date,
        // with a count of "10000" given as a string.
        Intent posts = tap(view(3, R.id.message_content), "ArticlePostsListActivity", "userId", "me");
        assertEquals("d1 10000", posts.getStringExtra("startDate") + " " + posts.getStringExtra("count"));
    }

    /**
     * Needs no server messages: the dialog is shown on a plain Activity.
     */
    @Test
    public void gradeShareOpensTheChannelsAndSharesThroughOne() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "chat";
        chat.activityInfo.name = "chat.Share";
        chat.nonLocalizedLabel = "Chat";
        // Registers a single text/plain ACTION_SEND handler, so the channel dialog lists exactly
        // one entry, labelled "Chat".
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        ShareDialog dialog = new ShareDialog(host, new Gson().fromJson("{title:'Lv3',text:'I am Lv3',image:'a.png'}", UserGradeShareMeta.class));
        dialog.show();
        // The action button closes the share dialog and opens a second dialog with the channels,
        // which ShadowDialog.getLatestDialog then returns.
        dialog.findViewById(R.id.btn_dialog_action).performClick();
        assertFalse(dialog.isShowing());
        ViewGroup channels = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_channels);
        assertEquals("Chat", ((TextView) channels.getChildAt(0)).getText().toString());
        channels.getChildAt(0).performClick();
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals("chat.Share", sent.getComponent().getClassName());
        // The shared text is the meta's text, a space, then the stub server's share address.
        assertEquals("I am Lv3 http://127.0.0.1:18080/share", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
