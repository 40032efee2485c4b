/*
 * Plain mutable holder for one auth code record: nine private fields, each read and written only
 * through its own getter and setter. No setter validates or converts, so any value passed, null or
 * negative included, is stored as given, and unset fields keep Java defaults of 0, false or null.
 */
package com.seltador.andclient.bean.authcodebean;

public class AuthCodeBean {

    /**
     * No unit is fixed here; the three long time fields are stored exactly as passed.
     */
    private long createTime;
    private long firstVisitDate;
    private long id;
    private boolean inService;
    private String key;
    private long lastModifyTime;
    private int status;
    private int userId;
    /**
     * Stored as a plain count; nothing here combines it with createTime or checks it against zero.
     */
    private int validMinutes;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setFirstVisitDate(long firstVisitDate) {
        this.firstVisitDate = firstVisitDate;
    }

    public long getFirstVisitDate() {
        return firstVisitDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setInService(boolean inService) {
        this.inService = inService;
    }

    public boolean getInService() {
        return inService;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setValidMinutes(int validMinutes) {
        this.validMinutes = validMinutes;
    }

    public int getValidMinutes() {
        return validMinutes;
    }
}
