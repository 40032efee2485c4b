package com.seltador.andclient.ui.view.refreshgridview.bean;

/**
 * 授权码列表的一项
 */
public class MyAuthCode {
    private int postion;
    private String code;
    private String status;
    private String createTime;
    private String valideMinutes;
    private boolean select;
    private boolean popUp;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValideMinutes() {
        return valideMinutes;
    }

    public void setValideMinutes(String valideMinutes) {
        this.valideMinutes = valideMinutes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }
}
