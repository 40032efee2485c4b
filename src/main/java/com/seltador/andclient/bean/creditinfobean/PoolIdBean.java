/*
 * Three package-access strings with no accessors, so only code in this package can read or set
 * them.
 */
package com.seltador.andclient.bean.creditinfobean;

/**
 * 功能:返回人员信息时，所需要的每一个的bean
 */
public class PoolIdBean {
    String id;
    String poolDetail;
    String pooTitle;
}
