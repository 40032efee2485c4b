/*
 * Holds one entry of AppealDetailData's statusList, with the appeal it belongs to, its status
 * codes and timestamps, and only plain accessors.
 */
package com.seltador.andclient.ui.appeal.bean;

/**
 * 申诉状态类
 *
 */
public class AppealDetailStatus {
	
	private int appealId;
	
	private int appealStatus;
	
	private long createTime;
	
	private long handleDate;
	
	/**
	 * Unlike the other appeal beans, the id here is a String, so it is null rather than 0 until
	 * set, and it compares with equals rather than ==.
	 */
	private String id;
	
	private long lastModifyTime;
	
	private int status;

	public void setAppealId(int appealId){
		this.appealId = appealId;
	}
	public int getAppealId(){
		return this.appealId;
	}
	public void setAppealStatus(int appealStatus){
		this.appealStatus = appealStatus;
	}
	public int getAppealStatus(){
		return this.appealStatus;
	}
	public void setCreateTime(long createTime){
		this.createTime = createTime;
	}
	public long getCreateTime(){
		return this.createTime;
	}
	public void setHandleDate(long handleDate){
		this.handleDate = handleDate;
	}
	public long getHandleDate(){
		return this.handleDate;
	}
	public void setId(String id){
		this.id = id;
	}
	public String getId(){
		return this.id;
	}
	public void setLastModifyTime(long lastModifyTime){
		this.lastModifyTime = lastModifyTime;
	}
	public long getLastModifyTime(){
		return this.lastModifyTime;
	}
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return this.status;
	}

}
