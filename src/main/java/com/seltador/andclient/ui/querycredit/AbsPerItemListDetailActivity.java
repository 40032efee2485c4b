/*
 * Shows one credit-information pool of a person as a stack of lists, and sends each field lookup
 * to the matching sub-record of the inherited perDetailInfo. A pool is chosen by its title. Every
 * lookup method compares that title, in a fixed order, against the pool titles of the nine
 * sub-records reached through getBaseInfo, getDishonisteInfoInfo, getHonorInfo and
 * getImportantJobInfo, and reads from the first one that matches. startEdit rebuilds the screen
 * from these lookups: one RecyclerView of CreditInfoBean rows per sub-list, with a horizontal line
 * between lists. When editing is active, tapping a row puts the person, the pool and the field
 * into a Bundle and opens PerItemListAppealDetailActivity.
 */
package com.seltador.andclient.ui.querycredit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.seltador.andclient.App;
import com.seltador.andclient.ui.view.AbsLineHorizontalView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditInfoSelfAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

/**
 * The activity is its own CreditInfoEditInter, so the lookup overrides below are what startEdit
 * calls. All of them read the fields perDetailInfo, poolTitle and isEdit, which are not declared
 * here and so come from AbsItemListDetailActivity.
 */
public class AbsPerItemListDetailActivity extends AbsItemListDetailActivity implements AbsItemListDetailActivity.CreditInfoEditInter {

    /**
     * Both lifecycle overrides only forward to the parent, so all creation and resume work happens
     * there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the whole list area for the current poolTitle. The startEdit argument is copied
     * into every row's startEdit flag, and every row is marked editable whenever isEdit is
     * non-null. Example: a pool with three sub-lists leaves five children in recyclerView, in the
     * order list 0, line, list 1, line, list 2.
     */
    @Override
    public void startEdit(boolean startEdit) {
        //进入编辑状态
        recyclerView.removeAllViews();
        // getInfoSize returns 0 for a null, empty or unmatched title. In that case the loop adds
        // nothing, and the area stays empty after the removeAllViews call above.
        int listCount = getInfoSize(poolTitle);
        for (int i = 0; i < listCount; i++) {
            // Only index 1 is built as a MyRecyclerView, and only its click handler also shows a
            // short toast with the tapped position. Every other index uses a plain RecyclerView
            // with otherwise identical setup, so any change to row building has to be made in both
            // branches.
            if (i == 1) {
                MyRecyclerView recycle = new MyRecyclerView(this);
                {

                    // The adapter is created with null as its second argument, and its rows are
                    // supplied afterwards through updateList.
                    CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);
                    recycle.setAdapter(recycleAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    recycle.setLayoutManager(linearLayoutManager);
                    recycle.setBackgroundColor(Color.TRANSPARENT);
                    recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
                    recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    ArrayList<CreditInfoBean> recycleList = new ArrayList<>();
                    // The loop bound is re-evaluated on every pass, so the title dispatch in
                    // getListsItemInfoSize runs once per row plus once more at the end. Index i is
                    // always a valid sub-list index here because it stays below the value
                    // getInfoSize returned.
                    for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                        // Each bean takes its name, value and fieldId from entry j of sub-list i,
                        // going through the same title dispatch three times. isSelected always
                        // starts false, so no row begins selected after a rebuild.
                        CreditInfoBean item = new CreditInfoBean();
                        item.isSelected = false;
                        item.name = getInfoSingleName(poolTitle, i, j);
                        item.value = getInfoSingleValue(poolTitle, i, j);
                        item.fieldId = getInfoSinglefieldId(poolTitle, i, j);

                        // isEditable depends only on whether the inherited isEdit is non-null,
                        // never on what it holds.
                        if (isEdit != null) {
                            item.isEditable = true;
                        }else{
                            item.isEditable = false;
                        }

                        if (startEdit) {
                            item.startEdit = true;
                        }
                        else {
                            item.startEdit = false;
                        }

                        recycleList.add(item);
                    }
                    // The finished list is handed to the adapter in a single call after all rows
                    // are built, not row by row.
                    recycleAdapter.updateList(recycleList);

                    // The listener is attached only when isEdit is non-null and startEdit is true.
                    // Outside edit mode, tapping a row therefore opens nothing, even though its
                    // isEditable flag may be true.
                    if (isEdit !=null && startEdit){
                        recycleAdapter.setOnDKClickListener(new CreditInfoSelfAdapter.OnDKClickListener() {
                            @Override
                            public void onDKClick(View v, CreditInfoBean item, int position) {
                                App.showShortToast("1     "+position);

                                // These are the extras passed to the appeal screen. baseName and
                                // baseId come from the first natural-info sub-list, itemName and
                                // itemId identify the pool, and name, value and fieldId identify
                                // the tapped field.
                                Bundle b = new Bundle();
                                b.putString("baseName",getBaseName());
                                b.putString("baseId",getBaseIDcard());
                                b.putString("itemName",poolTitle);
                                // getPoolId returns an int, which is widened to long here for
                                // putLong.
                                b.putLong("itemId",getPoolId(poolTitle));
                                b.putString("name",item.name);
                                b.putString("value",item.value);
                                b.putLong("fieldId",item.fieldId);
                                // poolTitle is read through the activity when the row is tapped,
                                // not captured when the listener is built. The launched screen
                                // therefore receives whichever pool title is current at tap time.
                                ContextUtil.startActivity(AbsPerItemListDetailActivity.this, PerItemListAppealDetailActivity.class,b);
                            }
                        });
                    }
                }

                // Each list is full width and as tall as its content, with a 50-pixel bottom
                // margin below it; setMargins takes pixels.
                RecyclerView.LayoutParams rlps = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlps.setMargins(0, 0, 0, 50);
                recycle.setLayoutParams(rlps);

                if (i != 0) {
                    AbsLineHorizontalView line = new AbsLineHorizontalView(this);
                    recyclerView.addView(line);
                }
                recyclerView.addView(recycle);
            }
            else {
                // Same construction as the index-1 branch without the toast. The Bundle keys and
                // the launched activity are identical.
                RecyclerView recycle = new RecyclerView(this);
                {
                    CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);
                    recycle.setAdapter(recycleAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    recycle.setLayoutManager(linearLayoutManager);
                    recycle.setBackgroundColor(Color.TRANSPARENT);
                    recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
                    recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    ArrayList<CreditInfoBean> recycleList = new ArrayList<>();
                    for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                        CreditInfoBean item = new CreditInfoBean();
                        item.isSelected = false;
                        item.name = getInfoSingleName(poolTitle, i, j);
                        item.value = getInfoSingleValue(poolTitle, i, j);
                        item.fieldId = getInfoSinglefieldId(poolTitle, i, j);

                        if (isEdit != null) {
                            item.isEditable = true;
                        }else{
                            item.isEditable = false;
                        }

                        if (startEdit) {
                            item.startEdit = true;
                        }
                        else {
                            item.startEdit = false;
                        }

                        recycleList.add(item);
                    }
                    // Rows reach the adapter only after all of them are built, as in the other
                    // branch.
                    recycleAdapter.updateList(recycleList);

                    // As above, the tap listener exists only while editing is started and isEdit
                    // is non-null.
                    if (isEdit != null && startEdit){
                        recycleAdapter.setOnDKClickListener(new CreditInfoSelfAdapter.OnDKClickListener() {
                            @Override
                            public void onDKClick(View v, CreditInfoBean item, int position) {
                                Bundle b = new Bundle();
                                b.putString("baseName",getBaseName());
                                b.putString("baseId",getBaseIDcard());
                                b.putString("itemName",poolTitle);
                                b.putLong("itemId",getPoolId(poolTitle));
                                b.putString("name",item.name);
                                b.putString("value",item.value);
                                b.putLong("fieldId",item.fieldId);
                                ContextUtil.startActivity(AbsPerItemListDetailActivity.this, PerItemListAppealDetailActivity.class,b);
                            }
                        });
                    }
                }

                // Same layout parameters as the other branch: full width, content height and a
                // 50-pixel bottom margin.
                RecyclerView.LayoutParams rlps = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlps.setMargins(0, 0, 0, 50);
                recycle.setLayoutParams(rlps);

                // A separator goes before every list except the first, so n lists produce n - 1
                // lines.
                if (i != 0) {
                    AbsLineHorizontalView line = new AbsLineHorizontalView(this);
                    recyclerView.addView(line);
                }
                recyclerView.addView(recycle);
            }
        }
    }

    /**
     * Refreshes the natural-info lists through setLists, then returns the value of entry 0 in
     * sub-list 0. It returns "" when any link in the chain is null or there are no sub-lists. A
     * first sub-list with no entries makes get(0) fail instead of returning "".
     */
    String getBaseName() {
        perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
        return perDetailInfo != null && perDetailInfo.getBaseInfo() != null &&
                perDetailInfo.getBaseInfo().getNaturalInfo() != null &&
                perDetailInfo.getBaseInfo().getNaturalInfo().getLists() != null &&
                !perDetailInfo.getBaseInfo().getNaturalInfo().getLists().isEmpty() ? perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(0).get(0).getValue() : "";
    }

    /**
     * Works like getBaseName but reads entry 1 of the first natural-info sub-list. That sub-list
     * needs at least two entries, or get(1) fails.
     */
    String getBaseIDcard() {
        perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
        return perDetailInfo != null && perDetailInfo.getBaseInfo() != null &&
                perDetailInfo.getBaseInfo().getNaturalInfo() != null &&
                perDetailInfo.getBaseInfo().getNaturalInfo().getLists() != null &&
                !perDetailInfo.getBaseInfo().getNaturalInfo().getLists().isEmpty() ? perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(0).get(1).getValue() : "";
    }


    /**
     * Calls the list-building method of whichever pool matches poolTitle. A null, empty or
     * unmatched title changes nothing.
     */
    @Override
    public void setInfoLists(String poolTitle) {
        // The empty first branch keeps null and empty titles away from the equals calls below,
        // which would otherwise be made on a null receiver.
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            // The natural-info, education-info and important-job records rebuild through setLists.
            // The pools under getDishonisteInfoInfo and getHonorInfo use setListss instead.
            perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            perDetailInfo.getBaseInfo().getEducationInfo().setLists();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            perDetailInfo.getHonorInfo().getHonorOtherInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            perDetailInfo.getHonorInfo().getHonorRedMDInfo().setListss();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            perDetailInfo.getImportantJobInfo().setLists();
        }
    }

    /**
     * Returns how many sub-lists the pool holds, not how many rows. This is the number of separate
     * lists startEdit draws.
     */
    @Override
    public int getInfoSize(String poolTitle) {
        int count = 0;
        // Titles are tested in the same order in every lookup in this class. If two pools share a
        // title, the earlier one in this chain always wins, for counts and for values alike.
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            // size() of the outer list gives the sub-list count. Example: lists [[a, b], [c]] give
            // 2.
            count = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().size();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            count = perDetailInfo.getBaseInfo().getEducationInfo().getLists().size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            // The pools under getDishonisteInfoInfo and getHonorInfo keep their rows in getListss
            // rather than getLists. Each branch reads whichever accessor its record has.
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            count = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            count = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().size();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            count = perDetailInfo.getImportantJobInfo().getLists().size();
        }
        return count;
    }

    //ii个列表，jj单个列表条目
    @Override
    public int getListsItemInfoSize(String poolTitle, int ii) {
        // Returns the entry count of sub-list ii in the pool, or 0 for a null, empty or unmatched
        // title. ii must be below getInfoSize for the same title, or get(ii) fails. Example: lists
        // [[a, b], [c]] with ii = 0 give 2.
        int count = 0;
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            count = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            count = perDetailInfo.getBaseInfo().getEducationInfo().getLists().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            count = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            count = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            count = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().get(ii).size();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            count = perDetailInfo.getImportantJobInfo().getLists().get(ii).size();
        }
        return count;
    }

    /**
     * Returns the name of entry jj in sub-list ii, or "" when no pool matches. Both indices must
     * be in range, since each branch calls get twice with no bounds check.
     */
    @Override
    public String getInfoSingleName(String poolTitle, int ii, int jj) {
        String name = "";
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            // Each branch walks the chain pool, outer list, get(ii), get(jj), getName. The other
            // single-entry lookups below follow the same path and end in getValue or getFieldId
            // instead.
            name = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            name = perDetailInfo.getBaseInfo().getEducationInfo().getLists().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            name = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            name = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            name = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            name = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            name = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            name = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().get(ii).get(jj).getName();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            name = perDetailInfo.getImportantJobInfo().getLists().get(ii).get(jj).getName();
        }
        return name;
    }

    //返回信息值
    @Override
    public String getInfoSingleValue(String poolTitle, int ii, int jj) {
        // Starts as "" so that an unmatched title yields an empty value rather than null. The
        // value itself may still be null if an entry holds null.
        String value = "";
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            // Example: with lists [[a, b], [c]], ii = 1 and jj = 0 read the value of c.
            value = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            value = perDetailInfo.getBaseInfo().getEducationInfo().getLists().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            value = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            value = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().get(ii).get(jj).getValue();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            value = perDetailInfo.getImportantJobInfo().getLists().get(ii).get(jj).getValue();
        }
        return value;
    }

    public String getInfoDateConfirmed(String poolTitle) {
        String value = "";
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            value = perDetailInfo.getBaseInfo().getNaturalInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            value = perDetailInfo.getBaseInfo().getEducationInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            value = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            value = perDetailInfo.getHonorInfo().getHonorOtherInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            value = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getDataConfirmed();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            value = perDetailInfo.getImportantJobInfo().getDataConfirmed();
        }
        return value;
    }

    //信息池poolId
    @Override
    public int getPoolId(String poolTitle){
        // Stays 0 when the title is null, empty or unmatched. The education-info and important-job
        // records expose their id through getPoolID, the others through getPoolId.
        int poolId=0;
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            poolId = perDetailInfo.getBaseInfo().getNaturalInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            poolId = perDetailInfo.getBaseInfo().getEducationInfo().getPoolID();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            poolId = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            poolId = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            poolId = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            poolId = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            poolId = perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            poolId = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolId();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            poolId = perDetailInfo.getImportantJobInfo().getPoolID();
        }
        return poolId;
    }
    //信息项fieldId
    @Override
    public long getInfoSinglefieldId(String poolTitle, int ii, int jj) {
        // Stays 0 when no pool matches. Otherwise it holds the getFieldId of entry jj in sub-list
        // ii, which startEdit stores in each bean and later sends as the fieldId extra.
        long fieldId = 0;
        if (poolTitle == null || poolTitle.isEmpty()) {

        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
            //记得判空以及显示！！！
            fieldId = perDetailInfo.getBaseInfo().getEducationInfo().getLists().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().get(ii).get(jj).getFieldId();
        } else if (poolTitle.equals(perDetailInfo.getImportantJobInfo().getPoolTitle())) {
            fieldId = perDetailInfo.getImportantJobInfo().getLists().get(ii).get(jj).getFieldId();
        }
        return fieldId;
    }

    /**
     * The override has an empty body, so calling startView on this activity has no effect; the
     * list views are built in startEdit.
     */
    @Override
    public void startView() {}
}
