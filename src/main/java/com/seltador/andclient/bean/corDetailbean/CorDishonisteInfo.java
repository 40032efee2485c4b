/*
 * Adds nothing to CorBaseInfo; it only gives that shape its own type.
 */
package com.seltador.andclient.bean.corDetailbean;

public class CorDishonisteInfo extends CorBaseInfo {
}
