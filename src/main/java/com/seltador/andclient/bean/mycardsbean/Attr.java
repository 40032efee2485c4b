/*
 * Holds one card's attribute values as a mutable bean and can flatten five of its string fields
 * into an ordered list of single-entry maps. The string fields start as empty strings rather than
 * null, so coverToMapList gives empty values, not nulls, unless a setter has stored null.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Attr {
    private long cardId;
    private long createTime;
    private String dh = "";
    private int id;
    private long lastModifyTime;
    private int status;

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getYx() {
        return yx;
    }

    public void setYx(String yx) {
        this.yx = yx;
    }

    public String getSsgs() {
        return ssgs;
    }

    public void setSsgs(String ssgs) {
        this.ssgs = ssgs;
    }

    /**
     * These fields are declared after their accessors, but field initializers still run before any
     * constructor body, so the getters never see null here unless a setter stored it.
     */
    private String zw="";
    private String dz="";
    private String yx="";
    private String ssgs="";

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }
    public long getCardId() {
        return cardId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public long getCreateTime() {
        return createTime;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }
    public String getDh() {
        return dh;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    /**
     * 把公司、职位、地址、电话、邮箱各放入一个单项 map 中，按顺序组成列表
     * @return
     */
    public List<Map<String, String>> coverToMapList(){
        // A new list is built on each call, so a caller can change the returned list without
        // touching this bean.
        List<Map<String, String>> result = new ArrayList<>();

        // Each entry is an anonymous HashMap subclass whose instance initializer puts one key. The
        // order is fixed as ssgs, zw, dz, dh, yx, so index 3 is always the dh entry. Field values
        // are read when each map is built, so later setter calls do not change a list that was
        // already returned. Each map still keeps a reference to this Attr.
        result.add(new HashMap<String, String>() {
            {
                put("所属公司", ssgs);
            }
        });
        result.add(new HashMap<String, String>() {
            {
                put("职位", zw);
            }
        });
        result.add(new HashMap<String, String>() {
            {
                put("地址", dz);
            }
        });
        result.add(new HashMap<String, String>() {
            {
                put("电话", dh);
            }
        });
        result.add(new HashMap<String, String>() {
            {
                put("邮箱", yx);
            }
        });
        return  result;
    }

}
