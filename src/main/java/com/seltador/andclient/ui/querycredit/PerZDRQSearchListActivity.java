/*
 * Lists people from a JSON array passed in the "data" extra, ten at a time, in a pull-to-refresh
 * grid, and opens the detail screen for a tapped entry. initData turns the next slice of the array
 * into PerZDRQQuery objects and appends them to recycleLists, which the adapter shows; pulling up
 * calls it again. A tap requests details for the entry's uFieldValue and stores the returned
 * string as record 1 through CreditInfoDao. Only then does it start the detail activity, which
 * reads that record back.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.zdrq.PerZDRQQuery;
import com.seltador.andclient.db.bean.CreditJson;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewPubZDRQQueryListItemAdapter;
import com.seltador.andclient.util.ContextUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PerZDRQSearchListActivity extends BackableTitleBarActivity {

    @BindView(R.id.fresh_gridView)
    PullToRefreshGridView freshGridView;
    private  String data;
    private GridView mGridView;
    /**
     * Starts as an empty array, so a failed parse below leaves a list with no entries instead of a
     * null array.
     */
    private JSONArray JS = new JSONArray();
    private ArrayList<PerZDRQQuery> recycleLists = new ArrayList<>();
    GridViewPubZDRQQueryListItemAdapter adapter;
    /**
     * page is the exclusive end index of what has been loaded so far; start is where the latest
     * slice began.
     */
    int page=0;
    int start=0;
    protected CreditInfoDao infoDao = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_zdrq_query_list);
        ButterKnife.bind(this);
        getTitleBar().setTitle("查询详情");
        data=(String) getIntent().getExtras().get("data");
        try {
            JS =new JSONArray(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
        adapter =new GridViewPubZDRQQueryListItemAdapter(this,recycleLists);
        freshGridView.init(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
        mGridView = freshGridView.getRefreshableView();
        freshGridView.setOnRefreshListener(refreshListener);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PerZDRQQuery user=recycleLists.get(position);
                startDefaultLoading("正在加载...",false);
                XYJSHttpClient.shareInstance.getZDRQSearchDetailAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String code, String msg, Object data) {
                        stopLoading();
                        // Only "0" opens the detail screen, and "99" shows a disconnect toast; any
                        // other code just ends the loading indicator.
                        if(code.equals("0")){
                           PerZDRQQuery user=recycleLists.get(position);
                            Bundle b = new Bundle();
                            b.putString("name",user.getXm());
                            b.putString("sfz",user.getZjhm());
                            b.putString("uFieldValue",user.getuFieldValue());
                            b.putString("data",(String)data);
                            infoDao= new CreditInfoDaoImpl();
                            try {

                                // Record 1 is a single shared slot: it is updated if present and
                                // created otherwise, so each tap overwrites the previous person's
                                // payload.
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
                            // Closed before starting the next screen, which opens its own dao to
                            // read the same record.
                            infoDao.closeRealm();
                            ContextUtil.startActivity(PerZDRQSearchListActivity.this, PerZDRQSearchDetailActivity.class,b);
                        }else if(code.equals("99")){
                            App.showShortToast("网络断开");
                        }

                    }
                },user.getuFieldValue());

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

        @Override
        public void onRefresh(int mode) {
            // Pull-down only shows a toast and ends the refresh; new rows load only on pull-up.
            if (PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH == freshGridView.getCurrentMode()) {
                App.showShortToast("下拉刷新");
                freshGridView.onRefreshComplete();
            } else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
                App.showShortToast("加载更多完成");
                initData();
                // The rows were appended to recycleLists, the list passed to the adapter, so the
                // adapter is told to redraw.
                adapter.notifyDataSetChanged();
                freshGridView.onRefreshComplete();

            }
        }
    };
    // Appends the next page of at most 10 entries from JS to recycleLists
    void initData(){

        // Takes ten entries when more than ten remain, otherwise all that remain. For example,
        // with 23 entries the calls yield 0–10, 10–20 and 20–23; any later call has start equal to
        // page and adds nothing.
        if((JS.length()-page)>10){
            start = page;
            page+=10;
        }else{
            start=page;
            // This simplifies to page = JS.length().
            page=start+JS.length()-page;
        }
        for(int i=start;i<page;i++){
            PerZDRQQuery user=new PerZDRQQuery();
            try {
                // A missing or non-string field throws and skips the remaining setters, but the
                // partly filled entry is still added.
                JSONObject obj=(JSONObject)JS.get(i);
                user.setXm((String)obj.get("xm"));
                user.setZjhm((String)obj.get("zjhm"));
                user.setZgmc((String)obj.get("zgmc"));
                user.setZgdj((String)obj.get("zgdj"));
                user.setZsbh((String)obj.get("zsbh"));
                user.setuFieldValue((String)obj.get("uFieldValue"));
                user.setpFieldValue((String)obj.get("pFieldValue"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            recycleLists.add(user);
        }
    }
}
