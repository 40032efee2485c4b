/*
 * Mutable holder for three credential strings, two field values and a selection flag, each
 * reachable both as a public field and through a matching getter and setter.
 */
package com.seltador.andclient.ui.view.recycleview.bean;

/**
 * @desc：个人征信页-授权查询列表项 model
 */
public class PerQueryCreditBean {

    public String userName;//征信机构用户名
    public String userPwd;//征信机构查询密码
    public String userSFZ;//征信机构登记的身份认证

    public String uFieldValue;//用户名字段Value
    public String pFieldValue;//密码字段Value

    public boolean isSelected = false;

    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserSFZ() {
        return userSFZ;
    }
    public void setUserSFZ(String userSFZ) {
        this.userSFZ = userSFZ;
    }

    /**
     * These accessor names keep the lowercase u or p after get and set, matching the field names
     * rather than usual bean capitalization.
     */
    public String getuFieldValue() {
        return uFieldValue;
    }

    public void setuFieldValue(String uFieldValue) {
        this.uFieldValue = uFieldValue;
    }

    public String getpFieldValue() {
        return pFieldValue;
    }

    public void setpFieldValue(String pFieldValue) {
        this.pFieldValue = pFieldValue;
    }

    /**
     * The boolean accessors use the is and set naming form, and both read or write the same public
     * field, which starts false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
