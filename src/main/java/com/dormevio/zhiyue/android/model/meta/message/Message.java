package com.dormevio.zhiyue.android.model.meta.message;

import com.dormevio.zhiyue.android.model.meta.article.Article;

/**
 * A message of the account's message centre as the server sends it. Its type picks the row that
 * shows it; a failed fetch has a code other than 0 and the reason in message.
 */
public class Message {
    private String id;
    private String type;
    private String content;
    private MessageUser user;
    private Contrib contrib;
    private Article article;
    private String tabloidItemId;
    private String itemId;
    private Order order;
    private FriendArticleUpdate friendArticleUpdate;
    private int code;
    private String message;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public MessageUser getUser() {
        return user;
    }

    public Contrib getContrib() {
        return contrib;
    }

    public Article getArticle() {
        return article;
    }

    public String getTabloidItemId() {
        return tabloidItemId;
    }

    public String getItemId() {
        return itemId;
    }

    public Order getOrder() {
        return order;
    }

    public FriendArticleUpdate getFriendArticleUpdate() {
        return friendArticleUpdate;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The user a message is from; anonymous is 1 for one who hides their profile. */
    public static class MessageUser {
        private String userId;
        private String name;
        private int anonymous;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public int getAnonymous() {
            return anonymous;
        }
    }

    /** A user's contribution (a post) that a message is about. */
    public static class Contrib {
        private String id;

        public String getId() {
            return id;
        }
    }

    /** The order a placed-order message is about. */
    public static class Order {
        private String id;

        public String getId() {
            return id;
        }
    }

    /** A friend's new posts: the date they start from. */
    public static class FriendArticleUpdate {
        private String updateDate;

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
