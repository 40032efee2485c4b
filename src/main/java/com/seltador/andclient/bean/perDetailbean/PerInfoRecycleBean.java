/*
 * Builds the item lists for a list screen as parallel lists: each set*Params call appends one
 * entry to listTitle, listImg, listClass, titleArgs and countArgs, so index i across them
 * describes one item. listClass holds the Activity class to open when that item is clicked.
 * editArgs exists only when the boolean constructor gets true. setPerParams checks for it,
 * setCorParams never touches it, and setParams with isEdit true and setPerParamsEdit add to it
 * unchecked, so those two need an edit-enabled instance.
 */
package com.seltador.andclient.bean.perDetailbean;

import com.seltador.andclient.ui.querycredit.CorItemListDetailActivity;
import com.seltador.andclient.ui.querycredit.PerItemListDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息的recylerView的Bean实体类
 */

public class PerInfoRecycleBean {
    // 标题的全部参数
    List<String> listTitle = null;
    List<Integer> listImg = null;
    List<Class> listClass = null;
    // 点击item启动的Activity的标题参数
    List<String> titleArgs = null;
    List<Integer> countArgs = null;

    // 个人信息编辑参数
    List<String> editArgs = null;

    /**
     * 往包裹处填入东西
     */
    public void setParams(String title, int imgID, Class ename, int count,boolean isEdit,String editArg){
        // The title is stored twice, in listTitle and in titleArgs. With isEdit false, editArgs
        // gets nothing, so it grows shorter than the other lists.
        listTitle.add(title);
        listImg.add(imgID);
        listClass.add(ename);
        titleArgs.add(title);
        countArgs.add(count);
        // 横向滑动recylerView进行编辑时
        if (isEdit){
            editArgs.add(editArg);
        }
    }
    /**
     * Example: two calls on new PerInfoRecycleBean(true) leave five lists of size 2 and editArgs
     * as ["edit","edit"]. On the no-argument bean, editArgs stays null and is skipped.
     */
    public void setPerParams(String title, int imgID,  int count){
        listTitle.add(title);
        listImg.add(imgID);
        listClass.add(PerItemListDetailActivity.class);
        titleArgs.add(title);
        countArgs.add(count);
        // 横向滑动recylerView进行编辑时
        if (editArgs != null){
            editArgs.add("edit");
        }
    }
    /**
     * Leaves editArgs unchanged, so mixing this with setPerParams on an edit bean makes editArgs
     * indexes drift from the others.
     */
    public void setCorParams(String title, int imgID,  int count){
        listTitle.add(title);
        listImg.add(imgID);
        listClass.add(CorItemListDetailActivity.class);
        titleArgs.add(title);
        countArgs.add(count);
    }

    /**
     * Appends "edit" without a null check, so it needs the instance built with isEdit true.
     */
    public void setPerParamsEdit(String title, int imgID,  int count){
        listTitle.add(title);
        listImg.add(imgID);
        listClass.add(PerItemListDetailActivity.class);
        titleArgs.add(title);
        countArgs.add(count);
        // 横向滑动recylerView进行编辑时
        editArgs.add("edit");
    }

    /**
     * 需要编辑的地方，则要添加编辑相应的字段
     ***/
    public PerInfoRecycleBean(boolean isEdit) {
        // The five shared lists are always created here; editArgs is created only when isEdit is
        // true.
        listTitle = new ArrayList<>();
        listImg = new ArrayList<>();
        listClass = new ArrayList<>();
        titleArgs = new ArrayList<>();
        countArgs = new ArrayList<>();
        // 横向滑动recylerView进行编辑时
        if (isEdit){
            editArgs = new ArrayList<>();
        }
    }
    /**
     * 不需要编辑的地方，则不要添加编辑相应的字段
     ***/
    public PerInfoRecycleBean() {

        // editArgs is left null, so getEditArgs returns null for beans built this way.
        listTitle = new ArrayList<>();
        listImg = new ArrayList<>();
        listClass = new ArrayList<>();
        titleArgs = new ArrayList<>();
        countArgs = new ArrayList<>();

    }

    public List<String> getListTitle() {
        return listTitle;
    }

    /**
     * Replacing one list alone can break the index alignment with the other lists.
     */
    public void setListTitle(List<String> listTitle) {
        this.listTitle = listTitle;
    }

    public List<Integer> getListImg() {
        return listImg;
    }

    public void setListImg(List<Integer> listImg) {
        this.listImg = listImg;
    }

    public List<Class> getListClass() {
        return listClass;
    }

    public void setListClass(List<Class> listClass) {
        this.listClass = listClass;
    }

    public List<String> getTitleArgs() {
        return titleArgs;
    }

    public void setTitleArgs(List<String> titleArgs) {
        this.titleArgs = titleArgs;
    }

    public List<Integer> getCountArgs() {
        return countArgs;
    }

    public void setCountArgs(List<Integer> countArgs) {
        this.countArgs = countArgs;
    }

    public List<String> getEditArgs() {
        return editArgs;
    }

    public void setEditArgs(List<String> editArgs) {
        this.editArgs = editArgs;
    }
}
