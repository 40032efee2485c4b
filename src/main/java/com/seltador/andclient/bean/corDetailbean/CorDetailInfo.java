/*
 * Groups five detail sections for one record. Each field starts as a new empty instance, so the
 * getters return a usable object before any setter runs. A setter replaces that instance outright,
 * and passing null makes the matching getter return null.
 */
package com.seltador.andclient.bean.corDetailbean;

public class CorDetailInfo {
	
	/**
	 * These fields are package-private, so classes in corDetailbean can also read or replace them
	 * without going through the accessors.
	 */
	CorBaseInfo  corBaseInfo = new CorBaseInfo();
	CorDishonisteInfo   corDishonisteInfo = new CorDishonisteInfo();
	CorHonorInfo  corHonorInfo =  new CorHonorInfo();
	CorLicenseInfo  corLicenseInfo = new CorLicenseInfo();
	CorOtherInfo   corOtherInfo = new CorOtherInfo();
	
	
	public CorOtherInfo getCorOtherInfo() {
		return corOtherInfo;
	}
	public void setCorOtherInfo(CorOtherInfo corOtherInfo) {
		this.corOtherInfo = corOtherInfo;
	}
	public CorDishonisteInfo getCorDishonisteInfo() {
		return corDishonisteInfo;
	}
	public void setCorDishonisteInfo(CorDishonisteInfo corDishonisteInfo) {
		this.corDishonisteInfo = corDishonisteInfo;
	}
	public CorHonorInfo getCorHonorInfo() {
		return corHonorInfo;
	}
	public void setCorHonorInfo(CorHonorInfo corHonorInfo) {
		this.corHonorInfo = corHonorInfo;
	}
	public CorLicenseInfo getCorLicenseInfo() {
		return corLicenseInfo;
	}
	public void setCorLicenseInfo(CorLicenseInfo corLicenseInfo) {
		this.corLicenseInfo = corLicenseInfo;
	}
	public CorBaseInfo getCorBaseInfo() {
		return corBaseInfo;
	}
	public void setCorBaseInfo(CorBaseInfo corBaseInfo) {
		this.corBaseInfo = corBaseInfo;
	}
	
	

}
