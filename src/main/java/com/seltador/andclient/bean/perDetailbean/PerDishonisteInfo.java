/*
 * Adds nothing to PerBaseInfo; it only gives that shape its own type.
 */
package com.seltador.andclient.bean.perDetailbean;

public class PerDishonisteInfo extends PerBaseInfo {
}
