/*
 * Bean for one authority-code record: five private fields behind getter and setter pairs, plus
 * userType, which is public and also has accessors.
 */
package com.seltador.andclient.bean.authoritycodebean;

public class JsonAuthorityRootBean {

	private String authorityCode;
    
	/**
	 * Kept as a long, unlike the String field of the same name in AuthorityCodeQuery; it reads 0
	 * until set.
	 */
	private long authorityFirtQueryTime;
    
	private String authorityName;
    
	private String authorityValidTime;
    
	private String status;

    // 用户类型
    public String userType;

    /**
     * userType is a public field, so callers can bypass this getter and setter; both routes read
     * and write the same value.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAuthorityCode(String authorityCode) {
		this.authorityCode = authorityCode;
	}

	public String getAuthorityCode() {
		return authorityCode;
	}

	public long getAuthorityFirtQueryTime() {
		return authorityFirtQueryTime;
	}

	public void setAuthorityFirtQueryTime(long authorityFirtQueryTime) {
		this.authorityFirtQueryTime = authorityFirtQueryTime;
	}

	public void setAuthorityName(String authorityName) {
		this.authorityName = authorityName;
	}

	public String getAuthorityName() {
		return authorityName;
	}

	public void setAuthorityValidTime(String authorityValidTime) {
		this.authorityValidTime = authorityValidTime;
	}

	public String getAuthorityValidTime() {
		return authorityValidTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

}
