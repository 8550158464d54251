package com.dormevio.zhiyue.android.view.stat;

/** A link followed from an item (an article) to a target. */
public class LinkStat {
    public enum Source {
        ARTICLE_LINK
    }

    private final String itemId;
    private final String targetId;
    private final Source source;

    private LinkStat(String itemId, String targetId, Source source) {
        this.itemId = itemId;
        this.targetId = targetId;
        this.source = source;
    }

    public static LinkStat create(String itemId, String targetId, Source source) {
        return new LinkStat(itemId, targetId, source);
    }
}
