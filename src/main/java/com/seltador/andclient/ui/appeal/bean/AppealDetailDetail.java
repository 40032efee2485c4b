/*
 * Holds one entry of an appeal's detailList: a currentValue and a newValue for one field,
 * identified by fieldId and fieldName, together with its data type, owning appealId and an
 * optional group. It is a plain mutable bean whose accessors only store and return values.
 */
package com.seltador.andclient.ui.appeal.bean;

/**
 * 申诉具体信息类
 *
 */
public class AppealDetailDetail {
	
	private int appealId;
	
	private long createTime;
	
	private int dataTypeId;
	
	private String dataTypeName;
	
	/**
	 * Reference to an AppealDetailGroup, null until setGroup is called. The setter keeps the given
	 * object itself, so later edits to that group show through getGroup.
	 */
	private AppealDetailGroup group;
	
	private int id;
	
	private long lastModifyTime;
	
	private int status;
	
	/**
	 * currentValue and newValue are plain Strings with no parsing or comparison here, and a null
	 * value stays null.
	 */
	private String currentValue;
	
	private int fieldId;
	
	private String fieldName;
	
	private String newValue;

	public void setAppealId(int appealId){
		this.appealId = appealId;
	}
	public int getAppealId(){
		return this.appealId;
	}
	public void setCreateTime(long createTime){
		this.createTime = createTime;
	}
	public long getCreateTime(){
		return this.createTime;
	}
	public void setDataTypeId(int dataTypeId){
		this.dataTypeId = dataTypeId;
	}
	public int getDataTypeId(){
		return this.dataTypeId;
	}
	public void setDataTypeName(String dataTypeName){
		this.dataTypeName = dataTypeName;
	}
	public String getDataTypeName(){
		return this.dataTypeName;
	}
	public void setGroup(AppealDetailGroup group){
		this.group = group;
	}
	public AppealDetailGroup getGroup(){
		return this.group;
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
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return this.status;
	}
	public String getCurrentValue() {
		return currentValue;
	}
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}
	
	
	public int getFieldId() {
		return fieldId;
	}
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

}
