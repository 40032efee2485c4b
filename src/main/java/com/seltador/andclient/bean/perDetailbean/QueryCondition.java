/*
 * Declares an empty class with no fields or methods.
 */
package com.seltador.andclient.bean.perDetailbean;

public class QueryCondition {
}
