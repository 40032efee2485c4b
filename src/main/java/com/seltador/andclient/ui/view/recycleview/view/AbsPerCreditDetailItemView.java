/*
 * A vertical LinearLayout that inflates a credit-detail item layout holding a titled divider, a
 * swipe-refresh list and a "no info" text. Each constructor ends in the three-argument one, which
 * inflates the layout and then binds the fields. Callers then set up the title through
 * initDivTtile and fill the list through initRecyclerview. Tapping any list row opens
 * PerQueryCreditDetailActivity.
 */
package com.seltador.andclient.ui.view.recycleview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.seltador.andclient.ui.querycredit.PerQueryCreditDetailActivity;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditItemAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditItemBean;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

public class AbsPerCreditDetailItemView extends LinearLayout {
    @BindView(R.id.divTitle)
    AbsConstantDivTitleView divTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srf_mains)
    SwipeRefreshLayout srfMains;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;

    /**
     * Rows are appended here and never cleared, so a second initRecyclerview call shows both sets
     * of rows.
     */
    private ArrayList<CreditItemBean> recycleLists = new ArrayList<>();
    private CreditItemAdapter recycleAdapter;
    Context mContext;
    Activity mActivity;

    public TextView getTvNoInfo() {
        return tvNoInfo;
    }

    public void setTvNoInfo(TextView tvNoInfo) {
        this.tvNoInfo = tvNoInfo;
    }

    /**
     * Binding must come after inflation, because ButterKnife finds the views by id among the
     * children that inflating into this view has just attached.
     */
    public AbsPerCreditDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_creditdetail_item, this);
        ButterKnife.bind(this);
    }

    public AbsPerCreditDetailItemView(Context context) {
        this(context, null);
    }

    public AbsPerCreditDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void initDivTtile(int StringId, int vertcalColor, int horizontalColor) {
        divTitle.initView(StringId, vertcalColor, horizontalColor);
    }


    public void initRecyclerview(String[] menuNames, int[] menuImgs) {
        // The adapter starts with a null list, and rows are handed to it only at the end of this
        // method.
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(OVER_SCROLL_NEVER);
        // The "no info" text stays visible unless at least one image is given.
        if (menuImgs != null&&menuImgs.length>0){
            tvNoInfo.setVisibility(GONE);
        }
        // The loop count comes from menuImgs and uses the same index into menuNames, so menuNames
        // needs at least as many entries; three images and three names give three unselected rows.
        for (int i = 0; i < menuImgs.length; i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames[i];
            item.ItemImg = menuImgs[i];
            recycleLists.add(item);
        }

        // Every row opens the same detail screen, whatever its item or position.
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {
                // 跳转详情页面
                ContextUtil.startActivity(mContext, PerQueryCreditDetailActivity.class);
            }
        });
        recycleAdapter.updateList(recycleLists);
    }

    public AbsConstantDivTitleView getDivTitle() {
        return divTitle;
    }
}
