/*
 * Keeps a liking user's id and name, set only by the constructor; Serializable so that Article's
 * agreeUsers list can be serialized along with its article.
 */
package com.dormevio.zhiyue.android.api.model.meta;

import java.io.Serializable;

/** A user who agrees with (likes) an article. */
public class AgreeUser implements Serializable {
    private String userId;
    private String name;

    public AgreeUser(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
