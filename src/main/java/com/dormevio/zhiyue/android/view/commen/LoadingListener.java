package com.dormevio.zhiyue.android.view.commen;

/** Told when a request starts and when it ends, e.g. to show a progress view. */
public interface LoadingListener {
    void onLoadingBegin();

    void onLoadingEnd();
}
