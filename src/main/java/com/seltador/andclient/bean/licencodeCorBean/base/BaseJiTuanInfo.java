/*
 * Holds a flat DataValue list and, once setListss has run, count consecutive equal-sized slices of
 * it in listss; count and lists must be set before that call.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

public class BaseJiTuanInfo {

    int count;
    private int poolIcon;
    int poolId;
    String poolTitle;
    List<DataValue> lists = new LinkedList<DataValue>();
    List<List<DataValue>> listss = new LinkedList<List<DataValue>>();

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
     * Slice size is lists.size() / count, rounded down; for example, 7 entries with count 3 give
     * slices [0,2), [2,4) and [4,6), leaving entry 6 in no slice. A count of 0 skips the work and
     * so avoids division by zero, and a negative count adds nothing. Each call appends more slices
     * to listss.
     */
    public void setListss() {
        if (count != 0) {
            int postion = lists.size() / count;
            int start = 0;
            for (int i = 0; i < count; i++) {
                int end = postion * (i + 1);
                // subList returns a view backed by lists, so a later structural change to lists
                // may make these slices fail on access, and calling setLists afterwards leaves
                // them tied to the old list.
                listss.add(lists.subList(start, end));
                start = end;
            }
        }
    }

    public List<List<DataValue>> getListss() {
        return listss;
    }
}
