/*
 * A compound LinearLayout that inflates view_creditdetail_info_item and lists name/value pairs as
 * CreditInfoBean rows in a vertically scrolling RecyclerView through CreditInfoAdapter.
 * initDivTtile sets up the title, and initRecyclerview builds the adapter and fills the list. No
 * click handling is attached to the rows.
 */
package com.seltador.andclient.ui.view.recycleview.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditInfoAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;

import java.util.ArrayList;

public  class AbsPerCreditDetailItemInfoView extends LinearLayout {

    @BindView(R.id.divTitle)
    AbsConstantDivTitleView divTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srf_mains)
    SwipeRefreshLayout srfMains;
    private ArrayList<CreditInfoBean> recycleLists = new ArrayList<>();
    ;
    private CreditInfoAdapter recycleAdapter;
    Context mContext;

    public AbsPerCreditDetailItemInfoView(Context context) {
        this(context, null);
    }

    public AbsPerCreditDetailItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsPerCreditDetailItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // The layout has to be attached before ButterKnife.bind, which looks up divTitle,
        // recyclerview and srfMains among the new children.
        LayoutInflater.from(context).inflate(R.layout.view_creditdetail_info_item, this);
        ButterKnife.bind(this);
    }

    public void initDivTtile(int StringId, int vertcalColor, int horizontalColor) {
        divTitle.initView(StringId, vertcalColor, horizontalColor);
    }

    /**
     * The loop runs over names, so values must have at least names.length entries; with 2 names
     * and 1 value it throws at i = 1. Repeated calls append to recycleLists again and stack
     * another gray divider.
     */
    public void initRecyclerview(String[] names, String[] values) {
        recycleAdapter = new CreditInfoAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        for (int i = 0; i < names.length; i++) {
            CreditInfoBean item = new CreditInfoBean();
            item.isSelected = false;
            item.name = names[i];
            item.value = values[i];
            recycleLists.add(item);
        }

        // The adapter receives the list only after every pair has been added; with an empty names
        // array it receives an empty list.
        recycleAdapter.updateList(recycleLists);
    }

    public AbsConstantDivTitleView getDivTitle() {
        return divTitle;
    }
}
