package com.seltador.andclient.bean.creditinfobean;

/**
 * Header of one group inside a GroupDataList: name, note, title, numeric id and status, each set
 * and read separately. Nothing is checked or defaulted beyond Java's null for strings and zero for
 * ints, and no meaning for status values is fixed here.
 */
public class Group {
    private String groupName;
    private String groupNote;
    private String groupTitle;
    private int id;
    private int status;
    public void setGroupName(String groupName) {
         this.groupName = groupName;
     }
     public String getGroupName() {
         return groupName;
     }

    public void setGroupNote(String groupNote) {
         this.groupNote = groupNote;
     }
     public String getGroupNote() {
         return groupNote;
     }

    public void setGroupTitle(String groupTitle) {
         this.groupTitle = groupTitle;
     }
     public String getGroupTitle() {
         return groupTitle;
     }

    public void setId(int id) {
         this.id = id;
     }
     public int getId() {
         return id;
     }

    public void setStatus(int status) {
         this.status = status;
     }
     public int getStatus() {
         return status;
     }

}
