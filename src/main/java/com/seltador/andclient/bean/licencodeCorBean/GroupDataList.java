/*
 * Pairs one Group with a list of PoolData; both start null and are stored and returned by
 * reference, with no copying or checks.
 */
package com.seltador.andclient.bean.licencodeCorBean;

import java.util.List;

public class GroupDataList {

    private Group group;
    private List<PoolData> poolData;
    public void setGroup(Group group) {
        this.group = group;
    }
    public Group getGroup() {
        return group;
    }

    public void setPoolData(List<PoolData> poolData) {
        this.poolData = poolData;
    }
    public List<PoolData> getPoolData() {
        return poolData;
    }

}
