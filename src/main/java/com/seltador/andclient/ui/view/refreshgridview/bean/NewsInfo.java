package com.seltador.andclient.ui.view.refreshgridview.bean;

/**
 * 资讯列表项
 */
public class NewsInfo {

    /**
     * Plain holder for one list item; title and content start null and imgID starts 0 until set.
     */
    private String title;
    private String content;
    private int imgID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }
}
