package com.dormevio.zhiyue.android.view.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs server calls off the main thread: onBegin (by default nothing) runs first, on the caller's
 * (main) thread, then the call runs in the background and handle gets its result or error on the
 * main thread.
 */
public class TaskActionHandler {
    public interface ActionCallback {
        default void onBegin() {
        }

        void handle(Exception e, Object result, int asyncCallId);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void run(final ActionCallback callback, final int asyncCallId, final Callable<?> call) {
        callback.onBegin();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = call.call();
            } catch (Exception e) {
                error = e;
            }
            final Object r = result;
            final Exception e = error;
            main.post(() -> callback.handle(e, r, asyncCallId));
        });
    }
}
