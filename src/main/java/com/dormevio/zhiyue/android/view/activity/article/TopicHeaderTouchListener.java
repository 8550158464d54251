/*
 * Opens the topic list from a touch on the subject title view, but only when a down event lands on
 * the drawn title text. It measures the title with the view's paint and estimates the wrapped line
 * count and the touched row. It then tests x against the text width used on the last row. The clip
 * id comes from the subject info when that is non-blank, otherwise from the article.
 */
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
            case MotionEvent.ACTION_DOWN:
                // The title starts empty, so a null subject info leaves it blank and no hit test
                // runs.
                String title = "";
                if (this.forumActivity.subjectInfo != null) {
                    title = this.forumActivity.subjectInfo.getTitle();
                }
                if (StringUtils.isNotBlank(title)) {
                    // Opens the topic list only when the touch lands on the drawn title text
                    Paint paint = this.forumActivity.subjectTitleView.getPaint();
                    Rect rect = new Rect();
                    paint.getTextBounds(title, 0, title.length(), rect);
                    int textWidth = rect.width();
                    int textHeight = rect.height();
                    int y = (int) event.getY();
                    int x = (int) event.getX();
                    // The usable line width is the view width minus left and right padding.
                    int lineWidth = (this.forumActivity.subjectTitleView.getWidth() - this.forumActivity.subjectTitleView.getPaddingLeft()) - this.forumActivity.subjectTitleView.getPaddingRight();
                    // Estimates the wrapped line count as ceil(textWidth / usable width). For a
                    // width of 500 and a usable width of 200, it is 3. A zero text width gives 0,
                    // forced to 1 below.
                    int lineCount = textWidth % lineWidth != 0 ? (textWidth / lineWidth) + 1 : textWidth / lineWidth;
                    if (lineCount == 0) {
                        lineCount++;
                    }
                    // Touches below the estimated text block, which is the row height times the
                    // line count plus top padding, are ignored.
                    if (y <= (textHeight * lineCount) + this.forumActivity.subjectTitleView.getPaddingTop()) {
                        // This is the touched row, counted from 1 below the top padding. A touch
                        // just above the text counts as row 1.
                        int row = (y - this.forumActivity.subjectTitleView.getPaddingTop()) / textHeight + 1;
                        if (row == 0) {
                            row = 1;
                        }
                        // Only the last row is hit-tested, so touches on earlier full rows open
                        // nothing.
                        if (row == lineCount) {
                            if (lineCount == 1) {
                                // On a single line, x must be within the measured text width.
                                if (x <= textWidth) {
                                    TopicListActivity.start(this.forumActivity.getActivity(), this.forumActivity.subjectInfo.getSubjectId(),
                                            StringUtils.isNotBlank(this.forumActivity.subjectInfo.getClipId()) ? this.forumActivity.subjectInfo.getClipId() : this.forumActivity.article.getClipId(), "other", 0);
                                    break;
                                }
                            } else if (x <= textWidth - ((lineCount - 1) * lineWidth)) {
                                // On the last of several rows, the text left over is the width
                                // minus the full rows. A width of 500 with a line width of 200
                                // gives three rows, and a touch at x up to 100 on row 3 opens the
                                // list.
                                String subjectId = this.forumActivity.subjectInfo.getSubjectId();
                                String clipId;
                                if (StringUtils.isNotBlank(this.forumActivity.subjectInfo.getClipId())) {
                                    clipId = this.forumActivity.subjectInfo.getClipId();
                                } else {
                                    clipId = this.forumActivity.article.getClipId();
                                }
                                TopicListActivity.start(this.forumActivity.getActivity(), subjectId, clipId, "other", 0);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returns false in every case so the view still receives the touch.
        return false;
    }
}
