/*
 * Carries the logged-in user's details as plain fields with getters and setters; nothing is
 * checked, and the strings stay null until set.
 */
package com.seltador.andclient.bean;

/**
 * 登录用户信息
 */
public class NptAppLoginBeanData {
    private String userCategory;
    private int certificatedCode;
    private String realName;
    private String idCard;
    private String mobile;

    public void setUserCategory(String userCategory){
        this.userCategory = userCategory;
    }
    public String getUserCategory(){
        return userCategory;
    }
    /**
     * certificatedCode is an int, so an unset value reads as 0 and can't be told apart from an
     * explicit 0.
     */
    public void setCertificatedCode(int certificatedCode){
        this.certificatedCode = certificatedCode;
    }
    public int getCertificatedCode(){
        return certificatedCode;
    }
    public void setRealName(String realName){
        this.realName = realName;
    }
    public String getRealName(){
        return realName;
    }
    public void setIdCard(String idCard){
        this.idCard = idCard;
    }
    public String getIdCard(){
        return idCard;
    }
    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    public String getMobile(){
        return mobile;
    }
}
