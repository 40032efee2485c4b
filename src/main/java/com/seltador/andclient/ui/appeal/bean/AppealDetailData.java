/*
 * Holds one appeal record as a mutable bean: scalar fields for the applicant, contact details,
 * status codes and timestamps, plus three nested lists that link it to the other appeal beans.
 * Each setter stores its argument unchanged and each getter returns the stored value, so there is
 * no validation, no derived state and no required call order. Unset int and long fields read as 0,
 * and unset references read as null.
 */
package com.seltador.andclient.ui.appeal.bean;

import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;

import java.util.List;

/**
 * 申诉ID下的具体数据类
 *
 */
public class AppealDetailData {
	
	private long appealApplyDate;
	
	private String appealIDCard;
	
	private int appealInfoSource;
	
	private int appealStatus;
	
	private int applicantType;
	
	private String applyName;
	
	/**
	 * The list is stored by reference, so a caller that changes the list passed to setAttachments,
	 * or the one returned by getAttachments, changes this object's list too.
	 */
	private List<CreditAppealAttachment> attachments;
	
	private String code;
	
	private long createTime;
	
	private String description;
	
	/**
	 * Per-item entries of the appeal. Each AppealDetailDetail carries its own appealId and an
	 * optional AppealDetailGroup, and this bean does not tie that appealId to this object's id.
	 */
	private List<AppealDetailDetail> detailList;
	
	private String email;
	
	private long handleDate;
	
	/**
	 * The id is an int here, whereas AppealDetailStatus keeps its id as a String.
	 */
	private int id;
	
	private long lastModifyTime;
	
	private String phone;
	
	private int smsStatus;
	
	private int status;
	
	/**
	 * Status entries of the appeal, kept alongside the scalar appealStatus and status fields. The
	 * setters update each of these on its own, so the list and the scalar values are not kept in
	 * step by this class.
	 */
	private List<AppealDetailStatus> statusList;
	
	private int userId;

	public void setAppealApplyDate(long appealApplyDate){
		this.appealApplyDate = appealApplyDate;
	}
	public long getAppealApplyDate(){
		return this.appealApplyDate;
	}
	public void setAppealIDCard(String appealIDCard){
		this.appealIDCard = appealIDCard;
	}
	public String getAppealIDCard(){
		return this.appealIDCard;
	}
	public void setAppealInfoSource(int appealInfoSource){
		this.appealInfoSource = appealInfoSource;
	}
	public int getAppealInfoSource(){
		return this.appealInfoSource;
	}
	public void setAppealStatus(int appealStatus){
		this.appealStatus = appealStatus;
	}
	public int getAppealStatus(){
		return this.appealStatus;
	}
	public void setApplicantType(int applicantType){
		this.applicantType = applicantType;
	}
	public int getApplicantType(){
		return this.applicantType;
	}
	public void setApplyName(String applyName){
		this.applyName = applyName;
	}
	public String getApplyName(){
		return this.applyName;
	}
	public void setAttachments(List<CreditAppealAttachment> attachments){
		this.attachments = attachments;
	}
	public List<CreditAppealAttachment> getAttachments(){
		return this.attachments;
	}
	public void setCode(String code){
		this.code = code;
	}
	public String getCode(){
		return this.code;
	}
	public void setCreateTime(long createTime){
		this.createTime = createTime;
	}
	public long getCreateTime(){
		return this.createTime;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public String getDescription(){
		return this.description;
	}
	public void setDetailList(List<AppealDetailDetail> detailList){
		this.detailList = detailList;
	}
	public List<AppealDetailDetail> getDetailList(){
		return this.detailList;
	}
	public void setEmail(String email){
		this.email = email;
	}
	public String getEmail(){
		return this.email;
	}
	public void setHandleDate(long handleDate){
		this.handleDate = handleDate;
	}
	public long getHandleDate(){
		return this.handleDate;
	}
	public void setId(int id){
		this.id = id;
	}
	public int getId(){
		return this.id;
	}
	public void setLastModifyTime(long lastModifyTime){
		this.lastModifyTime = lastModifyTime;
	}
	public long getLastModifyTime(){
		return this.lastModifyTime;
	}
	public void setPhone(String phone){
		this.phone = phone;
	}
	public String getPhone(){
		return this.phone;
	}
	public void setSmsStatus(int smsStatus){
		this.smsStatus = smsStatus;
	}
	public int getSmsStatus(){
		return this.smsStatus;
	}
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return this.status;
	}
	public void setStatusList(List<AppealDetailStatus> statusList){
		this.statusList = statusList;
	}
	public List<AppealDetailStatus> getStatusList(){
		return this.statusList;
	}
	public void setUserId(int userId){
		this.userId = userId;
	}
	public int getUserId(){
		return this.userId;
	}

}
