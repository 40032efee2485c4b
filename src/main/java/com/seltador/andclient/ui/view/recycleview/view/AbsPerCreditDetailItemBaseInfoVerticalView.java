/*
 * A compound LinearLayout that inflates view_creditdetail_item_baseinfo into itself and drives two
 * horizontally scrolling lists of CreditItemBean rows, each with its own list and
 * CreditItemAdapter. initRecyclerview fills recyclerview2 from recycleLists through
 * recycleAdapter, while initRecyclerview2 fills recyclerview3 from recycleLists2 through
 * recycleAdapter2. The three-argument overloads build the list first and then attach a click
 * listener that starts the Activity class at the clicked position, so the adapter exists before
 * the listener is set. Getters and setters let callers reach the bound children, lists and
 * adapters directly.
 */
package com.seltador.andclient.ui.view.recycleview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditItemAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditItemBean;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

public class AbsPerCreditDetailItemBaseInfoVerticalView extends LinearLayout {

    @BindView(R.id.divTitle)
    AbsConstantDivTitleView divTitle;
    @BindView(R.id.divTitle2)
    AbsConstantDivTitleView divTitle2;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.divTitle3)
    AbsConstantDivTitleView divTitle3;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * Backs recyclerview2 and is appended to on every initRecyclerview call, so calling it twice
     * with the same arrays leaves each item in the list twice.
     */
    private ArrayList<CreditItemBean> recycleLists = new ArrayList<>();
    ;
    private CreditItemAdapter recycleAdapter;

    private ArrayList<CreditItemBean> recycleLists2 = new ArrayList<>();
    ;
    private CreditItemAdapter recycleAdapter2;
    Activity mActivity;
    Context mContext;

    /**
     * The one-argument constructor passes null attrs and the two-argument one passes defStyleAttr
     * 0, so every path ends in the three-argument constructor.
     */
    public AbsPerCreditDetailItemBaseInfoVerticalView(Context context) {
        this(context, null);
    }

    public AbsPerCreditDetailItemBaseInfoVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsPerCreditDetailItemBaseInfoVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // Passing this as root attaches the layout's children to this view, and that has to happen
        // before ButterKnife.bind, which looks up divTitle, recyclerview2 and the other ids among
        // those children.
        LayoutInflater.from(context).inflate(R.layout.view_creditdetail_item_baseinfo, this);
        ButterKnife.bind(this);
    }

    public void setDivTitle(AbsConstantDivTitleView divTitle) {
        this.divTitle = divTitle;
    }

    public AbsConstantDivTitleView getDivTitle2() {
        return divTitle2;
    }

    public void setDivTitle2(AbsConstantDivTitleView divTitle2) {
        this.divTitle2 = divTitle2;
    }

    public RecyclerView getRecyclerview2() {
        return recyclerview2;
    }

    public void setRecyclerview2(RecyclerView recyclerview2) {
        this.recyclerview2 = recyclerview2;
    }

    public AbsConstantDivTitleView getDivTitle3() {
        return divTitle3;
    }

    public void setDivTitle3(AbsConstantDivTitleView divTitle3) {
        this.divTitle3 = divTitle3;
    }

    public RecyclerView getRecyclerview3() {
        return recyclerview3;
    }

    public void setRecyclerview3(RecyclerView recyclerview3) {
        this.recyclerview3 = recyclerview3;
    }

    public ArrayList<CreditItemBean> getRecycleLists() {
        return recycleLists;
    }

    public ArrayList<CreditItemBean> getRecycleLists2() {
        return recycleLists2;
    }

    /**
     * Swaps only the reference; later initRecyclerview calls append to the new list, and
     * recycleAdapter is not handed it here.
     */
    public void setRecycleLists(ArrayList<CreditItemBean> recycleLists) {
        this.recycleLists = recycleLists;
    }

    public CreditItemAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

    public void setRecycleAdapter(CreditItemAdapter recycleAdapter) {
        this.recycleAdapter = recycleAdapter;
    }

    public CreditItemAdapter getRecycleAdapter2() {
        return recycleAdapter2;
    }

    public void setRecycleAdapter2(CreditItemAdapter recycleAdapter) {
        this.recycleAdapter2 = recycleAdapter;
    }

    /**
     * Only divTitle is set up by this class; divTitle2 and divTitle3 are reachable through their
     * getters.
     */
    public void initDivTtile(int StringId, int vertcalColor, int horizontalColor) {
        divTitle.initView(StringId, vertcalColor, horizontalColor);
    }

    public AbsConstantDivTitleView getDivTitle() {
        return divTitle;
    }

    /**
     * Builds a new recycleAdapter on each call, so a listener set on an earlier adapter does not
     * carry over. The loop runs to menuImgs.length and indexes both arrays, so menuNames needs at
     * least as many entries; with 3 images and 2 names it throws ArrayIndexOutOfBoundsException at
     * i = 2.
     */
    public void initRecyclerview(String[] menuNames, int[] menuImgs) {
        //默认滚动X轴
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview2.setAdapter(recycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(linearLayoutManager);
        // addItemDecoration adds rather than replaces, so each repeated call stacks another gray
        // divider.
        recyclerview2.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview2.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        for (int i = 0; i < menuImgs.length; i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames[i];
            item.ItemImg = menuImgs[i];
            recycleLists.add(item);
        }

        // The adapter receives the list only after the loop has filled it; with an empty menuImgs
        // it receives an empty list.
        recycleAdapter.updateList(recycleLists);
    }

    /**
     * Same steps as initRecyclerview, but for recyclerview3, recycleAdapter2 and recycleLists2,
     * with the same length rule on menuNames.
     */
    public void initRecyclerview2(String[] menuNames, int[] menuImgs) {
        //默认滚动X轴
        recycleAdapter2 = new CreditItemAdapter(mContext, null);
        recyclerview3.setAdapter(recycleAdapter2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview3.setLayoutManager(linearLayoutManager);
        recyclerview3.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview3.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        for (int i = 0; i < menuImgs.length; i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames[i];
            item.ItemImg = menuImgs[i];

            recycleLists2.add(item);
        }

        recycleAdapter2.updateList(recycleLists2);
    }

    /**
     * activitys is indexed by the clicked position, so it needs one entry per item, in menuImgs
     * order; each click passes a Bundle with no extras.
     */
    public void initRecyclerview(String[] menuNames, int[] menuImgs, final Class[] activitys) {
        initRecyclerview(menuNames, menuImgs);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View v, CreditItemBean data, int position) {
                Bundle b = new Bundle();
                ContextUtil.startActivity(mContext, activitys[position], b);
            }
        });
    }

    public void initRecyclerview2(String[] menuNames, int[] menuImgs, final Class[] activitys) {
        initRecyclerview2(menuNames, menuImgs);
        recycleAdapter2.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View v, CreditItemBean data, int position) {
                Bundle b = new Bundle();
                ContextUtil.startActivity(mContext, activitys[position], b);
            }
        });
    }

    /**
     * Same object as getRecycleAdapter, and null until initRecyclerview has run.
     */
    public CreditItemAdapter getCreditItemAdapter() {
        return  recycleAdapter;
    }
}
