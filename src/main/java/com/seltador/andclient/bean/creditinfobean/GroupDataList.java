package com.seltador.andclient.bean.creditinfobean;

import java.util.List;

/**
 * Pairs one Group header with its PoolData list. poolDataListSize is stored on its own rather than
 * computed from the list, so it matches the list only if whoever fills the bean keeps the two in
 * step.
 */
public class GroupDataList {
    private Group group;
    private List<PoolData> poolData;
    private int poolDataListSize;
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

    public void setPoolDataListSize(int poolDataListSize) {
         this.poolDataListSize = poolDataListSize;
     }
     public int getPoolDataListSize() {
         return poolDataListSize;
     }

}
