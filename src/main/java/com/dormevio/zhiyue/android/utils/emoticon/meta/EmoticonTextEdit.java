package com.dormevio.zhiyue.android.utils.emoticon.meta;

import android.view.View;

/** The emoticon panel of a text field: its button opens the panel and closes it; a close tells the callback. */
public class EmoticonTextEdit {
    public interface EmoticonEditCallback {
        void onEditClosed();
    }

    private boolean showing;

    public EmoticonTextEdit(View button, final View panel, final EmoticonEditCallback callback) {
        button.setOnClickListener(v -> {
            panel.setVisibility(showing ? View.GONE : View.VISIBLE);
            if (showing) {
                callback.onEditClosed();
            } else {
                showing = true;
            }
        });
    }

    public void setEmoticonShowing(boolean showing) {
        this.showing = showing;
    }
}
