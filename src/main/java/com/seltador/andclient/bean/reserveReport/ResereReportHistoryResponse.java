/*
 * Holds one page of reserve report history: page position flags, neighbouring page numbers, page
 * size, totals and the page's ReserveReportBean list. It is plain state with a setter and getter
 * per field and no logic linking them. totalPage, nextPage and prePage are stored exactly as set,
 * never derived from totalCount or pageSize.
 */
package com.seltador.andclient.bean.reserveReport;

import java.util.List;

public class ResereReportHistoryResponse {
    /**
     * The boolean getters use getFirstPage and getLastPage naming rather than isFirstPage.
     */
    private boolean firstPage;
    private boolean lastPage;
    /**
     * A stored int offset; nothing here computes it from pageNo and pageSize.
     */
    private int firstResult;
    private int nextPage;
    private int pageNo;
    private int pageSize;
    private int prePage;
    private int totalCount;
    private int totalPage;
    /**
     * Remains null until setList is called; getList returns that same reference.
     */
    private List<ReserveReportBean> list;

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }
    public boolean getFirstPage() {
        return firstPage;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }
    public int getFirstResult() {
        return firstResult;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
    public boolean getLastPage() {
        return lastPage;
    }

    public void setList(List<ReserveReportBean> list) {
        this.list = list;
    }
    public List<ReserveReportBean> getList() {
        return list;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
    public int getNextPage() {
        return nextPage;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    public int getPageNo() {
        return pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public int getPageSize() {
        return pageSize;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }
    public int getPrePage() {
        return prePage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    public int getTotalPage() {
        return totalPage;
    }

}
