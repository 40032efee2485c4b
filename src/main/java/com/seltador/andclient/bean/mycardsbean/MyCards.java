/*
 * Wraps a package-visible list of MyCard entries that starts as an empty list rather than null.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的名片列表信息
 *
 */
public class MyCards {

    List<MyCard> lists = new ArrayList<>();
}
