/*
 * Gathers one person's credit record into a model id, a title and five group holders: basic,
 * important job, dishonesty, honour and other. Every group is created with the record, so a caller
 * can reach any group through its getter and fill it without building it first, or swap a whole
 * group through its setter.
 */
package com.seltador.andclient.bean.creditinfobean;

/**
 * 功能：定义人员信息实体类
 */
public class CreditInfo {
    /**
     * Kept as a long, while each group holder keeps its own id as an int.
     */
    private long modelId;
    private String title;
    /**
     * All five groups are created here with no-argument constructors, so a fresh record never
     * returns null from these getters unless a setter has stored null.
     */
    private CreditBaseInfo baseInfo=new CreditBaseInfo();
    private CreditImportantJobInfo importantJobInfo=new CreditImportantJobInfo();
    private CreditDishonisteInfo dishonisteInfoInfo=new CreditDishonisteInfo();
    private CreditHonorInfo honorInfo =new CreditHonorInfo();
    private CreditOtherInfo otherInfo =new CreditOtherInfo();

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CreditBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(CreditBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public CreditImportantJobInfo getImportantJobInfo() {
        return importantJobInfo;
    }

    public void setImportantJobInfo(CreditImportantJobInfo importantJobInfo) {
        this.importantJobInfo = importantJobInfo;
    }

    public CreditDishonisteInfo getDishonisteInfoInfo() {
        return dishonisteInfoInfo;
    }

    public void setDishonisteInfoInfo(CreditDishonisteInfo dishonisteInfoInfo) {
        this.dishonisteInfoInfo = dishonisteInfoInfo;
    }

    public CreditHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public void setHonorInfo(CreditHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }

    public CreditOtherInfo getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(CreditOtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }
}
