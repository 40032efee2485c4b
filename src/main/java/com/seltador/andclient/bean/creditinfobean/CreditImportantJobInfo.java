/*
 * Holds one group of DataValue entries along with group and pool identifiers, titles, a
 * confirmation string and a count, and can split its entries into equal sublists. Callers set list
 * and size first, then call setLists() to fill lists, which getLists() returns.
 */
package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：定义人员履历信息实体类
 */
public class CreditImportantJobInfo {
    private int groupID;
    private String groupTitle;
    List<DataValue> list = new LinkedList<>();
    /**
     * Number of chunks setLists() cuts list into; zero means no split.
     */
    int size=0;
    private String dataConfirmed;
    private int poolID;
    private String poolTitle;
    private int count;
    //进行拆分后的
    List<List<DataValue>> lists = new LinkedList<>();

    public boolean isEmpty(){
        return list.isEmpty();
    }

    public String getDataConfirmed() {
        return dataConfirmed;
    }

    public void setDataConfirmed(String dataConfirmed) {
        this.dataConfirmed = dataConfirmed;
    }

    public int getPoolID() {
        return poolID;
    }

    public void setPoolID(int poolID) {
        this.poolID = poolID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLists(List<List<DataValue>> lists) {
        this.lists = lists;
    }

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getPoolTitle() {
        return poolTitle;
    }

    public void setPoolTitle(String poolTitle) {
        this.poolTitle = poolTitle;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }


    /**
     * Each call appends to lists and never clears it, so a second call adds the chunks again.
     */
    public void setLists() {
        if(size!=0){
            // Chunk length is found by integer division. For example, 7 entries with size 3 gives
            // length 2, producing ranges [0,2), [2,4) and [4,6), so entry 6 lands in no chunk.
            int postion=list.size()/size;
            int before=0;
            int after;
            for(int i=0;i<size;i++){
                after=postion*(i+1);
                // subList returns views backed by list, so changes to list show through these
                // chunks.
                lists.add(list.subList(before,after));
                before=after;
            }
        }
    }

    public List<List<DataValue>> getLists() {
        return lists;
    }
}
