/*
 * Pairs a Group with an order string and a list of PoolData entries. The setter keeps the given
 * list object itself, so later changes made through either reference show through getPoolData.
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

import java.util.List;

public class GroupDataList {

    private Group group;
    private String order;
    private List<PoolData> poolData;

    public void setGroup(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public void setPoolData(List<PoolData> poolData) {
        this.poolData = poolData;
    }

    public List<PoolData> getPoolData() {
        return poolData;
    }

}
