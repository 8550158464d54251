package com.dormevio.zhiyue.android.view.activity.article;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.dormevio.zhiyue.android.utils.StringUtils;
import com.dormevio.zhiyue.android.view.activity.article.topic.TopicListActivity;

class TopicHeaderTouchListener implements View.OnTouchListener {
    final ArticleForumActivity forumActivity;

    TopicHeaderTouchListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                String str = "";
                if (this.forumActivity.subjectInfo != null) {
                    str = this.forumActivity.subjectInfo.getTitle();
                }
                if (StringUtils.isNotBlank(str)) {
                    // Opens the topic list only when the touch lands on the drawn title text
                    Paint paint = this.forumActivity.subjectTitleView.getPaint();
                    Rect rect = new Rect();
                    paint.getTextBounds(str, 0, str.length(), rect);
                    int width = rect.width();
                    int height = rect.height();
                    int y = (int) event.getY();
                    int x = (int) event.getX();
                    int width2 = (this.forumActivity.subjectTitleView.getWidth() - this.forumActivity.subjectTitleView.getPaddingLeft()) - this.forumActivity.subjectTitleView.getPaddingRight();
                    // Estimates the wrapped line count as ceil(textWidth / usable width). For a
                    // width of 500 and a usable width of 200, i is 3. A zero text width gives 0,
                    // forced to 1 below.
                    int i = width % width2 != 0 ? (width / width2) + 1 : width / width2;
                    if (i == 0) {
                        i++;
                    }
                    // Touches below the estimated text block are ignored.
                    if (y <= (height * i) + this.forumActivity.subjectTitleView.getPaddingTop()) {
                        // This is the touched row, counted from 1 below the top padding. A touch
                        // just above the text counts as row 1.
                        height = (y - this.forumActivity.subjectTitleView.getPaddingTop()) / height + 1;
                        if (height == 0) {
                            height = 1;
                        }
                        // Only the last text row can open the topic list.
                        if (height == i) {
                            if (i == 1) {
                                // With a single line, x must fall within the text width.
                                if (x <= width) {
                                    // The subject's clip id is used when it is not blank.
                                    // Otherwise the article's clip id is used.
                                    TopicListActivity.start(this.forumActivity.getActivity(), this.forumActivity.subjectInfo.getSubjectId(),
                                            StringUtils.isNotBlank(this.forumActivity.subjectInfo.getClipId()) ? this.forumActivity.subjectInfo.getClipId() : this.forumActivity.article.getClipId(), "other", 0);
                                    break;
                                }
                            } else if (x <= width - ((i - 1) * width2)) {
                                String subjectId = this.forumActivity.subjectInfo.getSubjectId();
                                if (StringUtils.isNotBlank(this.forumActivity.subjectInfo.getClipId())) {
                                    str = this.forumActivity.subjectInfo.getClipId();
                                } else {
                                    str = this.forumActivity.article.getClipId();
                                }
                                TopicListActivity.start(this.forumActivity.getActivity(), subjectId, str, "other", 0);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returns false so the touch still reaches the view.
        return false;
    }
}
