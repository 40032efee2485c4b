/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.seltador.andclient.bean.corDetailbean;

public class QueryCondition {
     
}
