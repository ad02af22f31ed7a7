package com.brarania.wushi.bean;

/**
 * An EventBus event that asks screens to refresh; source says why, e.g. "loginOut".
 */
public class RefreshBean {
    private final String source;

    public RefreshBean(String source) {
        this.source = source;
    }

    /**
     * Receivers compare this text, so "loginOut" has to match exactly.
     */
    public String getSource() {
        return source;
    }
}
