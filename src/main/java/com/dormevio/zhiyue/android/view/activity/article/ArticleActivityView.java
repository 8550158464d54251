package com.dormevio.zhiyue.android.view.activity.article;

import android.os.Bundle;
import android.webkit.WebView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.model.transform.HtmlBuilder;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.activity.launcher.WebLauncher;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The article page: loads the article its Intent names ("articleId") from the server and shows it
 * in a WebView; ArticleWebViewClient routes the page's links and swaps its images in.
 */
public class ArticleActivityView extends ZhiyueActivity {
    interface ArticleOpener {
        void open(String articleId, boolean flag, int from, int type);
    }

    interface LinkHandler {
        void open(String link);
    }

    interface WebViewHelper {
        void attach(WebView webView);
    }

    static class ArticleProvider {
        private Article article;

        Article getArticle() {
            return article;
        }
    }

    static class ActivityHolder {
        final ArticleActivityView activityView;
        final WebView webView;
        /** Opens an action link's target in the app's page screen. */
        final LinkHandler linkHandler;

        ActivityHolder(ArticleActivityView view) {
            activityView = view;
            webView = new WebView(view);
            webView.setWebViewClient(new ArticleWebViewClient(this, view));
            // Downloaded images are swapped in by a javascript: URL that points at a file:// copy.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            linkHandler = link -> WebLauncher.openPage(view, " ", link, false, true, null, true);
        }

        boolean isImageNoModeSet(int imageSetting) {
            return imageSetting == 1;
        }

        /** The page has loaded: so has its article; no-image mode stops image loading. */
        void updateViews(WebView view, boolean noImageMode) {
            view.getSettings().setLoadsImagesAutomatically(!noImageMode);
            activityView.loadedArticle = activityView.articleProvider.getArticle();
        }

        void loadImages(List imageUrls) {
            webView.post(new ImageDownloadTask(this, imageUrls));
        }
    }

    ZhiyueApplication zhiyueApplication;
    ZhiyueModel zhiyueModel;
    final ArticleProvider articleProvider = new ArticleProvider();
    Article loadedArticle;
    Set<String> pendingImageUrls;
    ArticleImageDownloader imageDownloader;
    /** The id of an 'f' link that asked the user to sign in. */
    String orderId;
    ActivityHolder holder;
    /** Opens another article in this screen. */
    final ArticleOpener articleOpener = (articleId, flag, from, type) -> load(articleId);
    /** Lets the reader zoom the page, without zoom buttons over it. */
    final WebViewHelper webViewHelper = webView -> {
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zhiyueApplication = (ZhiyueApplication) getApplication();
        zhiyueModel = zhiyueApplication.getAppModel();
        imageDownloader = new ArticleImageDownloader(this);
        holder = new ActivityHolder(this);
        setContentView(holder.webView);
        load(getIntent().getStringExtra("articleId"));
    }

    Article getArticle() {
        return articleProvider.getArticle();
    }

    Article getLoadedArticle() {
        return loadedArticle;
    }

    private void load(String articleId) {
        fetchArticle(this, articleId, article -> {
            articleProvider.article = article;
            loadedArticle = null;
            holder.webView.loadDataWithBaseURL("file:///", HtmlBuilder.build(article), "text/html", "utf-8", null);
        });
    }

    /** Loads an article from the server for the signed-in user; `shown` gets it, or a notice tells of the failure. */
    static void fetchArticle(final ZhiyueActivity screen, final String articleId, final Consumer<Article> shown) {
        final ZhiyueModel model = ((ZhiyueApplication) screen.getApplication()).getAppModel();
        TaskActionHandler.run((e, result, asyncCallId) -> {
            Article article = (Article) result;
            if (article == null || article.getId() == null) {
                screen.showNotice(R.string.article_load_fail);
            } else {
                shown.accept(article);
            }
        }, 0, () -> model.getApi().post("article", Article.class, "id", articleId, "userId", model.getUserId()));
    }
}
