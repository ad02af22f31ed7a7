/*
 * Holds a video item's title, picture address and video address, read through plain getters.
 */
package com.brarania.wushi.bean;

public class VideoNewBean {
    public String title;
    public String img_url;
    public String video_url;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getVideo_url() {
        return video_url;
    }
}
