/*
 * Bundles five detail sections, each held in a public field that is created eagerly with its own
 * new instance and exposed through a getter and setter.
 */
package com.seltador.andclient.bean.perDetailbean;

public class PerDetailInfo {

    //基本信息
    public PerBaseInfo baseInfo=new PerBaseInfo();
    //学历学位信息
    public PerEducationInfo educationInfo=new PerEducationInfo();
    //重要任职信息
    public PerImportantJobInfo importantJobInfo=new PerImportantJobInfo();
    //诚信信息
    public PerHonorInfo honorInfo=new PerHonorInfo();
    //失信信息
    public PerDishonisteInfo dishonisteInfoInfo=new PerDishonisteInfo();


    /**
     * Since every field starts as a new instance, these getters return non-null until a setter is
     * given null; the fields are also public, so code can swap them without any setter.
     */
    public PerBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(PerBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public PerEducationInfo getEducationInfo() {
        return educationInfo;
    }

    public void setEducationInfo(PerEducationInfo educationInfo) {
        this.educationInfo = educationInfo;
    }

    public PerImportantJobInfo getImportantJobInfo() {
        return importantJobInfo;
    }

    public void setImportantJobInfo(PerImportantJobInfo importantJobInfo) {
        this.importantJobInfo = importantJobInfo;
    }

    /**
     * The accessor names follow the field name dishonisteInfoInfo as spelled, so bean-style
     * property lookup sees the property dishonisteInfoInfo.
     */
    public PerDishonisteInfo getDishonisteInfoInfo() {
        return dishonisteInfoInfo;
    }

    public void setDishonisteInfoInfo(PerDishonisteInfo dishonisteInfoInfo) {
        this.dishonisteInfoInfo = dishonisteInfoInfo;
    }

    public PerHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public void setHonorInfo(PerHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }
}
