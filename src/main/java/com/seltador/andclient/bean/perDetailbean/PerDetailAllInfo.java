/*
 * Carries one page of detail results for display: the rows in dataList, the box and condition
 * lists, a title, a primary key value, a query condition and paging numbers. Every setter stores
 * its value as passed, list references included, so a caller's later edits to a list show here.
 */
package com.seltador.andclient.bean.perDetailbean;

import java.util.List;

/**
 * 界面上的详情
 */
public class PerDetailAllInfo {

    /**
     * The paging fields are independent: totalPage is not worked out from totalCount and pageSize,
     * so for example totalCount 45 with pageSize 10 leaves totalPage at whatever was set, 0 by
     * default, rather than 5.
     */
    private int beginIndex;
    /**
     * currPage and beginIndex are not tied either; nothing computes beginIndex from currPage and
     * pageSize or checks currPage against totalPage.
     */
    private int currPage;
    private List<DataList> dataList;
    private List<String> dropBoxList;
    private List<String> limitCondition;
    private int pageSize;
    private String primaryKeyValue;
    private QueryCondition queryCondition;
    private List<String> textBoxes;
    private String title;
    private int totalCount;
    private int totalPage;

    public void setBeginIndex(int beginIndex){
        this.beginIndex = beginIndex;
    }
    public int getBeginIndex(){
        return beginIndex;
    }
    public void setCurrPage(int currPage){
        this.currPage = currPage;
    }
    public int getCurrPage(){
        return currPage;
    }
    public void setDataList(List<DataList> dataList){
        this.dataList = dataList;
    }
    public List<DataList> getDataList(){
        return dataList;
    }
    public void setDropBoxList(List<String> dropBoxList){
        this.dropBoxList = dropBoxList;
    }
    public List<String> getDropBoxList(){
        return dropBoxList;
    }
    public void setLimitCondition(List<String> limitCondition){
        this.limitCondition = limitCondition;
    }
    public List<String> getLimitCondition(){
        return limitCondition;
    }
    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }
    public int getPageSize(){
        return pageSize;
    }
    public void setPrimaryKeyValue(String primaryKeyValue){
        this.primaryKeyValue = primaryKeyValue;
    }
    public String getPrimaryKeyValue(){
        return primaryKeyValue;
    }
    public void setQueryCondition(QueryCondition queryCondition){
        this.queryCondition = queryCondition;
    }
    public QueryCondition getQueryCondition(){
        return queryCondition;
    }
    public void setTextBoxes(List<String> textBoxes){
        this.textBoxes = textBoxes;
    }
    public List<String> getTextBoxes(){
        return textBoxes;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return title;
    }
    public void setTotalCount(int totalCount){
        this.totalCount = totalCount;
    }
    public int getTotalCount(){
        return totalCount;
    }
    public void setTotalPage(int totalPage){
        this.totalPage = totalPage;
    }
    public int getTotalPage(){
        return totalPage;
    }
}
