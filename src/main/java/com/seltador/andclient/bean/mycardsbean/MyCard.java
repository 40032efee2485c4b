/*
 * Carries one card's fields and decides which group and pool entries are shown, based on its
 * scopeTree. setDisplayItem walks scopeTree and records group titles and "group_pool" keys in two
 * lists; isGroupDisplayItem and isPoolDisplayItem then answer by searching those lists. Call
 * setScopeTree and setDisplayItem before either check, since until then both lists are empty and
 * every check returns false.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 可以用来展示卡片信息
 *
 */
public class MyCard {

    private String alias;
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    private String parentName;
    /**
     * attr and attrJson are stored separately; no method here parses one into the other or keeps
     * them in step.
     */
    private Attr attr;
    private String attrJson;

    public String getScopeJson() {
        return scopeJson;
    }

    public void setScopeJson(String scopeJson) {
        this.scopeJson = scopeJson;
    }

    /**
     * scopeJson is likewise independent of scopeList and scopeTree.
     */
    private String scopeJson;

    private String cardTitle;
    private String cardType;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long createTime;
    private long id;
    private String idCard;
    private long lastModifyTime;
    private long modelId;
    private List<ScopeList> scopeList;
    private ScopeTree scopeTree;
    private int status;
    private int userId;
    private int validDays;
    private String imgPath;

    public String getCardNote() {
        return cardNote;
    }

    public void setCardNote(String cardNote) {
        this.cardNote = cardNote;
    }

    private String cardNote;


    public String getAttrJson(){
        return this.attrJson;
    }

    public void setAttrJson(String attrJson) { this.attrJson = attrJson; }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    private String invokeUrl;
    public String getInvokeUrl() {
        return invokeUrl;
    }

    public void setInvokeUrl(String invokeUrl) {
        this.invokeUrl = invokeUrl;
    }

    public void setAttr(Attr attr) {
        this.attr = attr;
    }
    public Attr getAttr() {
        return attr;
    }

    public void setCardTitle(String cardTitle){
        this.cardTitle = cardTitle;
    }
    public String getCardTitle(){
        return this.cardTitle;
    }

    public void setCardType(String cardType){
        this.cardType = cardType;
    }
    public String getCardType(){
        return this.cardType;
    }
    public void setId(long id){
        this.id = id;
    }
    public long getId(){
        return this.id;
    }
    public void setIdCard(String idCard){
        this.idCard = idCard;
    }
    public String getIdCard(){
        return this.idCard;
    }
    public void setLastModifyTime(long lastModifyTime){
        this.lastModifyTime = lastModifyTime;
    }
    public long getLastModifyTime(){
        return this.lastModifyTime;
    }
    public void setModelId(long modelId){
        this.modelId = modelId;
    }
    public long getModelId(){
        return this.modelId;
    }
    public void setScopeList(List<ScopeList> scopeList){
        this.scopeList = scopeList;
    }
    public List<ScopeList> getScopeList(){
        return this.scopeList;
    }
    public void setScopeTree(ScopeTree scopeTree){
        this.scopeTree = scopeTree;
    }
    public ScopeTree getScopeTree(){
        return this.scopeTree;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    public void setUserId(int userId){
        this.userId = userId;
    }
    public int getUserId(){
        return this.userId;
    }
    public void setValidDays(int validDays){
        this.validDays = validDays;
    }
    public int getValidDays(){
        return this.validDays;
    }


    /**
     * 根据 scopeTree 收集要显示的 group 标题和 "group标题_pool标题"
     */
    public void setDisplayItem(){
        // scopeTree must be set before this call; a null scopeTree throws NullPointerException
        // here.
        int count = scopeTree.getGroupTrees().size();
        int poolCount;
        for(int i =0; i<count; i++) {
            poolCount = scopeTree.getGroupTrees().get(i).getPools().size();
            // A group's title is recorded even when that group has no pools.
            groupTitle.add(scopeTree.getGroupTrees().get(i).getGroup().getGroupTitle());
            for (int j = 0; j < poolCount; j++) {
                // The key joins group and pool titles with an underscore: group "Base" and pool
                // "Name" give "Base_Name", the same form isPoolDisplayItem builds.
                poolTitle.add(scopeTree.getGroupTrees().get(i).getGroup().getGroupTitle() + "_" + scopeTree.getGroupTrees().get(i).getPools().get(j).getPoolTitle());
            }
        }
    }

    /**
     * 判断 group 的信息 是否 显示，
     *
     * @return 显示返回true ，不显示返回false
     */
    List<String> groupTitle = new ArrayList<>();
    /**
     * groupTitle is only appended to, never cleared, so calling setDisplayItem twice adds
     * duplicates, which the searches here tolerate.
     */
    public boolean isGroupDisplayItem(String item){
        boolean isContained = false;
        // Null or empty input is never shown, whatever the list holds.
        if(item == null || item.isEmpty()){
            return false;
        }
        for (int i = 0; i <groupTitle.size(); i++) {
            // Linear scan by equals; the break keeps isContained true once a match is found, and
            // it stays false if the list is empty.
            isContained = item.equals(groupTitle.get(i));
            if(isContained){
                break;
            }
        }
        return isContained;
    }

    /**
     * 判断 pool 的信息 是否 显示，
     *
     * @return 显示返回true ，不显示返回false
     */
    List<String> poolTitle = new ArrayList<>();
    /**
     * Matches on the combined key only, so a pool title counts as shown only under the group it
     * was recorded with.
     */
    public boolean isPoolDisplayItem(String grouptitle, String item){
        boolean isContained = false;
        // Either argument null or empty returns false before any search.
        if(grouptitle == null || grouptitle.isEmpty()){
            return false;
        }
        if(item == null || item.isEmpty()){
            return false;
        }
        for (int i = 0; i <poolTitle.size(); i++) {
            // Rebuilds the key the same way as setDisplayItem: isPoolDisplayItem("Base", "Name")
            // matches "Base_Name".
            if(poolTitle.get(i).equals(grouptitle + "_" + item))
                isContained = true;
            else{
                isContained = false;
            }
            // Stopping at the first match keeps true; without one, the final comparison leaves
            // false.
            if(isContained){
                break;
            }
        }
        return isContained;
    }
}
