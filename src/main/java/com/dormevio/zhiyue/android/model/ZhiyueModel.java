package com.dormevio.zhiyue.android.model;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.api.ApiClient;
import com.dormevio.zhiyue.android.model.meta.clip.AppClips;
import com.dormevio.zhiyue.android.model.meta.user.User;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

/**
 * The app's one model: the signed-in user (anonymous until sign-in, a service not rebuilt here,
 * sets one) and the app's clip list from the server.
 */
public class ZhiyueModel {
    private final ApiClient api;
    private User user = new User();
    private AppClips appClips = new AppClips();

    public ZhiyueModel(ZhiyueApplication application) {
        api = new ApiClient(application);
    }

    public ApiClient getApi() {
        return api;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserId() {
        return user.getUserId();
    }

    public AppClips getAppClips() {
        return appClips;
    }

    /** Fetches the clip list off the main thread; the list in hand stays until it arrives. */
    public void loadAppClips() {
        TaskActionHandler.run((e, result, asyncCallId) -> {
            if (result != null) {
                appClips = (AppClips) result;
            }
        }, 0, () -> api.post("clips", AppClips.class));
    }
}
