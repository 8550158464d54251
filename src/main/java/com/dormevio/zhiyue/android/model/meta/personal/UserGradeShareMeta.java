package com.dormevio.zhiyue.android.model.meta.personal;

/** What sharing the user's grade sends: a title, a text, the images (comma separated) and a link. */
public class UserGradeShareMeta {
    private String title;
    private String text;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
