/*
 * Base for screens that show one table per record of an information pool. It holds the table
 * container, the pool title and the edit-mode flags. CreditInfoEditInter lets a subclass expose a
 * pool's records as name/value items addressed by record index itemj and item index itemk.
 */
package com.seltador.andclient.ui.querycredit;

import android.widget.LinearLayout;

/**
 * 信息池分项列表详情界面(一条记录一张表),用于继承
 */
public class AbsItemListDetailActivity extends AbsListDetailActivity {
    //各条记录表格的容器
    protected LinearLayout recyclerView;
    //展示的信息池标题
    protected String poolTitle;
    //非空时可信用自审/异议
    protected String isEdit;
    //是否处于异议编辑状态
    protected boolean startEditMode = false;

    /**
     * 按信息池标题读取各条记录的名称/值
     */
    public interface CreditInfoEditInter {
        void startView();

        void startEdit(boolean startEdit);

        //把信息池的数据按记录拆分
        void setInfoLists(String poolTitle);

        //记录条数
        int getInfoSize(String poolTitle);

        //第itemj条记录的信息项数
        int getListsItemInfoSize(String poolTitle, int itemj);

        String getInfoSingleName(String poolTitle, int itemj, int itemk);

        String getInfoSingleValue(String poolTitle, int itemj, int itemk);

        int getPoolId(String poolTitle);

        long getInfoSinglefieldId(String poolTitle, int itemj, int itemk);
    }
}
