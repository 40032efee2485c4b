/*
 * Holds a title, two int values and a selection flag that starts false.
 */
package com.seltador.andclient.ui.view.recycleview.bean;

/**
 * @desc：个人中心设置页-设置列表项的实体
 */
public class PerCenterSettingItemBean {
    public String title;
    public int itemArrow;
    public int itemIcon;
    public boolean isSelected = false;
}
