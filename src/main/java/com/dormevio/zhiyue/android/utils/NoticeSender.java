package com.dormevio.zhiyue.android.utils;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.google.gson.Gson;

/** Sends the server a notice (what a link or message led to), or other params, in the background; no answer is awaited. */
public class NoticeSender {
    public static void send(Object notice) {
        post(ZhiyueApplication.instance, "notice", "notice", new Gson().toJson(notice));
    }

    /** Posts the params to the server's path in the background; the answer is ignored. */
    public static void post(final ZhiyueApplication app, final String path, final String... params) {
        TaskActionHandler.run((e, result, asyncCallId) -> {
        }, 0, () -> app.getAppModel().getApi().post(path, ActionMessage.class, params));
    }
}
