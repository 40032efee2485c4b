/*
 * Records one reservation to print a credit report: its id, two times, three status codes, where
 * it is printed, and the recipient's name, phone and address. Every value is a plain field with a
 * paired setter and getter, and nothing is checked or converted.
 */
package com.seltador.andclient.bean.reserveReport;

/**
 * 预约打印信用报告记录
 */
public class ReserveReportBean {
    private long id;
    /**
     * printDate and createTime are longs that are set and returned unchanged, so whoever fills
     * them decides the time unit.
     */
    private long printDate;
    private long createTime;
    /**
     * reserveStatus, reserveType and status are bare ints with no constants defined here; an unset
     * field reads as 0.
     */
    private int reserveStatus;
    private int reserveType;
    private String printLocation;
    /**
     * Nothing here requires the three sendee fields to be set together.
     */
    private String sendeeName;
    private String sendeePhone;
    private String sendeeAddress;
    private int status;

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setPrintDate(long printDate) {
        this.printDate = printDate;
    }
    public long getPrintDate() {
        return printDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public long getCreateTime() {
        return createTime;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }
    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }
    public int getReserveType() {
        return reserveType;
    }

    public void setPrintLocation(String printLocation) {
        this.printLocation = printLocation;
    }
    public String getPrintLocation() {
        return printLocation;
    }

    public void setSendeeName(String sendeeName) {
        this.sendeeName = sendeeName;
    }
    public String getSendeeName() {
        return sendeeName;
    }

    public void setSendeePhone(String sendeePhone) {
        this.sendeePhone = sendeePhone;
    }
    public String getSendeePhone() {
        return sendeePhone;
    }

    public void setSendeeAddress(String sendeeAddress) {
        this.sendeeAddress = sendeeAddress;
    }
    public String getSendeeAddress() {
        return sendeeAddress;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

}
