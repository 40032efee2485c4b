/*
 * Carries one block of data: a BlockInfo from the perDetailbean package, a list of DataArray
 * entries (each nesting its own LastData list), a ParentInfo, and assorted string and int values.
 * Every setter stores its argument as given and every getter returns the stored reference, so no
 * field is checked, copied or derived from another.
 */
package com.seltador.andclient.bean.corDetailbean;

import com.seltador.andclient.bean.perDetailbean.BlockInfo;

import java.util.List;

public class BlockList{

      private BlockInfo blockInfo;
      private String columnHasLink;
      private String columnList;
      /**
       * setDataArray keeps the caller's list itself, so later changes to that list show through
       * getDataArray.
       */
      private List<DataArray> dataArray;
      /**
       * Stored separately from dataArray; nothing here keeps it equal to dataArray.size(), and it
       * reads 0 until set.
       */
      private int dataCount;
      private String endTime;
      /**
       * An int, so it defaults to 0, unlike the String fields, which stay null until set.
       */
      private int linkedPoolCount;
      private ParentInfo parentInfo;
      /**
       * readOnly is a String, not a boolean, so whatever text the setter receives is kept as is.
       */
      private String readOnly;
      private String startTime;
      /**
       * The three strTemp fields are plain strings with no rule tying them to each other or to
       * other fields.
       */
      private String strTempOne;
      private String strTempThree;
      private String strTempTwo;

     public void setBlockInfo(BlockInfo blockInfo){
          this.blockInfo = blockInfo;
      }
     public BlockInfo getBlockInfo(){
          return this.blockInfo;
      }
     public void setColumnHasLink(String columnHasLink){
          this.columnHasLink = columnHasLink;
      }
     public String getColumnHasLink(){
          return this.columnHasLink;
      }
     public void setColumnList(String columnList){
          this.columnList = columnList;
      }
     public String getColumnList(){
          return this.columnList;
      }
     public void setDataArray(List<DataArray> dataArray){
          this.dataArray = dataArray;
      }
     public List<DataArray> getDataArray(){
          return this.dataArray;
      }
     public void setDataCount(int dataCount){
          this.dataCount = dataCount;
      }
     public int getDataCount(){
          return this.dataCount;
      }
     public void setEndTime(String endTime){
          this.endTime = endTime;
      }
     public String getEndTime(){
          return this.endTime;
      }
     public void setLinkedPoolCount(int linkedPoolCount){
          this.linkedPoolCount = linkedPoolCount;
      }
     public int getLinkedPoolCount(){
          return this.linkedPoolCount;
      }
     public void setParentInfo(ParentInfo parentInfo){
          this.parentInfo = parentInfo;
      }
     public ParentInfo getParentInfo(){
          return this.parentInfo;
      }
     public void setReadOnly(String readOnly){
          this.readOnly = readOnly;
      }
     public String getReadOnly(){
          return this.readOnly;
      }
     public void setStartTime(String startTime){
          this.startTime = startTime;
      }
     public String getStartTime(){
          return this.startTime;
      }
     public void setStrTempOne(String strTempOne){
          this.strTempOne = strTempOne;
      }
     public String getStrTempOne(){
          return this.strTempOne;
      }
     public void setStrTempThree(String strTempThree){
          this.strTempThree = strTempThree;
      }
     public String getStrTempThree(){
          return this.strTempThree;
      }
     public void setStrTempTwo(String strTempTwo){
          this.strTempTwo = strTempTwo;
      }
     public String getStrTempTwo(){
          return this.strTempTwo;
      }

}
