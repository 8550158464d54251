package com.dormevio.zhiyue.android.model.meta.order;

/** The server's answer to removing an item: result "0" on success, else a message. */
public class OrderRemoveMeta {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
