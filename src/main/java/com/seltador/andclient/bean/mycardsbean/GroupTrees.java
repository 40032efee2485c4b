/*
 * Pairs one Group with its list of Pools; both are plain references that start null and are
 * returned exactly as stored.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.List;

public class GroupTrees {
    private Group group;

    private List<Pools> pools;

    public void setGroup(Group group){
        this.group = group;
    }
    public Group getGroup(){
        return this.group;
    }
    public void setPools(List<Pools> pools){
        this.pools = pools;
    }
    public List<Pools> getPools(){
        return this.pools;
    }
}
