package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.corDetailbean.pojo.Model;

import java.util.List;

/**
 * Top-level response shape for credit information: a list of GroupDataList entries, a Model, a
 * result string and a title. No field is initialised, so each getter returns null until its setter
 * runs. Data nests from here through GroupDataList to Group and PoolData, then to TitleValues.
 */
public class CreditInfoBean {
    private List<GroupDataList> groupDataList;
    private Model model;
    private String result;
    private String title;
    public void setGroupDataList(List<GroupDataList> groupDataList) {
         this.groupDataList = groupDataList;
     }
     public List<GroupDataList> getGroupDataList() {
         return groupDataList;
     }

    public void setModel(Model model) {
         this.model = model;
     }
     public Model getModel() {
         return model;
     }

    public void setResult(String result) {
         this.result = result;
     }
     public String getResult() {
         return result;
     }

    public void setTitle(String title) {
         this.title = title;
     }
     public String getTitle() {
         return title;
     }

}
