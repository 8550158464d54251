/*
 * On create it wires its views and listeners, then asks ArticleActivityView.fetchArticle for the
 * article named by the Intent. When it arrives, show fills the title, the content list, the like
 * tip, the like state and the agree line. Until then article is null and fetchingArticle stays
 * true. onLikeClick and both share paths read article, so they need it loaded first.
 * updateAgreeUsers reads article.isAgreed, so show must set article before it calls that method.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.model.meta.AgreeUser;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.utils.emoticon.meta.EmoticonTextEdit;
import com.dormevio.zhiyue.android.utils.share.ShareChannelProvider;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.activity.article.likeview.LikeAction;
import com.dormevio.zhiyue.android.view.activity.community.ShareContent;
import com.dormevio.zhiyue.android.view.commen.LoadMoreListView;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;

import java.util.List;

/**
 * The forum article screen: loads the article its Intent names ("articleId") and shows its topic
 * title, its content, the like, share and options buttons, and the reply field with its emoticon panel.
 */
public class ArticleForumActivity extends ZhiyueActivity {
    /** The user's own state on this article, shown on the like button. */
    class UserStat {
        void setAgreed(boolean agreed) {
            likeButton.setText(agreed ? R.string.liked : R.string.like);
        }
    }

    ZhiyueModel zhiyueModel;
    Article article;
    Article.Subject subjectInfo;
    /**
     * Starts true and is cleared only at the end of show, after every view has the article's data.
     */
    boolean fetchingArticle = true;
    boolean likeChanged;
    String likeTip;
    boolean likeTipShown;
    String likeTipUserId;
    View likeTipView;
    float lastTouchY;
    View floatingBar;
    TextView subjectTitleView;
    TextView likeButton;
    EmoticonTextEdit emoticonEdit;
    Dialog optionsDialog;
    final UserStat userStat = new UserStat();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_forum);
        zhiyueModel = ((ZhiyueApplication) getApplication()).getAppModel();
        subjectTitleView = findViewById(R.id.subject_title);
        subjectTitleView.setOnTouchListener(new TopicHeaderTouchListener(this));
        floatingBar = findViewById(R.id.floating_bar);
        ((LoadMoreListView) findViewById(R.id.content_list)).setTouchEventListener(new ForumContentTouchListener(this));
        likeButton = findViewById(R.id.btn_like);
        likeButton.setOnClickListener(new LikeClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btn_options).setOnClickListener(new ShowDialogClickListener(this));
        likeTipView = findViewById(R.id.like_tip);
        // The emoticon button toggles the panel itself; EmoticonEditListener is what
        // EmoticonTextEdit tells when the panel closes.
        emoticonEdit = new EmoticonTextEdit(findViewById(R.id.btn_emoticon), findViewById(R.id.emoticon_panel), new EmoticonEditListener(this));
        // The dialog has a single item, so any pick opens the share dialog without a score url.
        optionsDialog = new AlertDialog.Builder(this).setItems(new CharSequence[]{getString(R.string.share)}, (d, which) -> showShare()).create();
        // The id comes from the "articleId" extra. A failed or empty load shows the load-fail
        // notice inside fetchArticle and never reaches show, which leaves fetchingArticle true.
        ArticleActivityView.fetchArticle(this, getIntent().getStringExtra("articleId"), this::show);
    }

    private void show(Article loaded) {
        article = loaded;
        subjectInfo = loaded.getSubject();
        // A subject-less article gets an empty title rather than null text.
        subjectTitleView.setText(subjectInfo != null ? subjectInfo.getTitle() : "");
        ((LoadMoreListView) findViewById(R.id.content_list)).setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, new CharSequence[]{Html.fromHtml(loaded.getContent().getText())}));
        // A null tip hides the tip view; any other tip is shown as it is.
        likeTip = loaded.getLikeTip();
        ((TextView) likeTipView).setText(likeTip);
        likeTipView.setVisibility(likeTip != null ? View.VISIBLE : View.GONE);
        userStat.setAgreed(loaded.isAgreed());
        // Passes the server's agree count as it is; the list itself may be changed in place by
        // updateAgreeUsers.
        updateAgreeUsers(loaded.getAgreeUsers(), loaded.getStat().getAgrees());
        fetchingArticle = false;
    }

    /**
     * Needs article loaded, since it reads article.getId(). LikeAction posts for the signed-in
     * user and reports back to the callback.
     */
    void onLikeClick(Activity activity, LikeAction.LikeCallback callback) {
        new LikeAction(activity).like(article.getId(), callback);
    }

    /** Shows the count and who agrees: the signed-in user first when the article says the user agrees. */
    void updateAgreeUsers(List<AgreeUser> agreeUsers, int agrees) {
        String userId = zhiyueModel.getUserId();
        // The list is changed in place, so it must be mutable. Every entry for the signed-in user
        // is dropped first, so that user appears at most once: with [u1, me, u2] and isAgreed true
        // the list becomes [me, u1, u2]; with isAgreed false it becomes [u1, u2].
        agreeUsers.removeIf(user -> user.getUserId().equals(userId));
        if (article.isAgreed()) {
            agreeUsers.add(0, new AgreeUser(userId, zhiyueModel.getUser().getName()));
        }
        // The count comes from the caller, not from the list size, so the line can read for
        // example 12 agrees while naming only three users.
        StringBuilder text = new StringBuilder(getString(R.string.agree_count, agrees));
        for (AgreeUser user : agreeUsers) {
            text.append(' ').append(user.getName());
        }
        ((TextView) findViewById(R.id.agree_users)).setText(text);
    }

    /**
     * With a null url, ShareContent.getText falls back to the article_share_url built from the
     * article id, and the url flag passed to the dialog is false.
     */
    void showShare() {
        share(null);
    }

    /**
     * The score variant sends the article's share-ext-score url instead, and the flag passed to
     * the dialog becomes true.
     */
    void shareWithScore() {
        share(article.getUrls().getShareExtScore());
    }

    /** The share dialog for this article; it sends the url, or the article's link when that is null. */
    private void share(String url) {
        // Title and content are both the article title, so a text channel receives "title link".
        // The channels are this device's apps that take text/plain.
        MessageDialog.show((ZhiyueApplication) getApplication(), this, getLayoutInflater(), new ShareChannelProvider(this).getChannels(),
                new ShareContent(article.getTitle(), article.getTitle(), 0, url, null, getString(R.string.article_share_url, article.getId())),
                0, null, null, 1, url != null, "", url);
    }

    /** The reply field, which the closed panel took the focus from, takes it again when tapped. */
    void onEmoticonClosed() {
        findViewById(R.id.text).setFocusableInTouchMode(true);
    }
}
