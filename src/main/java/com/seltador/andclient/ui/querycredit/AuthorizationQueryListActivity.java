/*
 * Shows the details of one authorization code passed in intent extras and, when the button is
 * tapped, fetches the full credit report for that code. onCreate turns five extras into
 * label/value rows and picks a user type. onResume hands the rows to the adapter. The query button
 * sends the code, stores the JSON reply under record id 1, and opens the personal or company
 * detail screen, which both read that same record back. Non-success replies appear only as toasts.
 */
package com.seltador.andclient.ui.querycredit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.bean.CreditJson;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.CreditInfoAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 功能描述：授权码查询列表
 */
public class AuthorizationQueryListActivity extends BackableTitleBarActivity {

    //数据视图UI
    private RecyclerView recyclerView;
    private CreditInfoAdapter recycleAdapter;
    /**
     * Built once in onCreate; onResume pushes this same list to the adapter each time.
     */
    private ArrayList<CreditInfoBean> recycleLists = new ArrayList<>();

    @BindView(R.id.query_btn)
    Button queryBtn;
    /**
     * Set from the "code" extra and sent as the _LICENSE_KEY request parameter.
     */
    String _LICENSE_KEY;
    protected CreditInfoDao infoDao = null;
    /**
     * Decides which detail screen opens after a successful query.
     */
    private String USER_TYPE = "";
    private String name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_query_list);
        ButterKnife.bind(this);
        getTitleBar().setTitle("授权码查询列表");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The adapter starts without rows; they are supplied in onResume.
        recycleAdapter = new CreditInfoAdapter(this, null);
        recyclerView.setAdapter(recycleAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);//LinearLayoutManager 线性布局 GridLayoutManager网格布局
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直展示
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(LinearLayoutManager.VERTICAL, Color.GRAY));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        CreditInfoBean creditInfoBean = null;
        // Indexes 0 to 4 each build one row in a fixed display order. Index 5 only works out the
        // user type and adds no row.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                creditInfoBean = new CreditInfoBean();
                creditInfoBean.isSelected = false;
                creditInfoBean.name = "授权人";
                creditInfoBean.value = (String) getIntent().getExtras().get("name");
                // Kept for the user-type rule below and for the Bundle passed to the detail
                // screen.
                name = (String) getIntent().getExtras().get("name");
            } else if (i == 1) {
                creditInfoBean =new CreditInfoBean();
                creditInfoBean.isSelected = false;
                creditInfoBean.name = "授权码";
                creditInfoBean.value = (String) getIntent().getExtras().get("code");
                _LICENSE_KEY = creditInfoBean.value;
            } else if (i == 2) {
                creditInfoBean = new CreditInfoBean();
                creditInfoBean.isSelected = false;
                creditInfoBean.name = "首次查询时间";
                creditInfoBean.value = (String) getIntent().getExtras().get("firstTime");
            } else if (i == 3) {
                creditInfoBean = new CreditInfoBean();
                creditInfoBean.isSelected = false;
                creditInfoBean.name = "有效期（分钟）";
                creditInfoBean.value = (String) getIntent().getExtras().get("validTime");
            } else if (i == 4) {
                creditInfoBean = new CreditInfoBean();
                creditInfoBean.isSelected = false;
                creditInfoBean.name = "状态";
                String state = (String) getIntent().getExtras().get("status");
                // The "status" extra must be non-null. "1" shows as normal, and any other value
                // shows as expired.
                if(state.equals("1")){
                    creditInfoBean.value = "正常";
                }else{
                    creditInfoBean.value = "失效";
                }

            } else if (i == 5) {
                String user = (String) getIntent().getExtras().get("userType");
                // Without a userType extra, the type is guessed from the name, which must be
                // non-null here. A four-character name not ending in 公司 counts as personal. A
                // seven-character name, or any name ending in 公司, counts as corporate.
                if(user == null){
                    if (name.length()<=6 && !name.endsWith("公司")){
                        USER_TYPE = "NUC_PERSONAL";
                    }else{
                        USER_TYPE = "NUC_CORPORATE";
                    }
                }else{
                    USER_TYPE = user;
                }
            }

                // At index 5 creditInfoBean still points at the status row, so adding it again
                // would duplicate that row.
                if(i != 5){
                    recycleLists.add(creditInfoBean);
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the adapter on every resume, including the first one after onCreate.
        recycleAdapter.updateList(recycleLists);
    }

    @OnClick(R.id.query_btn)
    public void onViewClicked() {
        // Returns before the loading dialog starts, so nothing has to be stopped when the network
        // is down.
        if (!SystemUtil.isNetworkConnected(this)) {
            App.showShortToast("网络断开");
            return;
        }


        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("_LICENSE_KEY", _LICENSE_KEY);

        // The dialog is stopped first thing in the callback, so it closes whatever code comes
        // back.
        startDefaultLoading("正在加载...", false);
        XYJSHttpClient.shareInstance.getAuthorityCodeDetailQueryAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object object) {
                Log.e("code", code);
                stopLoading();
                // "0" means success, and object is then expected to be the JSON reply as a String.
                if (code.equals("0")) {

                    infoDao = new CreditInfoDaoImpl();
                    try {
                        // Record id 1 is a single slot that each successful query overwrites; both
                        // detail screens read it back by that id.
                        if(infoDao.findUser(1) != null){
                            infoDao.updateUser(1, (String) object);
                        }else{
                            CreditJson user_info = new CreditJson();
                            user_info.setId(1);
                            user_info.setData((String) object);
                            infoDao.insert(user_info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closed after both the update and the insert branch, and also after a caught
                    // failure.
                    infoDao.closeRealm();

                    // Any type other than NUC_PERSONAL, including an unrecognised userType extra,
                    // opens the company screen.
                    if ("NUC_PERSONAL".equals(USER_TYPE)){
                        Bundle bb = new Bundle();
                        bb.putString("name", name);
                        ContextUtil.startActivity(AuthorizationQueryListActivity.this, AuthorizationQueryPerDetailActivity.class, bb);
                    } else {
                        Bundle bb = new Bundle();
                        bb.putString("name", name);
                        ContextUtil.startActivity(AuthorizationQueryListActivity.this, AuthorizationQueryCorDetailActivity.class, bb);
                    }
                } else if (code.equals("-13")) {
                    App.showShortToast(msg);
                } else if (code.equals("99")) {
                    App.showShortToast("网络断开");
                } else {
                    App.showShortToast(msg);
                }
            }
        }, parametersMap);
    }
}
