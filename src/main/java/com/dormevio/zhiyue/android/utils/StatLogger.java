package com.dormevio.zhiyue.android.utils;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.view.stat.ArticleStatTask;
import com.dormevio.zhiyue.android.view.stat.LinkStat;
import com.google.gson.Gson;

/** Sends a stat to the server's stat route, as Gson JSON, in the background. */
public class StatLogger {
    public static void log(LinkStat stat) {
        new ArticleStatTask(ZhiyueApplication.instance).report("type", "linkStat", "stat", new Gson().toJson(stat));
    }
}
