/*
 * A compound LinearLayout that inflates view_creditdetail_item_no_swipe into itself and shows one
 * horizontally scrolling list of CreditItemBean rows through recycleAdapter. initRecyclerview
 * builds the adapter, fills recycleLists and hides tvNox once there is at least one item. The
 * three-argument overload then adds a click listener that starts the Activity class at the clicked
 * position. getCreditItemAdapter returns null until initRecyclerview has run.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditItemAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditItemBean;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

public class AbsPerCreditDetailItemHorizontalView extends LinearLayout {

    @BindView(R.id.divTitle)
    AbsConstantDivTitleView divTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvNox)
    TextView tvNox;
    private ArrayList<CreditItemBean> recycleLists = new ArrayList<>();
    ;
    private CreditItemAdapter recycleAdapter;

    Activity mActivity;
    Context mContext;

    public AbsPerCreditDetailItemHorizontalView(Context context) {
        this(context, null);
    }

    public AbsPerCreditDetailItemHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsPerCreditDetailItemHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // The layout has to be attached before ButterKnife.bind, which looks up divTitle,
        // recyclerview and tvNox among the new children.
        LayoutInflater.from(context).inflate(R.layout.view_creditdetail_item_no_swipe, this);
        ButterKnife.bind(this);
    }

    public void initDivTtile(int StringId, int vertcalColor, int horizontalColor) {
        divTitle.initView(StringId, vertcalColor, horizontalColor);
    }

    public AbsConstantDivTitleView getDivTitle() {
        return divTitle;
    }

    /**
     * Each call makes a new adapter but appends to the same recycleLists and adds another gray
     * divider. menuNames needs at least menuImgs.length entries, because the loop indexes both
     * arrays up to that length.
     */
    public void initRecyclerview(String[] menuNames, int[] menuImgs) {
        //默认滚动X轴
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        for (int i = 0; i < menuImgs.length; i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames[i];
            item.ItemImg = menuImgs[i];
            recycleLists.add(item);
        }

        // tvNox is only ever hidden here, never shown again. With 0 images it keeps the visibility
        // set in the layout; with 3 it becomes GONE and stays GONE through later calls.
        if (menuImgs.length > 0) tvNox.setVisibility(View.GONE);
        recycleAdapter.updateList(recycleLists);
    }

    /**
     * activitys needs an entry for every item position, in menuImgs order; each click passes an
     * empty Bundle to ContextUtil.startActivity.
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

    public CreditItemAdapter getCreditItemAdapter() {
        return  recycleAdapter;
    }
}
