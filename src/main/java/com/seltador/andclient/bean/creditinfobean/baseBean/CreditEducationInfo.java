/*
 * Holds one category's data values with its ID, title, update time and a group count, and splits
 * the flat value list into that many equal consecutive groups read through getLists; list and size
 * must be set before setLists runs.
 */
package com.seltador.andclient.bean.creditinfobean.baseBean;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

public class CreditEducationInfo {

    /** 数据更新时间 */
    private String dataConfirmed;

    public String getDataConfirmed() {
        return dataConfirmed;
    }

    public void setDataConfirmed(String dataConfirmed) {
        this.dataConfirmed = dataConfirmed;
    }



    /** 类别 */
    int poolID;
    /** 类目名称 */
    private String poolTitle;

    public int getPoolID() {
        return poolID;
    }

    public void setPoolID(int poolID) {
        this.poolID = poolID;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** 条数 */
    int size=0;



    public String getPoolTitle() {
        return poolTitle;
    }

    public void setPoolTitle(String poolTitle) {
        this.poolTitle = poolTitle;
    }


    /**
     * 基本信息值
     */
    List<DataValue> list = new LinkedList<DataValue>();

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    /**
     * Group length is list.size()/size by integer division, so 10 values with size 3 give indices
     * 0–2, 3–5 and 6–8 and the tenth is left out; size 0 adds nothing, and each call appends more
     * groups.
     */
    public void setLists() {
        if(size!=0){
            int postion=list.size()/size;
            int start=0;
            for(int i=0;i<size;i++){
                int end=postion*(i+1);
                // Each group is a subList view backed by list, not a copy.
                lists.add(list.subList(start,end));
                start=end;
            }
        }
    }
    public List<List<DataValue>> getLists() {
        return lists;
    }
    List<List<DataValue>> lists = new LinkedList<List<DataValue>>();

}
