/*
 * Holds a DataValue list, which starts empty and is public as well as exposed by accessors. It
 * also holds two fixed captions, for name and ID number, which have getters but no setters.
 */
package com.seltador.andclient.bean.corDetailbean;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

public class CorLicenseInfo {
	
	
	public List<DataValue> list = new LinkedList<>();
	private String titleName = "姓名";
	private String titleIDcard = "证件号码";
	
	
	public List<DataValue> getList() {
		return list;
	}
	public void setList(List<DataValue> list) {
		this.list = list;
	}
	public String getTitleName() {
		return titleName;
	}

	
	public String getTitleIDcard() {
		return titleIDcard;
	}
	
	

}
