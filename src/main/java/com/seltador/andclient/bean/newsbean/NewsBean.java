/*
 * Mutable holder for one news item's fields, filled and read only through paired setters and
 * getters with no logic between them. Text, link and media fields start null, counters start at 0
 * and flags start false until a setter runs, so readers must handle those defaults. No field is
 * derived from another, and no setter checks its argument, so any value, including null or a
 * negative count, is stored as given.
 */
package com.seltador.andclient.bean.newsbean;

public class NewsBean {

    /**
     * attachmentNames and attachmentPaths are each one String; the class neither splits them nor
     * checks that they line up entry for entry.
     */
    private String attachmentNames;
    private String attachmentPaths;
    private String channel;
    /**
     * charge and chargeAmount are set separately, so chargeAmount keeps whatever was last set even
     * while charge is false.
     */
    private boolean charge;
    private int chargeAmount;
    /**
     * commentCount and comments are two independent counters; setting one leaves the other
     * unchanged.
     */
    private int commentCount;
    private int comments;
    private String contentImg;
    private String description;
    private int downloads;
    private int downs;
    private boolean draft;
    private boolean hasCollect;
    private int id;
    private boolean isDoc;
    private String mediaPath;
    /**
     * As with the attachments, picDescs and picPaths are stored as single strings with no pairing
     * enforced between them.
     */
    private String picDescs;
    private String picPaths;
    private boolean recommend;
    /**
     * releaseDate is kept as a raw String; nothing parses it or checks its format when it is set.
     */
    private String releaseDate;
    private int status;
    private String title;
    private String titleImg;
    private int topLevel;
    private String txt;
    private String typeImg;
    private int ups;
    private String url;
    private int views;

    public void setTitleImg(String titleImg){
        this.titleImg = titleImg;
    }
    public String getTitleImg(){
        return titleImg;
    }
    public void setChannel(String channel){
        this.channel = channel;
    }
    public String getChannel(){
        return channel;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public String getDescription(){
        return description;
    }
    public void setRecommend(boolean recommend){
        this.recommend = recommend;
    }
    /**
     * Boolean accessors here use the get prefix, as in getRecommend, getDraft and getCharge, which
     * the JavaBeans rules accept for booleans alongside the is prefix.
     */
    public boolean getRecommend(){
        return recommend;
    }
    public void setHasCollect(boolean hasCollect){
        this.hasCollect = hasCollect;
    }
    public boolean getHasCollect(){
        return hasCollect;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return title;
    }
    public void setAttachmentPaths(String attachmentPaths){
        this.attachmentPaths = attachmentPaths;
    }
    public String getAttachmentPaths(){
        return attachmentPaths;
    }
    public void setContentImg(String contentImg){
        this.contentImg = contentImg;
    }
    public String getContentImg(){
        return contentImg;
    }
    public void setTypeImg(String typeImg){
        this.typeImg = typeImg;
    }
    public String getTypeImg(){
        return typeImg;
    }
    public void setAttachmentNames(String attachmentNames){
        this.attachmentNames = attachmentNames;
    }
    public String getAttachmentNames(){
        return attachmentNames;
    }
    /**
     * With setIsDoc and getIsDoc the JavaBeans property name is isDoc, matching the field name
     * rather than doc.
     */
    public void setIsDoc(boolean isDoc){
        this.isDoc = isDoc;
    }
    public boolean getIsDoc(){
        return isDoc;
    }
    public void setDownloads(int downloads){
        this.downloads = downloads;
    }
    public int getDownloads(){
        return downloads;
    }
    public void setDraft(boolean draft){
        this.draft = draft;
    }
    public boolean getDraft(){
        return draft;
    }
    public void setPicDescs(String picDescs){
        this.picDescs = picDescs;
    }
    public String getPicDescs(){
        return picDescs;
    }
    public void setChargeAmount(int chargeAmount){
        this.chargeAmount = chargeAmount;
    }
    public int getChargeAmount(){
        return chargeAmount;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }
    public void setViews(int views){
        this.views = views;
    }
    public int getViews(){
        return views;
    }
    public void setComments(int comments){
        this.comments = comments;
    }
    public int getComments(){
        return comments;
    }
    public void setCharge(boolean charge){
        this.charge = charge;
    }
    public boolean getCharge(){
        return charge;
    }
    public void setDowns(int downs){
        this.downs = downs;
    }
    public int getDowns(){
        return downs;
    }
    public void setReleaseDate(String releaseDate){
        this.releaseDate = releaseDate;
    }
    public String getReleaseDate(){
        return releaseDate;
    }
    public void setUrl(String url){
        this.url = url;
    }
    public String getUrl(){
        return url;
    }
    public void setCommentCount(int commentCount){
        this.commentCount = commentCount;
    }
    public int getCommentCount(){
        return commentCount;
    }
    public void setTxt(String txt){
        this.txt = txt;
    }
    public String getTxt(){
        return txt;
    }
    public void setPicPaths(String picPaths){
        this.picPaths = picPaths;
    }
    public String getPicPaths(){
        return picPaths;
    }
    public void setTopLevel(int topLevel){
        this.topLevel = topLevel;
    }
    public int getTopLevel(){
        return topLevel;
    }
    public void setUps(int ups){
        this.ups = ups;
    }
    public int getUps(){
        return ups;
    }
    public void setMediaPath(String mediaPath){
        this.mediaPath = mediaPath;
    }
    public String getMediaPath(){
        return mediaPath;
    }
    /**
     * status is a raw int with no range check, so 0, the default, cannot be told apart from a
     * status never set.
     */
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return status;
    }


}
