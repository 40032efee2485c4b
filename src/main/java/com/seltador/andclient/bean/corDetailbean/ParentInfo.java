/*
 * Flat record of 31 values for a parent entry, reached through BlockList.getParentInfo: the
 * org-prefixed strings, numeric identifiers, time values, display settings, three String flags and
 * six reserved strings. Each setter stores its argument unchanged and each getter returns it; no
 * value is checked or derived from another. Int fields read 0 and String fields read null until
 * set, so a caller cannot tell an unset int from one set to 0.
 */
package com.seltador.andclient.bean.corDetailbean;

public class ParentInfo{

      private String alias;
      /**
       * bFlag, iFlag and sFlag are Strings, not booleans, and their accessors are named setBFlag,
       * getBFlag and so on, capitalising the letter after set/get.
       */
      private String bFlag;
      /**
       * createTime and lastModifyTime are ints, so they hold whole values no larger than
       * 2147483647; nothing here converts them to dates.
       */
      private int createTime;
      /**
       * creatorId, id, modifyId and parentId are ints. JsonRootBean keeps its parentId as a
       * String, so moving a value between the two needs a conversion.
       */
      private int creatorId;
      private String display;
      /**
       * displayOrder and pubLevel have no range check; any int the setter receives, including a
       * negative one, is kept.
       */
      private int displayOrder;
      private String iFlag;
      private int id;
      private int lastModifyTime;
      private int modifyId;
      /**
       * The eight org-prefixed strings are independent of each other, and none is parsed or
       * checked for format.
       */
      private String orgAddr;
      private String orgCode;
      private String orgMail;
      private String orgName;
      private String orgNote;
      private String orgSite;
      private String orgTel;
      private String orgWechart;
      private int parentId;
      /**
       * parentName is stored apart from parentId; setting one does not update the other.
       */
      private String parentName;
      private int pubLevel;
      /**
       * The six reservedField strings have no fixed meaning in this class and are stored like any
       * other string.
       */
      private String reservedField01;
      private String reservedField02;
      private String reservedField03;
      private String reservedField04;
      private String reservedField05;
      private String reservedField06;
      private String sFlag;
      /**
       * showStyle and styleFlag are independent strings; setting one does not change the other.
       */
      private String showStyle;
      /**
       * status is an int here, whereas JsonAuthorityRootBean keeps its status as a String.
       */
      private int status;
      private String styleFlag;

     /**
      * Each field below gets a setter then a getter, and each accessor touches only its own field.
      */
     public void setAlias(String alias){
          this.alias = alias;
      }
     public String getAlias(){
          return this.alias;
      }
     public void setBFlag(String bFlag){
          this.bFlag = bFlag;
      }
     public String getBFlag(){
          return this.bFlag;
      }
     public void setCreateTime(int createTime){
          this.createTime = createTime;
      }
     public int getCreateTime(){
          return this.createTime;
      }
     public void setCreatorId(int creatorId){
          this.creatorId = creatorId;
      }
     public int getCreatorId(){
          return this.creatorId;
      }
     public void setDisplay(String display){
          this.display = display;
      }
     public String getDisplay(){
          return this.display;
      }
     public void setDisplayOrder(int displayOrder){
          this.displayOrder = displayOrder;
      }
     public int getDisplayOrder(){
          return this.displayOrder;
      }
     public void setIFlag(String iFlag){
          this.iFlag = iFlag;
      }
     public String getIFlag(){
          return this.iFlag;
      }
     /**
      * id is separate from parentId; nothing here links one ParentInfo to another by these
      * numbers.
      */
     public void setId(int id){
          this.id = id;
      }
     public int getId(){
          return this.id;
      }
     public void setLastModifyTime(int lastModifyTime){
          this.lastModifyTime = lastModifyTime;
      }
     public int getLastModifyTime(){
          return this.lastModifyTime;
      }
     public void setModifyId(int modifyId){
          this.modifyId = modifyId;
      }
     public int getModifyId(){
          return this.modifyId;
      }
     public void setOrgAddr(String orgAddr){
          this.orgAddr = orgAddr;
      }
     public String getOrgAddr(){
          return this.orgAddr;
      }
     public void setOrgCode(String orgCode){
          this.orgCode = orgCode;
      }
     public String getOrgCode(){
          return this.orgCode;
      }
     public void setOrgMail(String orgMail){
          this.orgMail = orgMail;
      }
     public String getOrgMail(){
          return this.orgMail;
      }
     public void setOrgName(String orgName){
          this.orgName = orgName;
      }
     public String getOrgName(){
          return this.orgName;
      }
     public void setOrgNote(String orgNote){
          this.orgNote = orgNote;
      }
     public String getOrgNote(){
          return this.orgNote;
      }
     public void setOrgSite(String orgSite){
          this.orgSite = orgSite;
      }
     public String getOrgSite(){
          return this.orgSite;
      }
     public void setOrgTel(String orgTel){
          this.orgTel = orgTel;
      }
     public String getOrgTel(){
          return this.orgTel;
      }
     public void setOrgWechart(String orgWechart){
          this.orgWechart = orgWechart;
      }
     public String getOrgWechart(){
          return this.orgWechart;
      }
     public void setParentId(int parentId){
          this.parentId = parentId;
      }
     public int getParentId(){
          return this.parentId;
      }
     public void setParentName(String parentName){
          this.parentName = parentName;
      }
     public String getParentName(){
          return this.parentName;
      }
     public void setPubLevel(int pubLevel){
          this.pubLevel = pubLevel;
      }
     public int getPubLevel(){
          return this.pubLevel;
      }
     public void setReservedField01(String reservedField01){
          this.reservedField01 = reservedField01;
      }
     public String getReservedField01(){
          return this.reservedField01;
      }
     public void setReservedField02(String reservedField02){
          this.reservedField02 = reservedField02;
      }
     public String getReservedField02(){
          return this.reservedField02;
      }
     public void setReservedField03(String reservedField03){
          this.reservedField03 = reservedField03;
      }
     public String getReservedField03(){
          return this.reservedField03;
      }
     public void setReservedField04(String reservedField04){
          this.reservedField04 = reservedField04;
      }
     public String getReservedField04(){
          return this.reservedField04;
      }
     public void setReservedField05(String reservedField05){
          this.reservedField05 = reservedField05;
      }
     public String getReservedField05(){
          return this.reservedField05;
      }
     public void setReservedField06(String reservedField06){
          this.reservedField06 = reservedField06;
      }
     public String getReservedField06(){
          return this.reservedField06;
      }
     public void setSFlag(String sFlag){
          this.sFlag = sFlag;
      }
     public String getSFlag(){
          return this.sFlag;
      }
     public void setShowStyle(String showStyle){
          this.showStyle = showStyle;
      }
     public String getShowStyle(){
          return this.showStyle;
      }
     public void setStatus(int status){
          this.status = status;
      }
     public int getStatus(){
          return this.status;
      }
     public void setStyleFlag(String styleFlag){
          this.styleFlag = styleFlag;
      }
     public String getStyleFlag(){
          return this.styleFlag;
      }

}
