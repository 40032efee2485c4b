package com.seltador.andclient.ui.view.recycleview.bean;

import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;

/**
 * 上传文件列表项：显示名和服务器返回的附件
 */
public class FileBean {
    private String name;
    private CreditAppealAttachment appealAttachment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CreditAppealAttachment getAppealAttachment() {
        return appealAttachment;
    }

    public void setAppealAttachment(CreditAppealAttachment appealAttachment) {
        this.appealAttachment = appealAttachment;
    }
}
