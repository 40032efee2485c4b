/*
 * Holds the fields of a person verification query as strings, each with a getter and setter and no
 * checks.
 */
package com.seltador.andclient.bean.verifield;

public class PerVerifieldQuery
{
    private String xm;
    private String zjhm;
    private String sex;
    /**
     * age is kept as a String rather than a number, so it passes through unparsed.
     */
    private String age;
    private String addr;

    /**
     * The accessors for these two fields keep the field's lower-case first letter, as in
     * getuFieldValue and setpFieldValue, so callers must use that exact spelling.
     */
    private String uFieldValue;
    private String pFieldValue;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
