package com.dormevio.zhiyue.android.view.helper;

/** The notice of what a message led to; NoticeSender sends it to the server as it is. */
public class ArticleLinkHelper {
    public enum NoticeType { MESSAGE_NOTICE }

    public enum NoticeTarget { NORMAL, UNKNOW, PRODUCT }

    private final NoticeType type;
    private final String id;
    private final NoticeTarget target;

    private ArticleLinkHelper(NoticeType type, String id, NoticeTarget target) {
        this.type = type;
        this.id = id;
        this.target = target;
    }

    public static ArticleLinkHelper createNotice(NoticeType type, String id, NoticeTarget target) {
        return new ArticleLinkHelper(type, id, target);
    }
}
