package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's message centre: loads its messages from the server and shows each in a row that
 * the holder of its type binds. It is the holders' owner. messageCache holds the loaded messages by
 * id; once a tap has cleared it, the list loads anew when the screen shows again.
 */
public class MessageListActivity extends ZhiyueActivity {
    final Activity activity = this;
    final Map<String, Message> messageCache = new HashMap<>();
    final ArticleController articleController = new ArticleController(this);
    ZhiyueApplication zhiyueApplication;
    Refresher refresher;
    LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zhiyueApplication = (ZhiyueApplication) getApplication();
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
        refresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (messageCache.isEmpty()) {
            refresh();
        }
    }

    /** Loads the account's messages; a cancelled load drops its answer. */
    void refresh() {
        if (refresher != null) {
            refresher.cancel();
        }
        refresher = new Refresher();
        final String userId = zhiyueApplication.getAccount().getUserId();
        TaskActionHandler.run(refresher, 0, () -> zhiyueApplication.getAccount().getApi()
                .post("messages", new TypeToken<List<Message>>() {
                }.getType(), "user_id", userId));
    }

    /** Fetches the message anew and shows it in its row at the index. */
    void openMessage(final Message message, final int index) {
        TaskActionHandler.run((e, result, asyncCallId) -> {
            Message fresh = (Message) result;
            if (e != null) {
                ToastUtils.showError(this, e);
            } else if (fresh.getCode() != 0) {
                showToast(fresh.getMessage());
            } else {
                rows.removeViewAt(index);
                show(fresh, index);
            }
        }, index, () -> zhiyueApplication.getAccount().getApi().post("message", Message.class, "id", message.getId()));
    }

    /** Opens a contrib in the article screen, telling it whether comments are blocked. */
    void openContrib(Activity activity, Message.Contrib contrib, int blockComment) {
        activity.startActivity(articleController.intent(contrib.getId()).putExtra("blockComment", blockComment));
    }

    private void show(Message message, int index) {
        View row = getLayoutInflater().inflate(R.layout.item_message, rows, false);
        holderFor(message.getType()).bind(row, message, index);
        rows.addView(row, index);
    }

    private MessageHolder holderFor(String type) {
        switch (type) {
            case "action":
                return new ActionHolder(this);
            case "contrib":
                return new ContribHolder(this);
            case "reply":
                return new ReplyHolder(this);
            case "order":
                return new OrderHolder(this);
            case "placed_order":
                return new PlacedOrderHolder(this);
            case "friend":
                return new FriendHolder(this);
            case "friend_article":
                return new FriendArticleHolder(this);
            default:
                return new NoticeHolder(this);
        }
    }

    /** A load of the list in progress. */
    class Refresher implements TaskActionHandler.ActionCallback {
        private boolean cancelled;

        void cancel() {
            cancelled = true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handle(Exception e, Object result, int asyncCallId) {
            if (cancelled) {
                return;
            }
            refresher = null;
            if (e != null) {
                ToastUtils.showError(MessageListActivity.this, e);
                return;
            }
            rows.removeAllViews();
            messageCache.clear();
            List<Message> messages = (List<Message>) result;
            for (int i = 0; i < messages.size(); i++) {
                messageCache.put(messages.get(i).getId(), messages.get(i));
                show(messages.get(i), i);
            }
        }
    }
}
