/*
 * Shows the user's credit name cards in a pull-to-refresh grid and lets them add, edit, view,
 * enable, disable or delete cards. Card data always comes from the card-list JSON in the local
 * credit-info store. reRreshData fetches the list from the server and stores it there, then
 * reSetData re-reads it and setItemEnable rebuilds the grid's items. The second title-bar button
 * switches edit mode, which rebuilds the items with the flag set. The adapter reports per-item
 * actions through an opt code, and tapping an item opens its detail screen unless the card is
 * inactive.
 */
package com.seltador.andclient.ui.percenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.mycardsbean.MyCard;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewMyCardsListItemAdapter;
import com.seltador.andclient.ui.view.refreshgridview.bean.MyCardInfo;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：个人查看名片浏览
 */
public class SelfMyCardsActivity extends AbsInitPoolIdActivity {

    @BindView(R.id.fresh_gridView)
    PullToRefreshGridView freshGridView;

    private GridView mGridView;
    /**
     * The adapter's backing list. setItemEnable rebuilds it in the same order as cards, so a grid
     * position is also an index into cards and into the edit screen's cached list.
     */
    private ArrayList<MyCardInfo> recycleLists = new ArrayList<>();
    /**
     * Whether items currently show their edit controls. Any reload through reSetData resets it to
     * false.
     */
    public boolean isEditMode = false;
    /**
     * The parsed cached card list. It may be null if nothing is cached, in which case
     * setItemEnable shows nothing.
     */
    List<MyCard> cards;
    GridViewMyCardsListItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_mycard_list);
        ButterKnife.bind(this);
        getTitleBar().setTitle("名片");
        getTitleBar().setRightImageButton(R.drawable.card_add, 0);
        getTitleBar().setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextUtil.startActivity(SelfMyCardsActivity.this, SelfMyCardAddActivity.class);
            }
        });
        getTitleBar().setRightSecondImageButton(R.drawable.card_edit_head, 0);
        getTitleBar().setOnRightSecondButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips edit mode and rebuilds every item with the new flag. This also clears any
                // selection.
                if (isEditMode) {
                    isEditMode = false;
                    setItemEnable(isEditMode);
                } else {
                    isEditMode = true;
                    setItemEnable(isEditMode);
                }

            }
        });
        infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            data = infoDao.findUser(U.PREF_MY_CARDS_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();
        cards = JSON.parseArray(data, MyCard.class);

        // Runs before the adapter exists, which is why setItemEnable guards its notify calls
        // against a null adapter.
        setItemEnable(false);
        adapter = new GridViewMyCardsListItemAdapter(this, recycleLists);
        adapter.setOnDKClickListener(new GridViewMyCardsListItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View v, final MyCardInfo user, int position, int opt) {
                // opt 0 disables, 1 enables, 2 deletes, and 3 opens the edit screen. The first
                // three send only the card id.
                switch (opt) {
                    case 0://禁用名片
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("_CARD_ID", user.getCarId());
                        XYJSHttpClient.shareInstance.getDisabledCardsAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                if (code.equals("0")) {
                                    App.showShortToast("禁用名片成功！");
                                    reRreshData();
                                } else if (code.equals("99")) {
                                    App.showShortToast("网络断开");
                                } else {
                                    App.showShortToast("禁用名片失败！");
                                }
                            }
                        }, map);
                        break;
                    case 1://启用名片
                        map = new HashMap<String, String>();
                        map.put("_CARD_ID", user.getCarId());
                        XYJSHttpClient.shareInstance.getEnabledCardsAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                if (code.equals("0")) {
                                    App.showShortToast("启用名片成功！");
                                    setItemEnable(false);
                                } else if (code.equals("99")) {
                                    App.showShortToast("网络断开");
                                } else {
                                    App.showShortToast("启用名片失败！");
                                }
                                // After an enable request, the list is reloaded whatever the
                                // result. Disable and delete reload only on success.
                                reRreshData();
                            }
                        }, map);
                        break;
                    case 2:
                        map = new HashMap<String, String>();
                        map.put("_CARD_ID", user.getCarId());
                        XYJSHttpClient.shareInstance.getDeleteCardsAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                if (code.equals("0")) {
                                    App.showShortToast("删除名片成功！");
                                    reRreshData();
                                } else if (code.equals("99")) {
                                    App.showShortToast("网络断开");
                                } else {
                                    App.showShortToast("删除名片失败！");
                                }
                            }
                        }, map);
                        break;
                    case 3:
                        // Matches the label that setItemEnable assigns for any status other than
                        // 1, so inactive cards cannot be edited.
                        if (recycleLists.get(position).getStatus().equals("失效")) {
                            App.showShortToast("名片失效，请先启用！");
                            return;
                        }
                        Bundle b = new Bundle();
                        // The edit screen reads this index under the key "postion". The detail
                        // screen below uses "position" instead.
                        b.putInt("postion", position);
                        ContextUtil.startActivity(SelfMyCardsActivity.this, SelfMyCardEditActivity.class, b);
                        break;
                }
            }
        });
        freshGridView.init(PullToRefreshBase.MODE_BOTH);
        mGridView = freshGridView.getRefreshableView();
        freshGridView.setOnRefreshListener(refreshListener);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Keeps exactly one item selected: the tapped one is marked and all others are
                // cleared.
                for (int i = 0; i < recycleLists.size(); i++) {
                    if (position == i) {
                        recycleLists.get(i).setSelect(true);
                    } else {
                        recycleLists.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                if (recycleLists.get(position).getStatus().equals("失效")) {
                    App.showShortToast("名片已经失效！");
                } else {
                    Bundle b = new Bundle();
                    b.putInt("position", position);
                    ContextUtil.startActivity(SelfMyCardsActivity.this, SelfMyCardDetailActivity.class, b);
                }
            }
        });
    }

    /**
     * Rebuilds recycleLists from cards, copying each card's title, id, image path and invoke URL
     * and applying the given edit-mode flag. The adapter is notified after clearing and again
     * after refilling. Nothing happens when cards is null.
     */
    public void setItemEnable(boolean isEditMode) {
        if (cards != null) {
            recycleLists.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            for (int i = 0; i < cards.size(); i++) {
                MyCardInfo cardInfo = new MyCardInfo();
                cardInfo.setName(cards.get(i).getCardTitle());
                // Status 1 maps to "有效"; every other value maps to "失效". The click handlers
                // compare against that second label.
                cardInfo.setStatus(cards.get(i).getStatus() == 1 ? "有效" : "失效");
                cardInfo.setCarId(cards.get(i).getId() + "");
                cardInfo.setPicUrl(cards.get(i).getImgPath());
                cardInfo.setInvokeUrl(cards.get(i).getInvokeUrl());
                cardInfo.setEditMode(isEditMode);
                cardInfo.setSelect(false);
                recycleLists.add(cardInfo);
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

    }

    private PullToRefreshBase.OnRefreshListener refreshListener
            = new PullToRefreshBase.OnRefreshListener() {

        @Override
        public void onRefresh(int mode) {
            // A pull-down starts a server reload, checked through the view's current mode. A
            // pull-up is checked through the mode argument and only ends the refresh animation,
            // loading nothing.
            if (PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH == freshGridView
                    .getCurrentMode()) {
                reRreshData();
                // Called straight after the request starts, so the indicator stops before the
                // response arrives.
                freshGridView.onRefreshComplete();
            } else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
                freshGridView.onRefreshComplete();
            }
        }
    };

    /**
     * Fetches the card list from the server. On code "0" it stores the returned JSON string under
     * the card-list key and then reloads the grid from the store.
     */
    public void reRreshData() {
        XYJSHttpClient.shareInstance.getMyCardsAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {
                if (code.equals("0")) {
                    infoDao = null;
                    infoDao = new CreditInfoDaoImpl();
                    try {
                        // Updates the existing record if one is found, otherwise inserts a new
                        // one. Failures are printed and the reload still follows.
                        if (infoDao.findUser(U.PREF_MY_CARDS_INFO) != null) {
                            infoDao.updateUser(U.PREF_MY_CARDS_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                        } else {
                            infoDao.insert(U.PREF_MY_CARDS_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    infoDao.closeRealm();
                    reSetData();
                } else if (code.equals("99")) {
                    App.showShortToast("网络断开");
                }
            }
        });

    }

    /**
     * Re-reads the stored card JSON, replaces cards, and rebuilds the items in non-edit mode. A
     * failed read is only printed, leaving the data null.
     */
    public void reSetData() {
        infoDao  = new CreditInfoDaoImpl();
        String data = null;
        try {
            data = infoDao.findUser(U.PREF_MY_CARDS_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();
        cards = JSON.parseArray(data, MyCard.class);
        isEditMode = false;
        setItemEnable(isEditMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the server every time the screen becomes visible, so changes made on the
        // add or edit screens show up on return.
        reRreshData();
        initPoolId();
    }


}
