package com.dormevio.zhiyue.android.model.meta.article;

import com.dormevio.zhiyue.android.model.meta.user.User;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** An article as the server sends it. */
public class Article implements Serializable {
    private String id;
    private String itemId;
    private String title;
    private int share;
    private Content content;
    private Map<String, User> users;

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public int getShare() {
        return share;
    }

    public Content getContent() {
        return content;
    }

    /** The users the article's links name, by user id. */
    public Map<String, User> getUsers() {
        return users;
    }

    /** The body (HTML, with its links) and the images, in page order. */
    public static class Content implements Serializable {
        private String text;
        private List<String> images;

        public String getText() {
            return text;
        }

        public List<String> getImageUrls() {
            return images;
        }

        /** What an image link's position is found in: the image URLs. */
        public List<String> getImageInfos() {
            return images;
        }
    }
}
