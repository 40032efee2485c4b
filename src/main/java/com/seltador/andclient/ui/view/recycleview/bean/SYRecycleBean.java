/*
 * Holds a title, an image int, a position, a raw Class reference, a count, a selection flag and a
 * url string.
 */
package com.seltador.andclient.ui.view.recycleview.bean;

/**
 * @desc：实体-首页
 */
public class SYRecycleBean {
    public String mTitle;
    public int mImgID;
    public int postion;
    public Class mActivity;
    public int count = 0;
    public boolean isSelected = false;
    public String url;
}
