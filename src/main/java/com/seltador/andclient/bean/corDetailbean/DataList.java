/*
 * Pairs a group title with its list of BlockList entries; both start null, and the setter stores
 * the given list as is.
 */
package com.seltador.andclient.bean.corDetailbean;

import java.util.List;

public class DataList {
    private List<BlockList> blockList;
    private String groupTitle;

    public void setBlockList(List<BlockList> blockList){
        this.blockList = blockList;
    }

    public List<BlockList> getBlockList(){
        return blockList;
    }

    public void setGroupTitle(String groupTitle){
        this.groupTitle = groupTitle;
    }

    public String getGroupTitle(){
        return groupTitle;
    }
}
