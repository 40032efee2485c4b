/*
 * Holds one page of AppealDetailData results together with paging counters. The counters and the
 * list are set independently and nothing recomputes one from another, so totalPage, nextPage and
 * lastPage stay as stored even if list or pageNo change.
 */
package com.seltador.andclient.ui.appeal.bean;

import java.util.List;

public class AppealPage {

	private boolean firstPage;
	
	private int firstResult;
	
	private boolean lastPage;
	
	private List<AppealDetailData> list;
	
	private int nextPage;
	
	private int pageNo;
	
	private int pageSize;
	
	private int prePage;
	
	private int totalCount;
	
	private int totalPage;

	public void setFirstPage(boolean firstpage){
		this.firstPage = firstpage;
	}
	/**
	 * The boolean getters use the get prefix rather than is, which matters to any tool that finds
	 * properties by accessor naming.
	 */
	public boolean getFirstPage(){
		return this.firstPage;
	}
	public void setFirstResult(int firstresult){
		this.firstResult = firstresult;
	}
	public int getFirstResult(){
		return this.firstResult;
	}
	public void setLastPage(boolean lastpage){
		this.lastPage = lastpage;
	}
	public boolean getLastPage(){
		return this.lastPage;
	}
	/**
	 * The list is stored by reference and is null if it was never set, so readers need to check it
	 * before iterating.
	 */
	public void setList(List<AppealDetailData> list){
		this.list = list;
	}
	public List<AppealDetailData> getList(){
		return this.list;
	}
	public void setNextPage(int nextpage){
		this.nextPage = nextpage;
	}
	public int getNextPage(){
		return this.nextPage;
	}
	public void setPageNo(int pageno){
		this.pageNo = pageno;
	}
	public int getPageNo(){
		return this.pageNo;
	}
	public void setPageSize(int pagesize){
		this.pageSize = pagesize;
	}
	public int getPageSize(){
		return this.pageSize;
	}
	public void setPrePage(int prepage){
		this.prePage = prepage;
	}
	public int getPrePage(){
		return this.prePage;
	}
	public void setTotalCount(int totalcount){
		this.totalCount = totalcount;
	}
	public int getTotalCount(){
		return this.totalCount;
	}
	public void setTotalPage(int totalpage){
		this.totalPage = totalpage;
	}
	public int getTotalPage(){
		return this.totalPage;
	}

}
