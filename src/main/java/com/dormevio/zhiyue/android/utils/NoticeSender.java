package com.dormevio.zhiyue.android.utils;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.google.gson.Gson;

/** Sends the server a notice (what a link or message led to) in the background; no answer is awaited. */
public class NoticeSender {
    public static void send(Object notice) {
        final String json = new Gson().toJson(notice);
        TaskActionHandler.run((e, result, asyncCallId) -> {
        }, 0, () -> ZhiyueApplication.instance.getAppModel().getApi().post("notice", ActionMessage.class, "notice", json));
    }
}
