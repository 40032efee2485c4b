package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.corDetailbean.pojo.Pool;

import java.util.List;

/**
 * One data pool within a group: a Pool descriptor, a dataConfirmed flag kept as an unparsed
 * string, and a list of TitleValues. titleValueSize is stored separately and never computed from
 * that list, so the two agree only if the code that fills this bean sets both consistently.
 */
public class PoolData {
    private String dataConfirmed;
    private Pool pool;
    private int titleValueSize;
    private List<TitleValues> titleValues;
    public void setDataConfirmed(String dataConfirmed) {
         this.dataConfirmed = dataConfirmed;
     }
     public String getDataConfirmed() {
         return dataConfirmed;
     }

    public void setPool(Pool pool) {
         this.pool = pool;
     }
     public Pool getPool() {
         return pool;
     }

    public void setTitleValueSize(int titleValueSize) {
         this.titleValueSize = titleValueSize;
     }
     public int getTitleValueSize() {
         return titleValueSize;
     }

    public void setTitleValues(List<TitleValues> titleValues) {
         this.titleValues = titleValues;
     }
     public List<TitleValues> getTitleValues() {
         return titleValues;
     }

}
