/*
 * Routes the article web view's page events and link taps for the article screen. When a page
 * finishes, it refreshes the views, records the article's image URLs as pending and starts loading
 * them, and on newer systems attaches a helper. Taps are matched by URL prefix: image links open
 * the image browser, and tel: links dial and report the call. local: and action links go to the
 * in-app page or the link handler, prefixed links dispatch on a single type character, and http(s)
 * URLs open in the web launcher. The login dialog listener it creates reads the holder field back
 * from this client.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormevio.zhiyue.android.AppEnvironment;
import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.url.UrlConfig;
import com.dormevio.zhiyue.android.model.meta.user.User;
import com.dormevio.zhiyue.android.model.transform.HtmlBuilder;
import com.dormevio.zhiyue.android.utils.DebugLog;
import com.dormevio.zhiyue.android.utils.DeviceActions;
import com.dormevio.zhiyue.android.utils.StatLogger;
import com.dormevio.zhiyue.android.view.activity.chatting.ChatLauncher;
import com.dormevio.zhiyue.android.view.activity.launcher.ImageLauncher;
import com.dormevio.zhiyue.android.view.activity.launcher.UserLauncher;
import com.dormevio.zhiyue.android.view.activity.launcher.WebLauncher;
import com.dormevio.zhiyue.android.view.stat.ArticleStatTask;
import com.dormevio.zhiyue.android.view.stat.LinkStat;
import com.dormevio.zhiyue.android.view.widget.ConfirmDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

class ArticleWebViewClient extends WebViewClient {
    final ArticleActivityView.ActivityHolder activityHolder;
    final ArticleActivityView                activityView;

    ArticleWebViewClient(ArticleActivityView.ActivityHolder holder, ArticleActivityView view) {
        this.activityHolder = holder;
        this.activityView = view;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        DebugLog.d("ArticleActivityView", "webView - onLoadResource - :" + url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load, so a page with a certificate error is not shown.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DebugLog.d("ArticleActivityView", "webView - onPageFinished - :" + url);
        // The views are updated with the no-image flag derived from the application's current
        // image setting.
        activityHolder.updateViews(view, this.activityHolder.isImageNoModeSet(this.activityHolder.activityView.zhiyueApplication.getImageSetting()));
        List imageUrls = this.activityHolder.activityView.articleProvider.getArticle().getContent().getImageUrls();
        if (imageUrls != null && imageUrls.size() > 0) {
            // A copy of the URL list becomes the pending set, and ImageDownloadCallback removes
            // each URL as its file arrives.
            this.activityHolder.activityView.pendingImageUrls = new HashSet(imageUrls);
            this.activityHolder.loadImages(imageUrls);
        }
        // The helper is attached only on Honeycomb (API 11) and later.
        if (AppEnvironment.SystemInfo.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB) {
            this.activityHolder.activityView.webViewHelper.attach(view);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        DebugLog.d("ArticleActivityView", "webView - onPageStarted - :" + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Starts true, so every branch consumes the URL except the non-http fallback at the end.
        // That fallback sets it false so the WebView loads the URL itself.
        boolean handled = true;
        DebugLog.d("ArticleActivityView", "webView - shouldOverrideUrlLoading - :" + url);
        if (url.startsWith(UrlConfig.Prefixes.getImagePrefix())) {
            // With image browsing disabled, image links are still consumed and nothing opens.
            if (((ZhiyueApplication) this.activityHolder.activityView.getApplication()).isImageBrowseEnabled()) {
                // The loaded article is preferred, and the provider's article is used while none
                // is loaded. Any nonzero share value passes true to the image browser.
                if (this.activityHolder.activityView.getLoadedArticle() != null) {
                    boolean share = this.activityHolder.activityView.getLoadedArticle().getShare() != 0;
                    // The start position is found by matching the hint taken from the URL against
                    // the article's image infos.
                    ImageLauncher.showImages(this.activityHolder.activityView.getActivity(), this.activityHolder.activityView.getLoadedArticle(),
                            HtmlBuilder.findPos(HtmlBuilder.getImageHint(url),
                                    this.activityHolder.activityView.getLoadedArticle().getContent().getImageInfos()),
                            share);
                } else {
                    boolean share = this.activityHolder.activityView.articleProvider.getArticle().getShare() != 0;
                    ImageLauncher.showImages(this.activityHolder.activityView.getActivity(), this.activityHolder.activityView.articleProvider.getArticle(),
                            HtmlBuilder.findPos(HtmlBuilder.getImageHint(url),
                                    this.activityHolder.activityView.articleProvider.getArticle().getContent().getImageInfos()),
                            share);
                }
            }
        } else if (url.startsWith("tel:")) {
            DeviceActions.callPhone(this.activityHolder.activityView.getActivity(), url);
            // The number reported is the URL after tel:, so tel:123 reports 123.
            new ArticleStatTask(this.activityHolder.activityView.zhiyueApplication).reportCall(url.substring("tel:".length()),
                    this.activityHolder.activityView.getArticle().getId(), null);
        } else if (!url.startsWith("file://")) {
            if (url.startsWith("local:")) {
                // The text after local: is opened as an in-app page.
                WebLauncher.openPage(this.activityHolder.activityView.getActivity(), " ", url.substring("local:".length()), false, true, null, true);
            } else if (url.startsWith(UrlConfig.Prefixes.getActionPrefix())) {
                // The action prefix plus a slash is removed, and the remainder goes to the link
                // handler.
                this.activityHolder.linkHandler.open(url.replace(UrlConfig.Prefixes.getActionPrefix() + "/", ""));
            } else if (url.startsWith(UrlConfig.Prefixes.getAltActionPrefix())) {
                this.activityHolder.linkHandler.open(url.replace(UrlConfig.Prefixes.getAltActionPrefix() + "/", ""));
            } else {
                String linkPrefix = UrlConfig.Prefixes.getLinkPrefix();
                String altLinkPrefix = UrlConfig.Prefixes.getAltLinkPrefix();
                if (url.startsWith(linkPrefix) || url.startsWith(altLinkPrefix)) {
                    // The character after the prefix selects the link type, followed by "/" and the target id
                    if (url.length() >= linkPrefix.length() + 2 && url.charAt(linkPrefix.length() + 1) == '/') {
                        // For the prefix followed by i/123/more, the type is i, the target id
                        // starts as 123/more and the slash cut leaves 123. A slash at index 0 is
                        // not cut.
                        char linkType = url.charAt(linkPrefix.length());
                        String targetId = url.substring(linkPrefix.length() + 2);
                        int slash = targetId.indexOf("/");
                        if (slash > 0) {
                            targetId = targetId.substring(0, slash);
                        }
                        switch (linkType) {
                            case 'f':
                                // An anonymous user gets the order id stored and a login prompt
                                // whose button opens the login screen. A signed-in user gets no
                                // action, and the URL is consumed either way.
                                if (this.activityHolder.activityView.zhiyueModel.getUser().isAnonymous()) {
                                    this.activityHolder.activityView.orderId = targetId;
                                    ConfirmDialog.show(this.activityHolder.activityView.getActivity(),
                                            this.activityHolder.activityView.getLayoutInflater(),
                                            this.activityHolder.activityView.getString(R.string.ask_login),
                                            this.activityHolder.activityView.getString(R.string.action_ask_login),
                                            this.activityHolder.activityView.getString(R.string.btn_login),
                                            true, new ArticleLoginClickListener(this));
                                }
                                return handled;
                            case 'g':
                                ChatLauncher.open(this.activityHolder.activityView.getActivity(), targetId);
                                return handled;
                            case 'i':
                                // Article links log a link stat from the current item to the
                                // target before opening it. The i and p cases differ only in the
                                // last argument passed to the opener.
                                StatLogger.log(LinkStat.create(this.activityHolder.activityView.articleProvider.getArticle().getItemId(), targetId,
                                        LinkStat.Source.ARTICLE_LINK));
                                this.activityHolder.activityView.articleOpener.open(targetId, false, 1, 0);
                                return handled;
                            case 'p':
                                StatLogger.log(LinkStat.create(this.activityHolder.activityView.articleProvider.getArticle().getItemId(), targetId,
                                        LinkStat.Source.ARTICLE_LINK));
                                this.activityHolder.activityView.articleOpener.open(targetId, false, 1, 1);
                                return handled;
                            case 'u':
                                // The article's user map supplies avatar and name when it holds
                                // the id. A null map or a missing entry opens the profile by id
                                // alone.
                                Map<String, User> users = this.activityHolder.activityView.getArticle().getUsers();
                                if (users != null) {
                                    User user = users.get(targetId);
                                    if (user != null) {
                                        UserLauncher.openProfile(this.activityHolder.activityView.getActivity(), targetId, user.getAvatar(), user.getName(), false);
                                        return handled;
                                    }
                                    UserLauncher.openProfileById(this.activityHolder.activityView.getActivity(), targetId, false);
                                    return handled;
                                }
                                UserLauncher.openProfileById(this.activityHolder.activityView.getActivity(), targetId, false);
                                return handled;
                            // Any other type character falls through to the generic prefixed-link
                            // handling below.
                            default:
                                break;
                        }
                    }
                    // This repeats the shape test, so it holds for any type other than f, g, i, p
                    // or u; such links open as in-app pages and are reported. A prefixed URL that
                    // is too short or lacks the slash goes on to the http check.
                    if (url.length() >= linkPrefix.length() + 2 && url.charAt(linkPrefix.length() + 1) == '/') {
                        WebLauncher.openPage(this.activityHolder.activityView.getActivity(), " ", url, false, true, null, true);
                        new ArticleStatTask(this.activityHolder.activityView.zhiyueApplication).reportLink(url,
                                this.activityHolder.activityView.getArticle().getId());
                        return handled;
                    }
                }
                // Any URL without an http or https scheme that reaches here is left to the
                // WebView.
                if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    DebugLog.d("ArticleActivityView", "webView - not need overrideUrlLoading - :" + url);
                    handled = false;
                } else {
                    WebLauncher.openUrl(this.activityHolder.activityView.getActivity(), url, "");
                }
            }
        }
        return handled;
    }
}
