/*
 * Gathers what an objection submission carries: the disputed items, the attachments, a contact
 * email and phone, a description and a status string. Every field is a plain holder with no
 * checks, so the lists stay null until set and are kept as the very lists passed in.
 */
package com.seltador.andclient.bean.creditinfoconfirm;

import java.util.List;

/**
 * 异议申请提交数据类
 */
public class CreditAppeal {
    /**
     * Each CreditAppealDetail names one field with its current and proposed value.
     */
    private List<CreditAppealDetail> detailList;
    private List<CreditAppealAttachment> attachments;
    private String email;
    private String phone;
    private String description;
    private String status;

    public List<CreditAppealDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CreditAppealDetail> detailList) {
        this.detailList = detailList;
    }

    public List<CreditAppealAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CreditAppealAttachment> attachments) {
        this.attachments = attachments;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
