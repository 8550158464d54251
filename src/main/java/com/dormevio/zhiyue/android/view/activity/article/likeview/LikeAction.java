/*
 * like posts a "like" request with the article id, the signed-in user's id and the user's name on
 * a TaskActionHandler task, and passes onBegin on to the callback. In handle, a result with code 0
 * goes to onLikeResult with the result's agreed flag and its article. A result with any other code
 * toasts the server's message. No result at all toasts the exception through ToastUtils.
 */
package com.dormevio.zhiyue.android.view.activity.article.likeview;

import android.app.Activity;
import android.widget.Toast;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.model.meta.LikeResult;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

/** Likes an article for the signed-in user, or unlikes it when the user already likes it; a failure is toasted. */
public class LikeAction {
    public interface LikeCallback {
        void onBegin();

        /**
         * now is the agreed state after the request, taken from LikeResult.isAgreed; newArticle is
         * the article the result carries.
         */
        void onLikeResult(boolean now, LikeResult likeResult, Article newArticle);
    }

    private final Activity activity;

    public LikeAction(Activity activity) {
        this.activity = activity;
    }

    public void like(final String articleId, final LikeCallback callback) {
        final ZhiyueModel model = ((ZhiyueApplication) activity.getApplication()).getAppModel();
        TaskActionHandler.run(new TaskActionHandler.ActionCallback() {
            @Override
            public void onBegin() {
                callback.onBegin();
            }

            @Override
            public void handle(Exception e, Object result, int asyncCallId) {
                LikeResult like = (LikeResult) result;
                // Only code 0 counts as success; for example, code 0 with agreed true reports the
                // article as now liked, while code 3 shows its message and never calls
                // onLikeResult.
                if (like != null && like.getCode() == 0) {
                    callback.onLikeResult(like.isAgreed(), like, like.getArticle());
                } else if (like != null) {
                    Toast.makeText(activity, like.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showError(activity, e);
                }
            }
        }, 0, () -> model.getApi().post("like", LikeResult.class, "id", articleId, "userId", model.getUserId(),
                "name", model.getUser().getName()));
    }
}
