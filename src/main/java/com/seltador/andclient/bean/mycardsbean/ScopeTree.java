/*
 * Wraps a list of GroupTrees that is null until setGroupTrees is called. The setter stores the
 * caller's list reference as given.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.List;

public class ScopeTree {
    private List<GroupTrees> groupTrees;

     public void setGroupTrees(List<GroupTrees> groupTrees){
        this.groupTrees = groupTrees;
    }

    public List<GroupTrees> getGroupTrees(){
        return this.groupTrees;
    }

}
