/*
 * A plain mutable holder for eight string values with no constructor and no checks, so every field
 * reads null until its setter runs and any value, including null or empty, is accepted as is.
 */
package com.seltador.andclient.bean.zdrq;

public class PerZDRQQuery
{
    private String xm;
    private String zjlx;
    private String zjhm;
    private String zgmc;
    private String zgdj;
    private String zsbh;

    /**
     * The accessors for these two fields keep the lowercase letter right after get and set, so
     * callers must use exactly getuFieldValue, setuFieldValue, getpFieldValue and setpFieldValue.
     */
    private String uFieldValue;
    private String pFieldValue;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZgmc() {
        return zgmc;
    }

    public void setZgmc(String zgmc) {
        this.zgmc = zgmc;
    }

    public String getZgdj() {
        return zgdj;
    }

    public void setZgdj(String zgdj) {
        this.zgdj = zgdj;
    }

    public String getZsbh() {
        return zsbh;
    }

    public void setZsbh(String zsbh) {
        this.zsbh = zsbh;
    }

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
}
