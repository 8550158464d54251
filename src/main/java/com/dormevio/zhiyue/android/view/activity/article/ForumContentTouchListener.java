package com.dormevio.zhiyue.android.view.activity.article;

import android.view.MotionEvent;

import com.dormevio.zhiyue.android.view.commen.LoadMoreListView;

class ForumContentTouchListener implements LoadMoreListView.TouchEventListener {
    final ArticleForumActivity forumActivity;

    ForumContentTouchListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        switch (event.getAction()) {
            case 0:
                this.forumActivity.lastTouchY = event.getY();
                break;
            case 2:
                float y = event.getY();
                // Finger moving down shows the floating bar (VISIBLE). Moving up or holding still
                // hides it (GONE). lastTouchY is updated on every move, so each step compares with
                // the one before.
                if (y - this.forumActivity.lastTouchY > 0.0f) {
                    this.forumActivity.floatingBar.setVisibility(0);
                } else {
                    this.forumActivity.floatingBar.setVisibility(8);
                }
                this.forumActivity.lastTouchY = y;
                break;
        }
        // Returns false so the list still gets the event and scrolls.
        return false;
    }
}
