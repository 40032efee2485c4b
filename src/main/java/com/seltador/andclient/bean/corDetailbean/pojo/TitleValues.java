/*
 * Holds one element of a PoolData title-value list: a list of DataArray fields, a list of title
 * strings, a TitleFieldData object and three loose strings. Each is stored and returned without
 * copying.
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

import java.util.List;

public class TitleValues {

    /**
     * The list is kept by reference, so adding to the list returned by getDataArray changes this
     * object's contents. It is null, not empty, until set.
     */
    private List<DataArray> dataArray;
    private String dataProvider;
    private String pFieldValue;
    private TitleFieldData titleFieldData;
    /**
     * titleList is null if never set, so code that iterates it needs a null check first.
     */
    private List<String> titleList;
    private String uFieldValue;

    public void setDataArray(List<DataArray> dataArray) {
        this.dataArray = dataArray;
    }

    public List<DataArray> getDataArray() {
        return dataArray;
    }

    public void setDataProvider(String dataProvider) {
        this.dataProvider = dataProvider;
    }

    public String getDataProvider() {
        return dataProvider;
    }

    public void setPFieldValue(String pFieldValue) {
        this.pFieldValue = pFieldValue;
    }

    public String getPFieldValue() {
        return pFieldValue;
    }

    public void setTitleFieldData(TitleFieldData titleFieldData) {
        this.titleFieldData = titleFieldData;
    }

    public TitleFieldData getTitleFieldData() {
        return titleFieldData;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setUFieldValue(String uFieldValue) {
        this.uFieldValue = uFieldValue;
    }

    public String getUFieldValue() {
        return uFieldValue;
    }

}
