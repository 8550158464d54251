package com.dormevio.zhiyue.android.model.meta.user;

import java.io.Serializable;

/** A user of the app; one with no id is the anonymous user. */
public class User implements Serializable {
    private String userId;
    private String name;
    private String avatar;
    private String boundPhone;
    /** The account's setting: 1 when others may not comment on its contributions. */
    private int blockComment;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isAnonymous() {
        return userId == null;
    }

    public String getBoundPhone() {
        return boundPhone;
    }

    public int getBlockComment() {
        return blockComment;
    }
}
