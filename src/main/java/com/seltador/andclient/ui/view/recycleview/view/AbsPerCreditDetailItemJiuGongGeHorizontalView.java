/*
 * A LinearLayout that shows a section title above a three-column grid of icon-and-title cells
 * backed by a CreditItemAdapter. A call to one init method creates the adapter, sets up the grid
 * and loads CreditItemBean items built from parallel inputs. In this view the plain grid builders
 * leave tvNox as it is. Only the overloads that take target classes hide it, before they build the
 * grid and attach a tap listener. That listener starts the class at the tapped position, passing
 * the cell title as "key" plus any extra strings. recycleAdapter stays null until an init method
 * runs.
 */
package com.seltador.andclient.ui.view.recycleview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.perDetailbean.PerInfoRecycleBean;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditItemAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditItemBean;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class AbsPerCreditDetailItemJiuGongGeHorizontalView extends LinearLayout {
    @BindView(R.id.divTitle)
    AbsConstantDivTitleView divTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvNox)
    TextView tvNox;
    private ArrayList<CreditItemBean> recycleLists = new ArrayList<>();
    private CreditItemAdapter recycleAdapter;
    Context mContext;
    Activity mActivity;

    /**
     * The other two constructors delegate here. The inflate has to come before ButterKnife.bind so
     * that divTitle, recyclerview and tvNox can be found.
     */
    public AbsPerCreditDetailItemJiuGongGeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_creditdetail_item_no_swipe, this);
        ButterKnife.bind(this);
    }

    public AbsPerCreditDetailItemJiuGongGeHorizontalView(Context context) {
        this(context, null);
    }

    public AbsPerCreditDetailItemJiuGongGeHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Passes the string resource id and both colors unchanged to the title view.
     */
    public void initDivTtile(int StringId, int vertcalColor, int horizontalColor) {
        divTitle.initView(StringId, vertcalColor, horizontalColor);
    }

    public AbsConstantDivTitleView getDivTitle() {
        return divTitle;
    }

    /**
     * Builds the grid from arrays without touching tvNox. The loop is bounded by menuImgs.length,
     * so menuNames needs at least that many entries. For example, 5 images give rows of 3 and 2
     * cells.
     */
    public void initRecyclerview(String[] menuNames, int[] menuImgs) {
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(OVER_SCROLL_NEVER);
        for (int i = 0; i < menuImgs.length; i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames[i];
            item.ItemImg = menuImgs[i];
            recycleLists.add(item);
        }

        recycleAdapter.updateList(recycleLists);
    }

    /**
     * Hides tvNox, builds the grid (which creates recycleAdapter), then maps a tap at position to
     * activitys[position]. The cell title is sent as "key".
     */
    public void initRecyclerview(final String[] menuNames, final int[] menuImgs, final Class[] activitys) {
        tvNox.setVisibility(GONE);
        initRecyclerview(menuNames, menuImgs);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {

                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                ContextUtil.startActivity(mContext, activitys[position], b);

            }
        });
    }

    /**
     * Unlike the array form, this loop follows menuNames.size(), so menuImgs needs at least as
     * many entries or get(i) throws IndexOutOfBoundsException.
     */
    public void initRecyclerview(List<String> menuNames, List<Integer> menuImgs) {
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(OVER_SCROLL_NEVER);
        for (int i = 0; i < menuNames.size(); i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames.get(i);
            item.ItemImg = menuImgs.get(i);
            recycleLists.add(item);
        }
        recycleAdapter.updateList(recycleLists);
    }

    /**
     * Same as the list builder, but also stores listCounts.get(i) as each item's count. Both
     * menuImgs and listCounts must cover every index of menuNames.
     */
    public void initRecyclerviewIndictor(List<String> menuNames, List<Integer> menuImgs, List<Integer> listCounts) {
        recycleAdapter = new CreditItemAdapter(mContext, null);
        recyclerview.setAdapter(recycleAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(OVER_SCROLL_NEVER);
        for (int i = 0; i < menuNames.size(); i++) {
            CreditItemBean item = new CreditItemBean();
            item.isSelected = false;
            item.itemTitle = menuNames.get(i);
            item.ItemImg = menuImgs.get(i);
            item.count = listCounts.get(i);
            recycleLists.add(item);
        }
        recycleAdapter.updateList(recycleLists);
    }

    /**
     * Hides tvNox even when the lists are empty, since it does not check their size.
     */
    public void initRecyclerview(List<String> menuNames, List<Integer> menuImgs, List<Class> activitys) {
        tvNox.setVisibility(GONE);
        initRecyclerview(menuNames, menuImgs);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {
                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                ContextUtil.startActivity(mContext, activitys.get(position), b);
            }
        });
    }

    /**
     * args.get(position) runs on every tap, so args must be non-null and have an entry for each
     * position that can be tapped.
     */
    public void initRecyclerview(List<String> menuNames, List<Integer> menuImgs, List<Class> activitys, final List<String> args) {
        tvNox.setVisibility(GONE);
        initRecyclerview(menuNames, menuImgs);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {

                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                b.putString("arg", args.get(position));
                ContextUtil.startActivity(mContext, activitys.get(position), b);

            }
        });
    }

    /**
     * Both extras are added without checks, so editArgs and titleArgs must be non-null and as long
     * as the grid. The six-argument overload below skips a list that is null.
     */
    public void initRecyclerview(List<String> menuNames, List<Integer> menuImgs, List<Class> activitys, final List<String> editArgs, final List<String> titleArgs) {
        tvNox.setVisibility(GONE);
        initRecyclerview(menuNames, menuImgs);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {
                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                b.putString("edit", editArgs.get(position));
                b.putString("title", titleArgs.get(position));
                ContextUtil.startActivity(mContext, activitys.get(position), b);

            }
        });
    }

    /**
     * Takes the counting builder path. The "edit" and "title" extras are each added only when
     * their list is non-null, while "key" is always the tapped item's title.
     */
    public void initRecyclerview(List<String> menuNames, List<Integer> menuImgs, List<Class> activitys, final List<String> editArgs, final List<String> titleArgs, List<Integer> listCounts) {
        tvNox.setVisibility(GONE);
        initRecyclerviewIndictor(menuNames, menuImgs, listCounts);
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {
                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                if (editArgs != null) {
                    b.putString("edit", editArgs.get(position));
                }
                if (titleArgs != null) {
                    b.putString("title", titleArgs.get(position));
                }
                ContextUtil.startActivity(mContext, activitys.get(position), b);

            }
        });
    }

    /**
     * All inputs come from the bean. A null getEditArgs skips "edit". getTitleArgs must be
     * non-null, and "title" is added only when that list has more entries than the position: with
     * 3 titles, a tap at position 3 sends none. getListClass must cover every position.
     */
    public void initRecyclerview(final PerInfoRecycleBean perInfoRecycle) {
        tvNox.setVisibility(GONE);
        initRecyclerviewIndictor(perInfoRecycle.getListTitle(), perInfoRecycle.getListImg(), perInfoRecycle.getCountArgs());
        recycleAdapter.setOnDKClickListener(new CreditItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, CreditItemBean user, int position) {
                Bundle b = new Bundle();
                b.putString("key", user.itemTitle);
                if (perInfoRecycle.getEditArgs() != null) {
                    b.putString("edit", perInfoRecycle.getEditArgs().get(position));
                }
                if (perInfoRecycle.getTitleArgs().size() > position) {
                    b.putString("title", perInfoRecycle.getTitleArgs().get(position));
                }
                ContextUtil.startActivity(mContext, perInfoRecycle.getListClass().get(position), b);

            }
        });
    }

    /**
     * Null until an init method has created the adapter. Each later init call replaces the adapter
     * with a new one.
     */
    public CreditItemAdapter getCreditItemAdapter() {
        return recycleAdapter;
    }
}
