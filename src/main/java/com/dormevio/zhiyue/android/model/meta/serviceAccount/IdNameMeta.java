package com.dormevio.zhiyue.android.model.meta.serviceAccount;

/** An id with the name shown for it. */
public class IdNameMeta {
    private final String id;
    private final String name;

    public IdNameMeta(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
