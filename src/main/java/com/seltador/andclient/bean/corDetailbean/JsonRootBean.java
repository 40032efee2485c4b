/*
 * Holds one page of query results together with the settings of the list it came from: paging
 * numbers, a DataList list, column and title strings, condition strings and lists, and key and
 * parent identifiers. Every setter stores its argument as given and every getter returns it. No
 * field is derived, validated or copied, and the paging numbers are not kept consistent with each
 * other or with dataList. Int fields read 0 and object fields read null until set.
 */
package com.seltador.andclient.bean.corDetailbean;

import java.util.List;

public class JsonRootBean{

      /**
       * beginIndex, currPage, pageSize, totalCount and totalPage are stored independently: setting
       * totalCount to 45 and pageSize to 10 leaves totalPage unchanged, or 0 if never set, since
       * nothing here computes it.
       */
      private int beginIndex;
      private String columnList;
      private String columnTitles;
      private int currPage;
      /**
       * setDataList keeps the caller's list, so entries added to it afterwards also appear through
       * getDataList.
       */
      private List<DataList> dataList;
      private List<String> dropBoxList;
      private String iconLabels;
      /**
       * limitCondition is a list of strings, while listCondition, orderCondition and
       * webQueryCondition are single strings, each kept separately.
       */
      private List<String> limitCondition;
      private String listCondition;
      private String modelTree;
      private String orderCondition;
      private int pageSize;
      /**
       * parentId is a String here, while ParentInfo stores its parentId as an int.
       */
      private String parentId;
      private String primaryKeyId;
      private String primaryKeyValue;
      /**
       * QueryCondition declares no members, so this field carries nothing beyond whether it is
       * set.
       */
      private QueryCondition queryCondition;
      private List<String> textBoxes;
      private String title;
      private int totalCount;
      private int totalPage;
      /**
       * webNote is a free string; nothing here parses or checks it.
       */
      private String webNote;
      private String webQueryCondition;

     public void setBeginIndex(int beginIndex){
          this.beginIndex = beginIndex;
      }
     public int getBeginIndex(){
          return this.beginIndex;
      }
     public void setColumnList(String columnList){
          this.columnList = columnList;
      }
     public String getColumnList(){
          return this.columnList;
      }
     public void setColumnTitles(String columnTitles){
          this.columnTitles = columnTitles;
      }
     public String getColumnTitles(){
          return this.columnTitles;
      }
     public void setCurrPage(int currPage){
          this.currPage = currPage;
      }
     public int getCurrPage(){
          return this.currPage;
      }
     public void setDataList(List<DataList> dataList){
          this.dataList = dataList;
      }
     public List<DataList> getDataList(){
          return this.dataList;
      }
     public void setDropBoxList(List<String> dropBoxList){
          this.dropBoxList = dropBoxList;
      }
     public List<String> getDropBoxList(){
          return this.dropBoxList;
      }
     public void setIconLabels(String iconLabels){
          this.iconLabels = iconLabels;
      }
     public String getIconLabels(){
          return this.iconLabels;
      }
     public void setLimitCondition(List<String> limitCondition){
          this.limitCondition = limitCondition;
      }
     public List<String> getLimitCondition(){
          return this.limitCondition;
      }
     public void setListCondition(String listCondition){
          this.listCondition = listCondition;
      }
     public String getListCondition(){
          return this.listCondition;
      }
     public void setModelTree(String modelTree){
          this.modelTree = modelTree;
      }
     public String getModelTree(){
          return this.modelTree;
      }
     public void setOrderCondition(String orderCondition){
          this.orderCondition = orderCondition;
      }
     public String getOrderCondition(){
          return this.orderCondition;
      }
     public void setPageSize(int pageSize){
          this.pageSize = pageSize;
      }
     public int getPageSize(){
          return this.pageSize;
      }
     public void setParentId(String parentId){
          this.parentId = parentId;
      }
     public String getParentId(){
          return this.parentId;
      }
     public void setPrimaryKeyId(String primaryKeyId){
          this.primaryKeyId = primaryKeyId;
      }
     public String getPrimaryKeyId(){
          return this.primaryKeyId;
      }
     public void setPrimaryKeyValue(String primaryKeyValue){
          this.primaryKeyValue = primaryKeyValue;
      }
     public String getPrimaryKeyValue(){
          return this.primaryKeyValue;
      }
     public void setQueryCondition(QueryCondition queryCondition){
          this.queryCondition = queryCondition;
      }
     public QueryCondition getQueryCondition(){
          return this.queryCondition;
      }
     public void setTextBoxes(List<String> textBoxes){
          this.textBoxes = textBoxes;
      }
     public List<String> getTextBoxes(){
          return this.textBoxes;
      }
     public void setTitle(String title){
          this.title = title;
      }
     public String getTitle(){
          return this.title;
      }
     public void setTotalCount(int totalCount){
          this.totalCount = totalCount;
      }
     public int getTotalCount(){
          return this.totalCount;
      }
     public void setTotalPage(int totalPage){
          this.totalPage = totalPage;
      }
     public int getTotalPage(){
          return this.totalPage;
      }
     public void setWebNote(String webNote){
          this.webNote = webNote;
      }
     public String getWebNote(){
          return this.webNote;
      }
     public void setWebQueryCondition(String webQueryCondition){
          this.webQueryCondition = webQueryCondition;
      }
     public String getWebQueryCondition(){
          return this.webQueryCondition;
      }

}
