/*
 * Holds one news item as decoded from a backend answer. Its fields are public so fastjson can fill
 * them by key name, and the getters return them unchanged.
 */
package com.brarania.wushi.bean;

/**
 * One news item of a channel; a row type shows some of its fields.
 */
public class NewsBean {
    /**
     * Every field stays null when the server's item lacks that key.
     */
    public String id;
    public String name;
    public String content;
    public String photo;
    public String title;
    public String num;
    public String address;
    public String img;
    public String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }
}
