package com.dormevio.zhiyue.android.model.meta.clip;

import java.io.Serializable;

/** A clip (a section of the app) from the server's clip list. */
public class ClipMeta implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
