/*
 * One entry of a block's rows: a nested LastData list, a stored size, a provider string, a
 * TitleFieldData, a list of title strings, and the pFieldValue and uFieldValue strings. Setters
 * keep their arguments as given and getters return them, with no checks.
 */
package com.seltador.andclient.bean.corDetailbean;

import com.seltador.andclient.bean.corDetailbean.pojo.TitleFieldData;

import java.util.List;

public class DataArray{

      /**
       * The class and this field share the name dataArray: BlockList holds a list of this class,
       * and each instance holds this inner list.
       */
      private List<LastData> dataArray;
      /**
       * Not derived from dataArray; it stays 0 until setDataArraySize is called, whatever the list
       * holds.
       */
      private int dataArraySize;
      private String dataProvider;
      private String pFieldValue;
      private TitleFieldData titleFieldData;
      private List<String> titleList;
      private String uFieldValue;

     public void setDataArray(List<LastData> dataArray){
          this.dataArray = dataArray;
      }
     public List<LastData> getDataArray(){
          return this.dataArray;
      }
     public void setDataArraySize(int dataArraySize){
          this.dataArraySize = dataArraySize;
      }
     public int getDataArraySize(){
          return this.dataArraySize;
      }
     public void setDataProvider(String dataProvider){
          this.dataProvider = dataProvider;
      }
     public String getDataProvider(){
          return this.dataProvider;
      }
     /**
      * The accessors capitalise the first letter after set/get, giving setPFieldValue and
      * getPFieldValue for the field pFieldValue.
      */
     public void setPFieldValue(String pFieldValue){
          this.pFieldValue = pFieldValue;
      }
     public String getPFieldValue(){
          return this.pFieldValue;
      }
     public void setTitleFieldData(TitleFieldData titleFieldData){
          this.titleFieldData = titleFieldData;
      }
     public TitleFieldData getTitleFieldData(){
          return this.titleFieldData;
      }
     public void setTitleList(List<String> titleList){
          this.titleList = titleList;
      }
     public List<String> getTitleList(){
          return this.titleList;
      }
     public void setUFieldValue(String uFieldValue){
          this.uFieldValue = uFieldValue;
      }
     public String getUFieldValue(){
          return this.uFieldValue;
      }

}
