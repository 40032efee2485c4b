/*
 * Adds nothing to BaseDongShiInfo; it only gives that shape its own type name.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class LicenseZhuXiaoInfo extends BaseDongShiInfo {
}
