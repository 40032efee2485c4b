/*
 * Groups one block: its BlockInfo, a list of DataArray entries, two counts and a ParentInfo.
 * dataCount is stored separately from dataArray, so it need not equal the list size, and the list
 * reference is kept exactly as passed, so later changes by the caller show here.
 */
package com.seltador.andclient.bean.perDetailbean;

import java.util.List;

public class BlockList {

    private BlockInfo blockInfo;
    private List<DataArray> dataArray;
    private int dataCount;
    private int linkedPoolCount;
    private ParentInfo parentInfo;

    public void setBlockInfo(BlockInfo blockInfo){
        this.blockInfo = blockInfo;
    }
    public BlockInfo getBlockInfo(){
        return blockInfo;
    }
    public void setDataArray(List<DataArray> dataArray){
        this.dataArray = dataArray;
    }
    public List<DataArray> getDataArray(){
        return dataArray;
    }
    public void setDataCount(int dataCount){
        this.dataCount = dataCount;
    }
    public int getDataCount(){
        return dataCount;
    }
    public void setLinkedPoolCount(int linkedPoolCount){
        this.linkedPoolCount = linkedPoolCount;
    }
    public int getLinkedPoolCount(){
        return linkedPoolCount;
    }
    public void setParentInfo(ParentInfo parentInfo){
        this.parentInfo = parentInfo;
    }
    public ParentInfo getParentInfo(){
        return parentInfo;
    }
}
