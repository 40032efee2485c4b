/*
 * Holds rows of professional qualification data in a public list next to eleven column heading
 * labels. The labels have getters but no setters. Being package-private fields, they can still be
 * reassigned by classes in the same package.
 */
package com.seltador.andclient.bean.perDetailbean;

import java.util.LinkedList;
import java.util.List;

public class PerImportantJobInfo {
    /**
     * Starts as an empty LinkedList; setList replaces the reference instead of merging entries.
     */
    public List<DataValue> list = new LinkedList<>();
    String number = "序号";
    String name = "姓名";
    String cardType = "证件类型";
    String cardNo = "证件号码";
    String qualicationName = "资格名称";
    String qualicationLevel = "资格等级";
    String cardID = "证书编号";
    String getDate = "发证日期";
    String cardStatus = "资格状态";
    String cardDanwei = "发证单位";
    String validTime = "有效期至";

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getQualicationName() {
        return qualicationName;
    }

    public String getQualicationLevel() {
        return qualicationLevel;
    }

    public String getCardID() {
        return cardID;
    }

    /**
     * Named after the getDate field, this returns the issue-date heading label, not a date.
     */
    public String getGetDate() {
        return getDate;
    }

    /**
     * Returns only the qualification-status heading text; status values come from list entries.
     */
    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardDanwei() {
        return cardDanwei;
    }

    public String getValidTime() {
        return validTime;
    }
}
