/*
 * Robolectric tests of the article screen against a stub server. open seeds two articles and one
 * image, starts the screen on article a1, waits for it to load and takes the web view's client.
 * tap passes a URL to shouldOverrideUrlLoading, asserts the screen took it and returns the next
 * started Intent. The first test walks every link form, the dialog, TLS errors and the stat
 * reports; the second checks that downloaded images are cached and swapped into the page.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.view.activity.vip.VipLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSslErrorHandler;

import java.io.File;
import java.util.Set;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityViewTest {
    private static final String LINK = "http://link.zhiyue.test/";
    private StubServer server;
    private ArticleActivityView screen;
    private WebView web;
    private WebViewClient client;

    private void open() throws Exception {
        server = TestSupport.server();
        server.put("articles", "id", "{id:'a1',itemId:'it1',title:'T',share:1,content:{text:'<p>x</p>',"
                + "images:['images/p.png','images/q.png']},users:{u1:{userId:'u1',name:'Li',avatar:'av.png'}}}");
        server.put("articles", "id", "{id:'a2',title:'T2',content:{text:''}}");
        // Only p.png is served, so q.png can never be downloaded and stays pending in the image
        // test.
        server.images.put("p.png", new byte[]{1, 2, 3});
        screen = Robolectric.buildActivity(ArticleActivityView.class, new Intent().putExtra("articleId", "a1")).setup().get();
        // The article loads in the background, so await runs the main looper until the result
        // arrives.
        await(() -> screen.getArticle() != null);
        web = screen.holder.webView;
        client = shadowOf(web).getWebViewClient();
    }

    private Intent tap(String url) {
        assertTrue(client.shouldOverrideUrlLoading(web, url));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachKindOfLinkOpensItsTarget() throws Exception {
        open();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<a href=\"zhiyue-image://q.png\"><img id=\"q.png\""));
        // q.png is the second image in a1's list, and its Intent carries position 1.
        assertEquals(1, tap("zhiyue-image://q.png").getIntExtra("position", -1));
        assertEquals(Intent.ACTION_DIAL, tap("tel:110").getAction());
        assertEquals("/page.html", tap("local:/page.html").getStringExtra("url"));
        assertEquals("go/1", tap("zhiyue://action/go/1").getStringExtra("url"));
        assertEquals("go", tap("zhiyue-app://action/go").getStringExtra("url"));
        // The f/ link starts nothing at once; it records the order id o7 and shows a dialog.
        assertNull(tap(LINK + "f/o7/x"));
        assertEquals("o7", screen.orderId);
        // Pressing the dialog's action leads to a start for result with request code 10 and to the
        // sign-in screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_action).performClick();
        assertEquals(10, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        assertEquals(VipLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("g1", tap(LINK + "g/g1").getStringExtra("id"));
        // u1 is among a1's users, so its name travels; u9 is not, so only the user id does.
        assertEquals("Li", tap(LINK + "u/u1").getStringExtra("name"));
        assertEquals("u9", tap(LINK + "u/u9").getStringExtra("userId"));
        assertEquals(LINK + "z/1", tap(LINK + "z/1").getStringExtra("url"));
        assertEquals(Intent.ACTION_VIEW, tap("https://e.test/").getAction());
        // The bare link host and an unknown path on it both open with the URL as the Intent's
        // data.
        assertEquals(LINK, tap(LINK).getDataString());
        assertEquals(LINK + "x", tap(LINK + "x").getDataString());
        // A mailto link is not taken, so the web view handles it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "mailto:a@e.test"));
        SslErrorHandler tls = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(web, tls, null);
        // The screen has to cancel on a TLS error; the shadow records the call.
        assertTrue(((ShadowSslErrorHandler) Shadow.extract(tls)).wasCancelCalled());
        screen.getSharedPreferences("settings", 0).edit().putBoolean("image_browse", false).commit();
        // With image browsing turned off, tapping an image opens nothing.
        assertNull(tap("zhiyue-image://q.png"));
        assertNull(tap(LINK + "p/a2"));
        // Opening a2 replaces the article in place; the three stat rows come from the 110 call,
        // the z/1 link and the link to a2.
        await(() -> "a2".equals(screen.getArticle().getId()) && server.table("stats").size() == 3);
        String stats = server.table("stats").values().toString();
        assertTrue(stats, stats.contains("\"number\":\"110\"") && stats.contains("\"url\":\"" + LINK + "z/1\"")
                && stats.contains("targetId\\\":\\\"a2"));
    }

    @Test
    public void downloadedImagesAreSwappedIntoThePage() throws Exception {
        open();
        client.onPageFinished(web, "file:///");
        // One image stays pending because the server has no bytes for q.png.
        await(() -> screen.pendingImageUrls.size() == 1);
        assertEquals(Set.of("images/q.png"), screen.pendingImageUrls);
        assertFalse(new File(screen.getCacheDir(), "article_images/q.png").exists());
        // The swap script below needs both JavaScript and file access.
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getAllowFileAccess());
        File copy = new File(screen.getCacheDir(), "article_images/p.png");
        // The cached copy holds the three bytes the server served.
        assertEquals(3, copy.length());
        // The last loaded URL is the script that points p.png's img element at the cached file.
        assertEquals("javascript:(function(){var i=document.getElementById('p.png');if(i)i.src='file://"
                + copy.getAbsolutePath() + "';})()", shadowOf(web).getLastLoadedUrl());
    }
}
