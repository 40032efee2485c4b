package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.corDetailbean.pojo.DataArray;
import com.seltador.andclient.bean.corDetailbean.pojo.TitleFieldData;

import java.util.List;

/**
 * One titled entry within a PoolData: a list of DataArray rows with a separately stored
 * dataArraySize, a pFieldValue string, a TitleFieldData descriptor and a list of title strings.
 * dataArraySize is not derived from the list, so it can disagree with the list's length. Under
 * JavaBeans naming, getPFieldValue and setPFieldValue describe a property named PFieldValue, not
 * pFieldValue, which matters to any mapper that goes by accessors rather than by fields.
 */
public class TitleValues {
    private List<DataArray> dataArray;
    private int dataArraySize;
    private String pFieldValue;
    private TitleFieldData titleFieldData;
    private List<String> titleList;
    public void setDataArray(List<DataArray> dataArray) {
         this.dataArray = dataArray;
     }
     public List<DataArray> getDataArray() {
         return dataArray;
     }

    public void setDataArraySize(int dataArraySize) {
         this.dataArraySize = dataArraySize;
     }
     public int getDataArraySize() {
         return dataArraySize;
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

}
