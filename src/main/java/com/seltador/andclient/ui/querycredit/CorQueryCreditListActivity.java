/*
 * Shows company credit-query results, passed in as a JSON array string in the "data" extra, in a
 * pull-up-to-refresh grid that loads ten entries per batch. initData moves a window over JS and
 * appends one bean per entry to recycleLists, which the adapter renders; each pull-up calls it
 * again and refreshes the adapter. Tapping an item marks only that item as selected and requests
 * its details using its uFieldValue. On success the response is saved as the record with id 1
 * through CreditInfoDao, and CorQueryCreditDetailActivity is opened with the name, sfz and
 * response data.
 */
package com.seltador.andclient.ui.querycredit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.bean.CreditJson;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.recycleview.bean.PerQueryCreditBean;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewPubQueryListItemAdapter;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorQueryCreditListActivity extends BackableTitleBarActivity {

    private Context mContext;

    private String data;

    /**
     * Starts as an empty array, so if parsing the extra fails, initData adds nothing and the grid
     * stays empty.
     */
    private JSONArray JS = new JSONArray();

    @BindView(R.id.fresh_gridView)
    PullToRefreshGridView freshGridView;

    private GridView mGridView;
    GridViewPubQueryListItemAdapter adapter;
    private ArrayList<PerQueryCreditBean> recycleLists = new ArrayList<PerQueryCreditBean>();

    /**
     * page is the exclusive end index of the entries loaded so far, and start is where the latest
     * batch began.
     */
    int page = 0;
    int start = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cor_query_list);
        ButterKnife.bind(this);
        mContext = this;

        getTitleBar().setTitle("查询结果列表");

        data = (String) this.getIntent().getExtras().get("data");

        try {
            JS = new JSONArray(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first batch is loaded before the adapter is built on the same list, so the first
        // draw already shows it.
        initData();
        adapter = new GridViewPubQueryListItemAdapter(this, recycleLists);

        freshGridView.init(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);

        mGridView = freshGridView.getRefreshableView();

        // 设置监听事件:
        freshGridView.setOnRefreshListener(refreshListener);

        mGridView.setAdapter(adapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 首先全部变为未选中，再把选中的设置成 true；
                for (int i = 0; i < recycleLists.size(); i++) {
                    if (position == i) {
                        recycleLists.get(i).setSelected(true);
                    } else {
                        recycleLists.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();

                final PerQueryCreditBean user = recycleLists.get(position);

                startDefaultLoading("正在加载...", false);

                // The callback runs after the request ends; stopLoading comes first so the spinner
                // closes for every result code, and codes other than "0" and "99" just return
                // quietly.
                XYJSHttpClient.shareInstance.getCorDetailQueryAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String code, String msg, final Object data) {
                        stopLoading();
                        if (code.equals("0")) {
                            PerQueryCreditBean user = recycleLists.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("name", user.userName);
                            bundle.putString("sfz", user.userSFZ);
                            bundle.putString("uFieldValue", user.userSFZ);
                            bundle.putString("data", (String) data);
                            // 入库
                            infoDao = new CreditInfoDaoImpl();
                            try {
                                // Always uses id 1, so only the latest detail response is kept: an
                                // existing row is overwritten, otherwise one is inserted.
                                if (infoDao.findUser(1) != null) {
                                    infoDao.updateUser(1, (String) data);
                                } else {
                                    CreditJson credit = new CreditJson();
                                    credit.setId(1);
                                    credit.setData((String) data);
                                    infoDao.insert(credit);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            infoDao.closeRealm();
                            ContextUtil.startActivity(CorQueryCreditListActivity.this,
                                    CorQueryCreditDetailActivity.class, bundle);
                        } else if (code.equals("99")) {
                            App.showShortToast("网络断开");
                        }
                    }
                }, user.uFieldValue);

            }
        });

    }

    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

        @Override
        public void onRefresh(int mode) {
            // The pull-down branch only shows a toast and ends the refresh; the pull-up branch
            // appends the next batch and notifies the adapter before ending the refresh.
            if (PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH == freshGridView.getCurrentMode()) {
                App.showShortToast("下拉刷新");
                freshGridView.onRefreshComplete();
            } else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
                App.showShortToast("加载更多完成");
                initData();
                adapter.notifyDataSetChanged();
                freshGridView.onRefreshComplete();
            }
        }
    };

    public CreditInfoDao infoDao = null;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends the next batch of up to ten entries. Example with 25 entries: calls load [0,10),
     * then [10,20); on the third call 5 are left, which is not more than 10, so page = 20 + 25 -
     * 20 = 25 and [20,25) loads. Later calls give start = page = 25 and add nothing. When exactly
     * 10 remain, the else branch takes them all.
     */
    void initData() {
        if ((JS.length() - page) > 10) {
            start = page;
            page = page + 10;
        } else {
            start = page;
            page = start + JS.length() - page;
        }
        for (int i = start; i < page; i++) {
            PerQueryCreditBean user = new PerQueryCreditBean();
            // JSONArray to JSONObject;
            try {
                // If an entry is missing a key or is the wrong type, the exception is caught and
                // the bean is still added with only the fields set before the failure.
                JSONObject obj = (JSONObject) JS.get(i);
                user.userName = (String) obj.get("name");
                user.userSFZ = (String) obj.get("sfz");
                user.uFieldValue = (String) obj.get("uFieldValue");
                user.pFieldValue = (String) obj.get("pFieldValue");

            } catch (Exception e) {
                e.printStackTrace();
            }
            user.isSelected = false;
            // Every bean gets the same fixed label text in userPwd, not a value from the JSON.
            user.userPwd = "统一信用代码:";
            recycleLists.add(user);
        }
    }
}
