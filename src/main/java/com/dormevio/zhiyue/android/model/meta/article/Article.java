package com.dormevio.zhiyue.android.model.meta.article;

import java.io.Serializable;

/** An article as the server sends it. */
public class Article implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
