/*
 * When the emoticon editor closes, marks the forum activity's emoticon panel hidden and makes the
 * text view unfocusable. It then calls onEmoticonClosed, in that order.
 */
package com.dormevio.zhiyue.android.view.activity.article;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.utils.emoticon.meta.EmoticonTextEdit;

class EmoticonEditListener implements EmoticonTextEdit.EmoticonEditCallback {
    final ArticleForumActivity forumActivity;

    EmoticonEditListener(ArticleForumActivity activity) {
        this.forumActivity = activity;
    }

    @Override
    public void onEditClosed() {
        this.forumActivity.emoticonEdit.setEmoticonShowing(false);
        this.forumActivity.findViewById(R.id.text).setFocusable(false);
        this.forumActivity.onEmoticonClosed();
    }
}
