/*
 * Describes one file attached to an objection by its name and path; the no-argument constructor
 * leaves both null for the setters to fill.
 */
package com.seltador.andclient.bean.creditinfoconfirm;

/**
 * 异议附件类
 */
public class CreditAppealAttachment {
    private String attachmentName;
    private String attachmentPath;

    public CreditAppealAttachment() {
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }
}
