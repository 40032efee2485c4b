/*
 * Bundles one Pool with an order string, a dataConfirmed string and the list of TitleValues that
 * accompanies it, storing each as given. Because order is a String, sorting by it is
 * lexicographic, so "10" sorts before "9".
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

import java.util.List;

public class PoolData {

    private String dataConfirmed;
    private String order;
    private Pool pool;
    private List<TitleValues> titleValues;

    public void setDataConfirmed(String dataConfirmed) {
        this.dataConfirmed = dataConfirmed;
    }

    public String getDataConfirmed() {
        return dataConfirmed;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public void setPool(Pool pool) {
        this.pool = pool;
    }

    public Pool getPool() {
        return pool;
    }

    public void setTitleValues(List<TitleValues> titleValues) {
        this.titleValues = titleValues;
    }

    public List<TitleValues> getTitleValues() {
        return titleValues;
    }

}
