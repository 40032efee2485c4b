/*
 * Six public String fields hold one authority-code record; there are no accessors.
 */
package com.seltador.andclient.bean.authoritycodebean;

public class AuthorityCodeQuery {
    public String authorityCode;
    public String userType;
    public String authorityFirtQueryTime;
    public String authorityValidTime;
    public String authorityName;
    public String status;
}
