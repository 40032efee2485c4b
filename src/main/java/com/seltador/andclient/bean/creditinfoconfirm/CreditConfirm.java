/*
 * Carries the two ids a self-review submission needs, modelId as a long and poolId as an int, both
 * 0 until set.
 */
package com.seltador.andclient.bean.creditinfoconfirm;

/**
 * 信用自审提交数据类
 */
public class CreditConfirm {
    private long modelId;
    private int poolId;

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public int getPoolId() {
        return poolId;
    }

    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }
}
