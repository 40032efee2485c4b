/*
 * Shows one named section ("pool") of the user's stored credit information as a stack of lists,
 * and in edit mode lets the user confirm that section with the server or open an appeal screen for
 * a single field. onCreate only inflates and binds the views; onResume reads the stored record
 * through CreditInfoDaoImpl, parses it into perDetailInfo, wires the buttons and calls startEdit
 * to build the lists. startEdit rebuilds the container's children from the inherited pool
 * accessors, keyed by poolTitle. showNormalDialog sends the confirmation, then fetches the latest
 * self data, saves it under U.PREF_SELF_CREDIT_INFO and closes the activity.
 */
package com.seltador.andclient.ui.querycredit;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfoconfirm.CreditConfirm;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.view.AbsLineHorizontalView;
import com.seltador.andclient.ui.view.appealview.ViewDividerInfoView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditInfoSelfAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息编辑详情页
 */

public class PerItemListDetailActivity extends AbsPerItemListDetailActivity {

    /**
     * Hidden in onResume when the pool has at least one list; otherwise it keeps the visibility
     * set in the layout.
     */
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_appeal)
    Button btnAppeal;
    /**
     * Holds the confirm and appeal buttons; shown only when the starting intent carries an "edit"
     * extra.
     */
    @BindView(R.id.editView)
    LinearLayout editView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_query_base_info_list);
        // Must run after setContentView so the bound ids exist in the inflated layout; onResume
        // uses these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The container is a LinearLayout despite its name; startEdit clears it and adds every
        // list and separator as a child view.
        recyclerView = (LinearLayout) findViewById(R.id.recyclerview);

        int type = PreferenceUtil.getInt(App.getInstance(), "pref_per_detail_type_info", "pref_key_per_detail_type_info");
        String data = null;
        //本地用户基础信息数据 type == 0 认证系统官方信息  type != 0 确认后信息
        infoDao = new CreditInfoDaoImpl();
        // If findUser returns null, the getData call throws and is caught here, so data stays null
        // and null is what parseCreditInfoData receives.
        try {
            if (type == 0)
                data = infoDao.findUser(1).getData();
            else
                data = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The DAO is closed after the lookup whether or not it threw.
        infoDao.closeRealm();

        perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);

        // The title is the key passed to every pool accessor below; an intent without extras would
        // throw here.
        poolTitle = (String) getIntent().getExtras().get("title");
        App.debug(poolTitle);
        setInfoLists(poolTitle);

        int listCount = getInfoSize(poolTitle);

        if (listCount > 0) tvNoInfo.setVisibility(View.GONE);

        // Only whether "edit" is present matters; its value is never read.
        isEdit = (String) getIntent().getExtras().get("edit");
        if (isEdit != null) {
            editView.setVisibility(View.VISIBLE);
            // One confirmation entry is built per onResume from the parsed model id and this
            // pool's id, and the single-element list is what the dialog serializes.
            final CreditConfirm confirm = new CreditConfirm();
            confirm.setModelId(perDetailInfo.getModelId());
            confirm.setPoolId(getPoolId(poolTitle));

            final List<CreditConfirm> list = new ArrayList<>();
            list.add(confirm);

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showNormalDialog(list);
                }
            });

            // Each tap flips startEditMode and rebuilds every list, so the first tap turns appeal
            // mode on and the second turns it off.
            btnAppeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (startEditMode) {
                        startEditMode = false;
                        startEdit(startEditMode);
                    } else {
                        startEditMode = true;
                        startEdit(startEditMode);
                    }
                }
            });
        } else {
            editView.setVisibility(View.GONE);
        }

        // Reset on every resume, so returning from the appeal screen shows the read-only lists
        // again; this call also builds the lists when there is no edit extra.
        startEditMode = false;
        startEdit(startEditMode);

        // The "(已自审)" suffix appears only when the pool's confirmed value equals
        // U.getIDS_ENABLED() and the shown record is the confirmed one (type != 0). The constant
        // is on the left, so a null confirmed value just yields "详情".
        if (U.getIDS_ENABLED().equals(getInfoDateConfirmed(poolTitle)) && type != 0)
            getTitleBar().setTitle("详情(已自审)");
        else
            getTitleBar().setTitle("详情");
    }

    /**
     * Rebuilds the whole container on each call rather than updating adapters. For each list index
     * it adds a line before every list except the first, then the list, then an info divider after
     * every list except the last. With listCount = 3 the order is list0, divider, line, list1,
     * divider, line, list2.
     */
    @Override
    public void startEdit(boolean startEdit) {
        recyclerView.removeAllViews();
        final int listCount = getInfoSize(poolTitle);
        for (int i = 0; i < listCount; i++) {
            // Index 1 uses MyRecyclerView and every other index uses a plain RecyclerView; the two
            // branches otherwise build identical lists.
            if (i == 1) {
                MyRecyclerView recycle = new MyRecyclerView(this);
                CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);

                recycle.setAdapter(recycleAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycle.setLayoutManager(linearLayoutManager);
                recycle.setBackgroundColor(Color.TRANSPARENT);
                recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
                recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);

                ArrayList<CreditInfoBean> recycleList = new ArrayList();
                for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                    CreditInfoBean item = new CreditInfoBean();
                    item.isSelected = false;
                    item.name = getInfoSingleName(poolTitle, i, j);
                    item.value = getInfoSingleValue(poolTitle, i, j);
                    item.fieldId = getInfoSinglefieldId(poolTitle, i, j);
                    // Each item is marked editable whenever the screen was opened with the edit
                    // extra, and carries the current appeal-mode flag for the adapter.
                    if (isEdit != null)
                        item.isEditable = true;
                    else item.isEditable = false;
                    if (startEdit)
                        item.startEdit = true;
                    else item.startEdit = false;
                    recycleList.add(item);
                }

                recycleAdapter.updateList(recycleList);
                // The field click handler is attached only when both the edit extra and appeal
                // mode are on, so only then does tapping a field open the appeal screen.
                if (isEdit != null) {
                    if (startEdit) {
                        recycleAdapter.setOnDKClickListener(new CreditInfoSelfAdapter.OnDKClickListener() {
                            @Override
                            public void onDKClick(View view, CreditInfoBean info, int position) {
                                // Passes the person's base name and id, the pool title and id, and
                                // the tapped field's name, value and id to the appeal screen.
                                Bundle b = new Bundle();
                                b.putString("baseName", getBaseName());
                                b.putString("baseId", getBaseIDcard());
                                b.putString("itemName", poolTitle);
                                b.putLong("itemId", getPoolId(poolTitle));
                                b.putString("name", info.name);
                                b.putString("value", info.value);
                                b.putLong("fieldId", info.fieldId);

                                ContextUtil.startActivity(PerItemListDetailActivity.this, PerItemListAppealDetailActivity.class, b);
                            }
                        });
                    }
                }

                RecyclerView.LayoutParams rlps = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                // Leaves a 50-pixel gap below each list before the next separator.
                rlps.setMargins(0, 0, 0, 50);
                recycle.setLayoutParams(rlps);

                if (i != 0) {
                    AbsLineHorizontalView line = new AbsLineHorizontalView(this);
                    recyclerView.addView(line);
                }

                recyclerView.addView(recycle);

                if (listCount > 1) {
                    if (i < (listCount - 1)) {
                        ViewDividerInfoView dividerInfoView = new ViewDividerInfoView(this);
                        recyclerView.addView(dividerInfoView);
                    }
                }
            } else {
                RecyclerView recycle = new RecyclerView(this);
                CreditInfoSelfAdapter recycleAdapter = new CreditInfoSelfAdapter(this, null);

                recycle.setAdapter(recycleAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycle.setLayoutManager(linearLayoutManager);
                recycle.setBackgroundColor(Color.TRANSPARENT);
                recycle.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
                recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);

                ArrayList<CreditInfoBean> recycleList = new ArrayList();
                for (int j = 0; j < getListsItemInfoSize(poolTitle, i); j++) {
                    CreditInfoBean item = new CreditInfoBean();
                    item.isSelected = false;
                    item.name = getInfoSingleName(poolTitle, i, j);
                    item.value = getInfoSingleValue(poolTitle, i, j);
                    item.fieldId = getInfoSinglefieldId(poolTitle, i, j);
                    if (isEdit != null)
                        item.isEditable = true;
                    else item.isEditable = false;
                    if (startEdit)
                        item.startEdit = true;
                    else item.startEdit = false;
                    recycleList.add(item);
                }

                recycleAdapter.updateList(recycleList);
                // Same rule as the index-1 branch: a click handler only in edit mode with appeal
                // mode on.
                if (isEdit != null) {
                    if (startEdit) {
                        recycleAdapter.setOnDKClickListener(new CreditInfoSelfAdapter.OnDKClickListener() {
                            @Override
                            public void onDKClick(View view, CreditInfoBean info, int position) {
                                Bundle b = new Bundle();
                                b.putString("baseName", getBaseName());
                                b.putString("baseId", getBaseIDcard());
                                b.putString("itemName", poolTitle);
                                b.putLong("itemId", getPoolId(poolTitle));
                                b.putString("name", info.name);
                                b.putString("value", info.value);
                                b.putLong("fieldId", info.fieldId);

                                ContextUtil.startActivity(PerItemListDetailActivity.this, PerItemListAppealDetailActivity.class, b);
                            }
                        });
                    }
                }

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

                if (listCount > 1) {
                    if (i < (listCount - 1)) {
                        ViewDividerInfoView dividerInfoView = new ViewDividerInfoView(this);
                        recyclerView.addView(dividerInfoView);
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm the shown section; only the positive button sends anything to the
     * server.
     */
    private void showNormalDialog(final List<CreditConfirm> list) {
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("信用自审");
        normalDialog.setMessage("经过认真核对，我对显示的信息确认无误！");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // fastjson turns the one-element list into a JSON array, which is sent as
                        // the single "data" form value.
                        String str = JSON.toJSONString(list);
                        Map<String, String> map = new HashMap<>();
                        map.put("data", str);

                        // The loading indicator stays up across both requests; every result branch
                        // below calls stopLoading.
                        startLoading();
                        XYJSHttpClient.shareInstance.getCreditInfoConfirmAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                // Code "0" means the confirmation was accepted and triggers a
                                // second request for the latest self data. Code "-22" reports a
                                // failed self-review, and any other code a network error; in both
                                // cases the activity stays open so the user can retry.
                                if ("0".equals(code)) {

                                    //获取最新自然人本人数据集
                                    XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler() {
                                        @Override
                                        public void onComplete(String code, String msg, Object data) {
                                            // On success the returned data, cast to String,
                                            // replaces the record keyed U.PREF_SELF_CREDIT_INFO
                                            // with the user name and current time, or is inserted
                                            // when no such record exists. That record is the one
                                            // onResume reads when type != 0.
                                            if (code.equals("0")) {
                                                infoDao = new CreditInfoDaoImpl();
                                                try {
                                                    if (infoDao.findUser(U.PREF_SELF_CREDIT_INFO) != null)
                                                        infoDao.updateUser(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                                                    else
                                                        infoDao.insert(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                infoDao.closeRealm();

                                                // Closes the screen after saving, so the caller
                                                // shows the refreshed data.
                                                stopLoading();
                                                App.showShortToast("信息自审成功");
                                                finish();
                                            } else {
                                                // The confirmation already succeeded here, but the
                                                // refresh failed, so the user is told to go back to
                                                // the main screen and the activity closes anyway.
                                                stopLoading();
                                                App.showShortToast("获取最新数据异常，请返回主界面");
                                                finish();
                                            }
                                        }
                                    });
                                } else if ("-22".equals(code)) {
                                    stopLoading();
                                    App.showShortToast("信息自审失败");
                                } else {
                                    stopLoading();
                                    App.showShortToast("网络异常");
                                }
                            }
                        }, map);
                    }
                });
        // The close button has no handler logic; the dialog dismisses itself and nothing is sent.
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消
                    }
                });
        // 显示
        normalDialog.show();
    }
}
