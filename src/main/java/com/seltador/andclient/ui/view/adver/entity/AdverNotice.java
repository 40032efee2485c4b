package com.seltador.andclient.ui.view.adver.entity;

/**
 * 滚动快报的一条
 */
public class AdverNotice {
    private String title;
    private String url;

    public AdverNotice(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
