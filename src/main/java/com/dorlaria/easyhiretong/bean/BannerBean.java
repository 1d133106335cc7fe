package com.dorlaria.easyhiretong.bean;

/**
 * One page of a home banner: its picture and what a tap opens (type, link, title, content).
 */
public class BannerBean {

    private String id;
    private String image;
    private String type;
    private String link_url;
    private String title;
    private String content;

    public BannerBean(String id, String image, String type, String link_url, String title, String content) {
        this.id = id;
        this.image = image;
        this.type = type;
        this.link_url = link_url;
        this.title = title;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
