/*
 * Holds one block of DataValue key/value entries with its title, id, display tag and a group
 * count, and cuts the flat list into count runs of equal length. Callers fill lists and count
 * first, then call setListss, then read the runs through getListss.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

public class OtherZLQinQuanInfo {
    /**
     * 板块组数
     */
    int count;
    /**
     * 板块最后的对应的信息 标签  以怎样的形式展示
     */
    private int poolIcon;
    /**
     * 具体的key value信息列表
     */
    List<DataValue> lists = new LinkedList<DataValue>();
    /**
     * Filled only by setListss, which appends to it, so it stays empty until that call.
     */
    List<List<DataValue>> listss = new LinkedList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPoolIcon() {
        return poolIcon;
    }

    public void setPoolIcon(int poolIcon) {
        this.poolIcon = poolIcon;
    }

    public List<DataValue> getLists() {
        return lists;
    }

    public void setLists(List<DataValue> lists) {
        this.lists = lists;
    }

    /**
     * 板块对应的名字
     */
    String poolTitle;
    /**
     * 板块对应的id
     */
    int poolId;

    public String getPoolTitle() {
        return poolTitle;
    }

    public void setPoolTitle(String poolTitle) {
        this.poolTitle = poolTitle;
    }

    public int getPoolId() {
        return poolId;
    }

    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    /**
     * 把 lists 平均分成 count 段，放入 listss
     */
    public void setListss() {
        // A count of zero skips the split, which also avoids dividing by zero below.
        if (count != 0) {
            // Run length is the whole-number quotient: 6 items and count 3 give 2, so the runs
            // cover [0,2), [2,4) and [4,6).
            int postion = lists.size()/count;
            int start = 0;
            int end = 0;
            for (int i = 0; i < count; i++) {
                end = postion * (i+1);
                // subList returns a view backed by lists, not a copy, so later changes to lists
                // show through these runs.
                listss.add(lists.subList(start, end));
                start = end;
            }
        }
    }

    public List<List<DataValue>> getListss(){
        return listss;
    }

}
