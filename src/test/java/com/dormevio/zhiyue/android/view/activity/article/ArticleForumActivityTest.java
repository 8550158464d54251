/*
 * Drives ArticleForumActivity under Robolectric against a stub server. open() seeds one article
 * and starts the screen for it. It clicks like, share and options while it holds the server's
 * lock, and then waits for loading to finish. The first test works through each control of the
 * loaded screen: liking, the share chooser, the options dialog, the drag-driven floating bar and
 * the emoticon panel. The second builds the screen without an article id, fills its fields by
 * hand, and checks where a touch on the topic title starts the topic list.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import static com.dormevio.zhiyue.android.TestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.TestSupport;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.model.meta.user.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleForumActivityTest {
    /**
     * Set by open() in the first test and built directly in the second; the tests read and write
     * its package-visible fields such as fetchingArticle, article and floatingBar.
     */
    private ArticleForumActivity screen;

    private void open() throws Exception {
        var server = TestSupport.server();
        // agrees:1 with the single agree user W is what makes the count read 2 once user L likes;
        // urls.shareExtScore is the link that ends the share text.
        server.put("articles", "id", "{id:'a1',title:'T',likeTip:'tip',shareExtScore:1,urls:{shareExtScore:'http://s/1'},content:"
                + "{text:'body'},stat:{agrees:1},agreeUsers:[{userId:'u2',name:'W'}],subject:{title:'Topic'}}");
        synchronized (server) { // holds the article back while the buttons are tried
            screen = Robolectric.buildActivity(ArticleForumActivity.class, new Intent().putExtra("articleId", "a1")).setup().get();
            click(R.id.btn_like);
            click(R.id.btn_share);
            click(R.id.btn_options);
        }
        // Once the lock is released, the latest toast must be the text raised by the early clicks;
        // the later toast count includes these three.
        assertEquals("\u6b63\u5728\u83b7\u53d6\u6587\u7ae0\u8bf7\u7a0d\u540e", ShadowToast.getTextOfLatestToast());
        // Polls until the activity clears fetchingArticle, so callers get a screen with the
        // article applied.
        await(() -> !screen.fetchingArticle);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Appends each view's text plus ";", so subject_title and like_tip give "Topic;tip;".
     */
    private String text(int... ids) {
        String text = "";
        for (int id : ids) {
            text += ((TextView) screen.findViewById(id)).getText() + ";";
        }
        return text;
    }

    private void touch(int id, int action, int x, int y) { // action 0: down, 2: move
        // Builds one event at view-local coordinates with zero times and meta state, and sends it
        // straight to the view.
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void theLoadedArticleAnswersEachControl() throws Exception {
        open();
        assertEquals("Topic;tip;", text(R.id.subject_title, R.id.like_tip));
        // The article's single content entry becomes one child of the list.
        assertEquals(1, screen.<ViewGroup>findViewById(R.id.content_list).getChildCount());
        // A user must be set before liking, because the tip is tied to the liker's id, which is
        // read back as likeTipUserId "u1".
        screen.zhiyueModel.setUser(new Gson().fromJson("{userId:'u1',name:'L'}", User.class));
        click(R.id.btn_like);
        await(() -> screen.article.isAgreed());
        // The new liker L is placed before W, the count goes from 1 to 2, the button reads as
        // liked, and the toast is the article's likeTip.
        assertEquals("2人赞过 L W;已赞;tip u1", text(R.id.agree_users, R.id.btn_like) + ShadowToast.getTextOfLatestToast() + " " + screen.likeTipUserId);
        click(R.id.btn_like);
        await(() -> !screen.article.isAgreed());
        // Unlike followed by a second like must not show the tip again for the same user, which
        // the count below checks.
        click(R.id.btn_like);
        await(() -> screen.article.isAgreed());
        assertEquals(4, ShadowToast.shownToastCount()); // 3 while loading, 1 tip
        // Registers one activity that answers ACTION_SEND text/plain, so the share dialog lists
        // exactly one channel at index 0.
        var chat = new ComponentName("chat", "chat");
        var apps = shadowOf(screen.getPackageManager());
        apps.addActivityIfNotPresent(chat);
        apps.addIntentFilterForActivity(chat, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        click(R.id.btn_share);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_channels)).getChildAt(0).performClick();
        // The shared text is the title, a space, and urls.shareExtScore.
        assertEquals("T http://s/1", shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        var reply = screen.findViewById(R.id.text);
        var keyboard = screen.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the next assertion proves that opening options hides it.
        keyboard.showSoftInput(reply, 0);
        click(R.id.btn_options);
        assertTrue(screen.optionsDialog.isShowing() && !shadowOf(keyboard).isSoftInputVisible());
        // Pressing at y=100 and moving up to 90 hides the bar (8 is View.GONE); moving down to 150
        // shows it again (0 is View.VISIBLE).
        touch(R.id.content_list, 0, 5, 100);
        touch(R.id.content_list, 2, 5, 90);
        assertEquals(8, screen.floatingBar.getVisibility());
        touch(R.id.content_list, 2, 5, 150);
        assertEquals(0, screen.floatingBar.getVisibility());
        click(R.id.btn_emoticon);
        // requestFocus() here actually moves focus to the reply field; a second emoticon click
        // must hide the panel and take focus away.
        assertTrue(screen.findViewById(R.id.emoticon_panel).isShown() && reply.requestFocus());
        click(R.id.btn_emoticon);
        assertFalse(screen.findViewById(R.id.emoticon_panel).isShown() || reply.hasFocus());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text has a size; no stub server in this sandbox
    public void touchOnTheTopicTitleTextOpensTheTopicList() {
        // With no articleId extra nothing is fetched, so subjectInfo and article are filled in by
        // hand.
        screen = Robolectric.buildActivity(ArticleForumActivity.class, new Intent()).setup().get();
        screen.subjectInfo = new Gson().fromJson("{title:'Topic'}", Article.Subject.class);
        screen.article = new Gson().fromJson("{clipId:'c0'}", Article.class);
        // A real 400 px layout lets the title's text be measured. x=300 falls past the end of
        // "Topic" and starts nothing, while x=20 lands on the text and starts the list with clipId
        // c0.
        screen.subjectTitleView.layout(0, 0, 400, 100);
        touch(R.id.subject_title, 0, 300, 20);
        assertNull(shadowOf(screen).getNextStartedActivity());
        touch(R.id.subject_title, 0, 20, 20);
        assertEquals("c0", shadowOf(screen).getNextStartedActivity().getStringExtra("clipId"));
        // Repeating the word nine times makes the title long enough to wrap within the 400 px
        // width.
        screen.subjectInfo = new Gson().fromJson("{title:'" + "Topic ".repeat(9).trim() + "'}", Article.Subject.class);
        touch(R.id.subject_title, 0, 20, 30); // on the second of two lines
        assertEquals("c0", shadowOf(screen).getNextStartedActivity().getStringExtra("clipId"));
    }
}
