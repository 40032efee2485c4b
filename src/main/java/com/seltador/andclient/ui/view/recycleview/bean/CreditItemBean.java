/*
 * Public fields for one titled entry: image int, position, a count starting at zero and an
 * unselected flag.
 */
package com.seltador.andclient.ui.view.recycleview.bean;

/**
 * @desc：个人征信页-个人征信数据分类 model
 */
public class CreditItemBean {

    public String itemTitle;
    public int count = 0;
    public int ItemImg;
    public int postion;
    public boolean isSelected = false;

}
