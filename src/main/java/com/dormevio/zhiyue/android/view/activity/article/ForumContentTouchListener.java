package com.dormevio.zhiyue.android.view.activity.article;

import android.view.MotionEvent;
import android.view.View;

import com.dormevio.zhiyue.android.view.commen.LoadMoreListView;

/**
 * Shows or hides the forum activity's floating bar from the vertical direction of finger moves on
 * the list. Each move compares the new y with the last y, which is stored on the activity.
 */
class ForumContentTouchListener implements LoadMoreListView.TouchEventListener {
    final ArticleForumActivity forumActivity;

    ForumContentTouchListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.forumActivity.lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Y grows downward, so a positive delta such as 300 to 320 shows the bar, while
                // zero or a negative delta hides it.
                if (y - this.forumActivity.lastTouchY > 0.0f) {
                    this.forumActivity.floatingBar.setVisibility(View.VISIBLE);
                } else {
                    this.forumActivity.floatingBar.setVisibility(View.GONE);
                }
                this.forumActivity.lastTouchY = y;
                break;
        }
        // Returns false so the list still handles the event itself.
        return false;
    }
}
