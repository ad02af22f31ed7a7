package com.brarania.wushi.bean;

/**
 * Holds only the nested entry type.
 */
public class InformationLiveBean {

    /**
     * One entry of the live news feed.
     */
    public static class LiveDetail {
        public String time;
        public String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
