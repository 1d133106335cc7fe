package com.dorlaria.easyhiretong.bean;

/**
 * One entry of the home's category grid: its icon and its title.
 */
public class DateBaseBean {

    private int img;
    private String title;

    public DateBaseBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
