/*
 * Applies the result of a like action to the forum activity reached through the click listener. It
 * sets the agreed flag on the article and on the user stat, then copies the agree count from the
 * returned article. After that it refreshes the agree users, and when a like was added it shows
 * the like tip unless one was already shown.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import android.view.View;

import com.dormevio.zhiyue.android.api.model.meta.AgreeUser;
import com.dormevio.zhiyue.android.api.model.meta.LikeResult;
import com.dormevio.zhiyue.android.model.meta.article.Article;
import com.dormevio.zhiyue.android.utils.TipPresenter;
import com.dormevio.zhiyue.android.view.activity.article.likeview.LikeAction;

import java.util.List;

class LikeResultListener implements LikeAction.LikeCallback {
    final LikeClickListener clickListener;

    LikeResultListener(LikeClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Nothing happens when the like action begins.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onLikeResult(boolean now, LikeResult likeResult, Article newArticle) {
        // The agree user list is read from the current article and passed along with the new count
        // to updateAgreeUsers.
        List<AgreeUser> agreeUsers = this.clickListener.forumActivity.article.getAgreeUsers();
        // Marks on the activity that the like state changed during this screen.
        this.clickListener.forumActivity.likeChanged = true;
        this.clickListener.forumActivity.article.setAgreed(now);
        this.clickListener.forumActivity.userStat.setAgreed(now);
        this.clickListener.forumActivity.article.getStat().setAgrees(newArticle.getStat().getAgrees());
        this.clickListener.forumActivity.updateAgreeUsers(agreeUsers, newArticle.getStat().getAgrees());
        if (now) {
            // The tip shows only for an added like, with a tip present and likeTipShown unset. The
            // shown flag and the current user id are recorded, and any inline tip view is hidden,
            // before the presenter displays it.
            if (this.clickListener.forumActivity.likeTip != null) {
                if (this.clickListener.forumActivity.likeTipShown) {
                    return;
                }
                this.clickListener.forumActivity.likeTipShown = true;
                this.clickListener.forumActivity.likeTipUserId = this.clickListener.forumActivity.zhiyueModel.getUserId();
                if (this.clickListener.forumActivity.likeTipView != null) {
                    this.clickListener.forumActivity.likeTipView.setVisibility(View.GONE);
                }
                new TipPresenter(this.clickListener.forumActivity.getActivity()).show(this.clickListener.forumActivity.likeTip);
            }
        }
    }
}
