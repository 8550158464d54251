package com.dormevio.zhiyue.android.model.meta.article;

import com.dormevio.zhiyue.android.api.model.meta.AgreeUser;
import com.dormevio.zhiyue.android.model.meta.user.User;

import java.io.Serializable;
import java.util.ArrayList;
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
    private String clipId;
    private Subject subject;
    private boolean agreed;
    private List<AgreeUser> agreeUsers = new ArrayList<>();
    private Stat stat = new Stat();
    private int shareExtScore;
    private Urls urls;
    private String likeTip;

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

    public String getClipId() {
        return clipId;
    }

    /** The topic the article is in. */
    public Subject getSubject() {
        return subject;
    }

    /** Whether the signed-in user agrees with (likes) the article. */
    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public List<AgreeUser> getAgreeUsers() {
        return agreeUsers;
    }

    public Stat getStat() {
        return stat;
    }

    public int getShareExtScore() {
        return shareExtScore;
    }

    public Urls getUrls() {
        return urls;
    }

    /** A tip for the user who likes the article, or null. */
    public String getLikeTip() {
        return likeTip;
    }

    public static class Subject implements Serializable {
        private String title;
        private String subjectId;
        private String clipId;

        public String getTitle() {
            return title;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getClipId() {
            return clipId;
        }
    }

    public static class Stat implements Serializable {
        private int agrees;

        public int getAgrees() {
            return agrees;
        }

        public void setAgrees(int agrees) {
            this.agrees = agrees;
        }
    }

    public static class Urls implements Serializable {
        private String shareExtScore;

        /** The link a share with score sends. */
        public String getShareExtScore() {
            return shareExtScore;
        }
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
