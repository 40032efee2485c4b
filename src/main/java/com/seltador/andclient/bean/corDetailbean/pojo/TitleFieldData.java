package com.seltador.andclient.bean.corDetailbean.pojo;

/**
 * 标题字段数据（接口返回的 titleFieldData，未被读取）
 */
public class TitleFieldData {
}
