/*
 * Shows one pool of credit details, chosen by the "title" intent extra, as stacked lists of
 * name/value rows. onCreate inflates the layout and binds the views. Each onResume reloads stored
 * record 1 through CreditInfoDaoImpl and parses it into corDetailInfo. It then selects the pool
 * with setInfoLists(poolTitle) and rebuilds the list through startEdit(false). The rebuild relies
 * on the recyclerView, infoDao, corDetailInfo, poolTitle, isEdit and startEditMode fields
 * inherited from AbsCorItemListDetailActivity, so onResume must set them before startEdit runs.
 */
package com.seltador.andclient.ui.querycredit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.test.JSonUtil;
import com.seltador.andclient.ui.view.AbsLineHorizontalView;
import com.seltador.andclient.ui.view.appealview.ViewDividerInfoView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditInfoSelfAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;

/**
 * Builds its list views in code inside one container, so leaving edit mode or resuming always
 * regenerates the whole screen.
 */
public class CorItemListDetailActivity extends AbsCorItemListDetailActivity {


    /**
     * Shown by the layout until the pool has at least one section; once hidden, onResume never
     * shows it again.
     */
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_appeal)
    Button btnAppeal;

    @BindView(R.id.editView)
    LinearLayout editView;


    /**
     * Binding must follow setContentView because the generated binder looks up required views in
     * the window's decor view, and they exist only after inflation.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_query_base_info_list);
        ButterKnife.bind(this);
    }


    /**
     * All data loading happens here rather than in onCreate, so returning to the screen picks up
     * changes to the stored record.
     */
    @Override public void onResume() {
        super.onResume();

        // The "recyclerview" id names a plain LinearLayout container, and startEdit adds the
        // generated RecyclerViews to it.
        recyclerView = (LinearLayout) findViewById(R.id.recyclerview);
        infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            // If the lookup throws, data stays null, and that null is what parseData receives
            // below.
            data = infoDao.findUser(1).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits after the try/catch, so the Realm is closed whether or not the read succeeded.
        infoDao.closeRealm();
        // Stored detail type; zero suppresses the "self-reviewed" title even when the pool is
        // confirmed.
        int type = PreferenceUtil.getInt(App.getInstance(), "pref_detail_type_info",
                "pref_key_detail_type_info");
        corDetailInfo = JSonUtil.parseData(data);


        // Requires the starting intent to carry a "title" extra holding a String; without extras
        // this line dereferences null.
        poolTitle = (String) getIntent().getExtras().get("title");

        App.debug(poolTitle);
        // Must run before any getInfoSize/getInfo* call below, which all take the pool selected
        // here.
        setInfoLists(poolTitle);

        int listCount = getInfoSize(poolTitle);
        if (listCount > 0) {
            tvNoInfo.setVisibility(View.GONE);
        }
        // Resuming always leaves edit mode, discarding any unsaved edit state shown before.
        this.startEditMode = false;
        startEdit(startEditMode);

        // The equals call is made on U.getIDS_ENABLED(), so a null confirmation value for the pool
        // simply yields the plain title.
        if (U.getIDS_ENABLED().equals(getInfoDateConfirmed(poolTitle)) && type != 0) {
            getTitleBar().setTitle("详情(已自审)");
        } else {
            getTitleBar().setTitle("详情");
        }

    }



    /**
     * Builds each section as its own list and separates sections. For listCount 3 the order is:
     * list 0, divider; line, list 1, divider; line, list 2. No divider follows the last list and
     * no line precedes the first.
     */
    @Override public void startEdit(boolean startEdit) {
        // Clears the previous build so repeated calls do not stack duplicate sections.
        recyclerView.removeAllViews();
        int listCount = getInfoSize(poolTitle);
        for (int i = 0; i < listCount; i++) {
            // The section at index 1 gets a MyRecyclerView and its rows are built without setting
            // isEditable or startEdit. Every other section follows the editable path in the else
            // branch.
            if (i == 1) {
                MyRecyclerView recycle = new MyRecyclerView(this);

                CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);
                recycle.setAdapter(recycleAdapter);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycle.setLayoutManager(linearLayoutManager);
                recycle.setBackgroundColor(Color.TRANSPARENT);
                // A 1-wide gray divider between rows within a section.
                recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));//添加分割线

                recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
                ArrayList<CreditInfoBean> recycleList = new ArrayList<>();

                for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                    CreditInfoBean item = new CreditInfoBean();
                    item.isSelected = false;
                    item.name = getInfoSingleName(poolTitle, i, j);
                    item.value = getInfoSingleValue(poolTitle, i, j);
                    recycleList.add(item);
                }
                recycleAdapter.updateList(recycleList);

                //设置底部margin
                RecyclerView.LayoutParams rlps = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                // A 50-pixel bottom margin; setMargins takes pixels, so the spacing varies with
                // screen density.
                rlps.setMargins(0, 0, 0, 50);
                recycle.setLayoutParams(rlps);

                if (i != 0) {
                    AbsLineHorizontalView line = new AbsLineHorizontalView(this);
                    recyclerView.addView(line);
                }

                recyclerView.addView(recycle);
                if (listCount > 1 && i < (listCount - 1)) {
                    ViewDividerInfoView dividerInfoView = new ViewDividerInfoView(this);
                    recyclerView.addView(dividerInfoView);
                }

            } else {
                RecyclerView recycle = new RecyclerView(this);

                CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);
                recycle.setAdapter(recycleAdapter);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycle.setLayoutManager(linearLayoutManager);
                recycle.setBackgroundColor(Color.TRANSPARENT);
                recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));//添加分割线

                recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
                ArrayList<CreditInfoBean> recycleList = new ArrayList<>();

                for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                    CreditInfoBean item = new CreditInfoBean();
                    item.isSelected = false;
                    item.name = getInfoSingleName(poolTitle, i, j);
                    item.value = getInfoSingleValue(poolTitle, i, j);
                    // Rows are editable whenever the inherited isEdit field has been assigned any
                    // value, whatever that value is.
                    if (isEdit != null) {
                        item.isEditable = true;
                    } else {
                        item.isEditable = false;
                    }
                    // Passes the requested mode to every row, so startEdit(true) redraws all
                    // editable sections in edit state at once.
                    if (startEdit) {
                        item.startEdit = true;
                    } else {
                        item.startEdit = false;
                    }

                    recycleList.add(item);
                }
                recycleAdapter.updateList(recycleList);

                //设置底部margin
                RecyclerView.LayoutParams rlps = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                rlps.setMargins(0, 0, 0, 50);
                recycle.setLayoutParams(rlps);

                if (i != 0) {
                    AbsLineHorizontalView line = new AbsLineHorizontalView(this);
                    recyclerView.addView(line);
                }

                recyclerView.addView(recycle);
                // Only sections before the last get a trailing ViewDividerInfoView; a
                // single-section pool gets none.
                if (listCount > 1 && i < (listCount - 1)) {
                    ViewDividerInfoView dividerInfoView = new ViewDividerInfoView(this);
                    recyclerView.addView(dividerInfoView);
                }

            }
        }


    }


}
