/*
 * Describes a group that an AppealDetailDetail can point to through its group field, with name,
 * title, note, ordering, owner ids and timestamps. Every accessor only stores or returns a field,
 * so any meaning given to status or displayOrder is left to the code that reads it.
 */
package com.seltador.andclient.ui.appeal.bean;

/**
 * 申诉对应数据类
 *
 */
public class AppealDetailGroup {

	private long createTime;

	private int creatorId;

	/**
	 * Nothing in this class sorts by this value. An unset value reads as 0, the same as an
	 * explicit 0, so the two cannot be told apart from this field alone.
	 */
	private int displayOrder;

	private String groupName;

	private String groupNote;

	private String groupTitle;

	private int id;

	private long lastModifyTime;

	private int modelId;

	private int modifyId;

	/**
	 * This status is separate from the status fields in the other appeal beans, and setting one
	 * does not touch the others.
	 */
	private int status;

	public void setCreateTime(long createTime){
		this.createTime = createTime;
	}
	public long getCreateTime(){
		return this.createTime;
	}
	public void setCreatorId(int creatorId){
		this.creatorId = creatorId;
	}
	public int getCreatorId(){
		return this.creatorId;
	}
	public void setDisplayOrder(int displayOrder){
		this.displayOrder = displayOrder;
	}
	public int getDisplayOrder(){
		return this.displayOrder;
	}
	public void setGroupName(String groupName){
		this.groupName = groupName;
	}
	public String getGroupName(){
		return this.groupName;
	}
	public void setGroupNote(String groupNote){
		this.groupNote = groupNote;
	}
	public String getGroupNote(){
		return this.groupNote;
	}
	public void setGroupTitle(String groupTitle){
		this.groupTitle = groupTitle;
	}
	public String getGroupTitle(){
		return this.groupTitle;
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
	public void setModelId(int modelId){
		this.modelId = modelId;
	}
	public int getModelId(){
		return this.modelId;
	}
	public void setModifyId(int modifyId){
		this.modifyId = modifyId;
	}
	public int getModifyId(){
		return this.modifyId;
	}
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return this.status;
	}

}
