/*
 * Builds the logged-in user's personal centre screen: a header with a login button and a real-name
 * status label, plus a vertical list of five rows that each open another screen. Each row tap is
 * checked against App.getUserStatus(). Rows 1 to 3 first fetch data through XYJSHttpClient, store
 * the returned string in a local cache through CreditInfoDaoImpl, and only then open the matching
 * entry of classes. onActivityResult and onResume both refresh the header labels from the login
 * outcome. onResume also refreshes the cached self credit info in the background when it is stale,
 * missing or belongs to another user.
 */
package com.seltador.andclient.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.ui.percenter.MsgBoardActivity;
import com.seltador.andclient.ui.percenter.SelfAuthCodeActivity;
import com.seltador.andclient.ui.percenter.SelfCreditInfoActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardsActivity;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.PerCenterSettingItemViewAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.PerCenterSettingItemBean;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;

public class UserActivity extends SimpleTitleBarActivity {

    /**
     * Indexed directly by the tapped row position, so entry i must match row i of the titles in
     * onCreate. There are five entries, so a list with more rows than this would make
     * classes[position] throw for the extra rows.
     */
    public static Class[] classes = new Class[]{FaHuaMainActivity.class, SelfCreditInfoActivity.class, SelfMyCardsActivity.class,
            SelfAuthCodeActivity.class, MsgBoardActivity.class};

    @BindView(R.id.icon_head)
    ImageView iconHead;
    @BindView(R.id.certification_info)
    TextView certificationInfo;
    @BindView(R.id.login_info)
    Button loginInfo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared by every network callback and by onResume; each cache write replaces it with a fresh
     * CreditInfoDaoImpl rather than reusing an earlier instance.
     */
    public CreditInfoDao infoDao = null;
    private PerCenterSettingItemViewAdapter recycleAdapter;
    /**
     * initRecyclerview appends rows here and never clears the list, so each extra call would add
     * five more rows.
     */
    private ArrayList<PerCenterSettingItemBean> recycleLists = new ArrayList<PerCenterSettingItemBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding must follow setContentView so the annotated views can be found, and must come
        // before initRecyclerview, which uses the bound recyclerview.
        ButterKnife.bind(this);
        getTitleBar().setTitle("个人中心");
        String[] title = {"实名认证", "信用信息", "信用名片", "我的授权码", "意见与建议"};
        // The arrow, icon and title arrays are read by the same index, so row i gets arrows[i],
        // icones[i] and titles[i]; all five rows share one arrow drawable.
        initRecyclerview(new int[]{R.drawable.app_arrow_small, R.drawable.app_arrow_small, R.drawable.app_arrow_small,
                R.drawable.app_arrow_small, R.drawable.app_arrow_small}, new int[]{
                R.drawable.ic_smrz, R.drawable.ic_xx,
                R.drawable.ic_mp, R.drawable.ic_sqm,
                R.drawable.ic_xiaox}, title);
    }

    public void initRecyclerview(int arrows[], int icones[], String[] titles) {
        // The adapter starts with no data and is filled only by the updateList call at the end of
        // this method, after the layout manager and divider are set.
        recycleAdapter = new PerCenterSettingItemViewAdapter(this, null);
        recyclerview.setAdapter(recycleAdapter);
        recycleAdapter.setOnDKClickListener(new PerCenterSettingItemViewAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(final View view, final PerCenterSettingItemBean user, final int position) {
                // The last row is the only one opened without checking the user's status, so it
                // works even when nobody is logged in.
                if (position == 4) {
                    ContextUtil.startActivity(App.getInstance(),
                            classes[position], null, Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    // With a fully verified login, row 0 only shows a toast and opens nothing.
                    // Rows 1 to 3 each fetch data first and open their screen only on a success
                    // code.
                    if (App.getUserStatus() == U.UserStatus.SUCCESS_USER_LOGIN) {
                        if (position == 0) {
                            App.showShortToast("已实名！");
                        }
                        if (position == 3) {
                            // The loading indicator is stopped as the first step of the callback,
                            // so it closes whatever code comes back.
                            startDefaultLoading("正在加载...", false);
                            XYJSHttpClient.shareInstance.getAllLicenseCode(new XYJSResponseHandler() {
                                @Override
                                public void onComplete(String code, String msg,
                                                       Object data) {
                                    stopLoading();
                                    // On "0" the response data is cast to String and saved under
                                    // the row's cache key with the current user name and time. An
                                    // existing entry is updated, otherwise a new one is inserted.
                                    // The screen is opened even if caching threw, because the
                                    // catch only logs and falls through.
                                    if (code.equals("0")) {
                                        infoDao = null;
                                        infoDao = new CreditInfoDaoImpl();
                                        try {
                                            if (infoDao.findUser(U.PREF_KEY_MY_AUTH_CODES_INFO) != null) {

                                                infoDao.updateUser(U.PREF_KEY_MY_AUTH_CODES_INFO, App.getUserName(), (String) data,
                                                        System.currentTimeMillis());
                                            } else {
                                                infoDao.insert(U.PREF_KEY_MY_AUTH_CODES_INFO, App.getUserName(), (String) data,
                                                        System.currentTimeMillis());
                                            }
                                            infoDao.closeRealm();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ContextUtil.startActivity(App.getInstance(),
                                                classes[position], null, Intent.FLAG_ACTIVITY_NEW_TASK);
                                    } else if (code.equals("99")) {
                                        App.showShortToast("网络断开");
                                    } else {
                                        App.showShortToast("无法查看授权码");
                                    }
                                }

                            });
                        } else if (position == 1) {
                            startDefaultLoading("正在加载...", false);
                            // Same fetch, cache and open sequence as row 3, but under the self
                            // credit info key, which onResume also reads and refreshes.
                            XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler() {
                                @Override
                                public void onComplete(String code, String msg, Object data) {
                                    stopLoading();
                                    if (code.equals("0")) {
                                        infoDao = null;
                                        infoDao = new CreditInfoDaoImpl();
                                        try {
                                            if (infoDao.findUser(U.PREF_SELF_CREDIT_INFO) != null) {

                                                infoDao.updateUser(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data,
                                                        System.currentTimeMillis());
                                            } else {
                                                infoDao.insert(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data,
                                                        System.currentTimeMillis());
                                            }
                                            infoDao.closeRealm();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ContextUtil.startActivity(App.getInstance(),
                                                classes[position], null, Intent.FLAG_ACTIVITY_NEW_TASK);
                                    } else if (code.equals("99")) {
                                        App.showShortToast("网络断开");
                                    } else {
                                        // Unlike row 3, failures here show the server-supplied
                                        // msg.
                                        App.showShortToast(msg);
                                    }
                                }
                            });
                        } else if (position == 2) {
                            startDefaultLoading("正在加载...", false);
                            // Row 2 follows the same sequence under the cards key.
                            XYJSHttpClient.shareInstance.getMyCardsAPI(new XYJSResponseHandler() {
                                @Override
                                public void onComplete(String code, String msg, Object data) {
                                    stopLoading();
                                    if (code.equals("0")) {
                                        infoDao = new CreditInfoDaoImpl();
                                        try {
                                            if (infoDao.findUser(U.PREF_MY_CARDS_INFO) != null) {
                                                infoDao.updateUser(U.PREF_MY_CARDS_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                                            } else {
                                                infoDao.insert(U.PREF_MY_CARDS_INFO, App.getUserName(), (String) data, System.currentTimeMillis());
                                            }
                                            infoDao.closeRealm();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ContextUtil.startActivity(App.getInstance(),
                                                classes[position], null, Intent.FLAG_ACTIVITY_NEW_TASK);
                                    } else if (code.equals("99")) {
                                        App.showShortToast("网络断开");
                                    } else {
                                        App.showShortToast(msg);
                                    }
                                }
                            });
                        }
                    } else if (App.getUserStatus() == U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION) {
                        App.showShortToast("请你实名认证！");
                        if (position == 0) {
                            ContextUtil.startActivity(App.getInstance(),
                                    classes[position], null, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } else {
                        // Any other status, including no login, blocks rows 0 to 3 with a login
                        // prompt.
                        App.showShortToast("请您登录！");
                    }
                }
            }
        });
        // The vertical linear layout gives one row per line; the 1-pixel gray divider separates
        // them, and over-scroll effects are turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new RecyclerViewDivider(1, Color.GRAY));
        recyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The loop length comes from arrows alone, so icones and titles must each have at least
        // that many entries or indexing throws.
        for (int i = 0; i < arrows.length; i++) {
            PerCenterSettingItemBean recycle = new PerCenterSettingItemBean();
            recycle.isSelected = false;
            recycle.itemArrow = arrows[i];
            recycle.itemIcon = icones[i];
            recycle.title = titles[i];
            recycleLists.add(recycle);
        }
        // The adapter receives the whole list at once, after all rows are built.
        recycleAdapter.updateList(recycleLists);
    }

    /**
     * Only the login button acts; a tap on the certification label reaches the second case and
     * does nothing.
     */
    @OnClick({R.id.login_info, R.id.certification_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_info:  //登录
                // The result is handled in onActivityResult, which does not check the request
                // code.
                ContextUtil.startActivityForResult(this, LoginActivity.class, U.RequestCode.REQUEST_LOGIN_CODE);
                break;
            case R.id.certification_info:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 当用户点击返回键 返回的Intent对象为空
        int code = 0;
        if (data != null) {
            // A missing extra also yields 0.
            code = data.getIntExtra("code", 0);
        }
        // Only a full login and the not-verified status change the labels; the other listed error
        // statuses, and any unmatched code, leave the header as it was.
        if (code == U.UserStatus.SUCCESS_USER_LOGIN) {
            // The user name is padded with three spaces on each side.
            loginInfo.setText("   " + App.getUserName() + "   ");
            certificationInfo.setText("已实名");
        } else if (code == U.UserStatus.ERR_NO_USER) {

        } else if (code == U.UserStatus.ERR_USER_PASSWORD) {
        } else if (code == U.UserStatus.ERR_USER_BANNED) {
        } else if (code == U.UserStatus.ERR_USER_ACTIVATION) {
        } else if (code == U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION) {
            loginInfo.setText("   " + App.getUserName() + "   ");
            certificationInfo.setText("未实名");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt from App.getUserStatus() on every resume, so it stays current even
        // when onActivityResult left it unchanged. Unlike onActivityResult, this also sets label
        // visibility and colour.
        if (App.getUserStatus() == U.UserStatus.SUCCESS_USER_LOGIN) {
            certificationInfo.setVisibility(View.VISIBLE);
            certificationInfo.setText("已实名");
            certificationInfo.setTextColor(ContextCompat.getColor(this, R.color.hole_login_bg));
            loginInfo.setText("   " + App.getUserName() + "   ");
        } else if (App.getUserStatus() == U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION) {
            loginInfo.setText("   " + App.getUserName() + "   ");
            certificationInfo.setVisibility(View.VISIBLE);
            certificationInfo.setText("未实名");
            certificationInfo.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            // Logged-out state hides the certification label entirely.
            loginInfo.setText("    请您登录    ");
            certificationInfo.setText("未实名");
            certificationInfo.setVisibility(View.GONE);
        }

        //如果已实名 查询信用信息
        if (App.getUserStatus() == U.UserStatus.SUCCESS_USER_LOGIN) {
            infoDao = new CreditInfoDaoImpl();
            String creditInfo = null;
            try {
                if (infoDao.findUser(U.PREF_SELF_CREDIT_INFO) != null) {
                    String username = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getUserName();
                    // An entry with no stored user name is treated as belonging to the current
                    // user; an entry saved by a different user is deleted.
                    if (username == null || (username != null && App.getUserName().equals(username))) {
                        //获取缓存日期
                        long saveTime = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getUpdateTime();
                        //当前时间
                        long currentTime = System.currentTimeMillis();
                        //缓存超过12个小时则重新查询
                        long offMillis = currentTime - saveTime;
                        // 43200000 ms is 12 hours. For example, an entry saved 13 hours ago gives
                        // 46800000, which is over the limit, so creditInfo stays null and the data
                        // is fetched again. One saved 2 hours ago gives 7200000, so the cached
                        // string is used.
                        if (offMillis > 43200000L) {  //联网查询
                            creditInfo = null;
                        } else {
                            creditInfo = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
                        }
                    } else {
                        infoDao.deleteUser(U.PREF_SELF_CREDIT_INFO);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The DAO is closed before any network call starts; the callback opens its own
            // instance.
            infoDao.closeRealm();
            // Null covers a stale, missing or deleted entry, and an empty stored string is
            // refetched as well.
            if (creditInfo == null || creditInfo.isEmpty()) {
                XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String code, String msg, Object data) {
                        // This background refresh only updates the cache: it shows no loading
                        // indicator and opens no screen.
                        if (code.equals("0")) {
                            infoDao = null;
                            infoDao = new CreditInfoDaoImpl();
                            try {
                                if (infoDao.findUser(U.PREF_SELF_CREDIT_INFO) != null) {
                                    infoDao.updateUser(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data,
                                            System.currentTimeMillis());
                                } else {
                                    infoDao.insert(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) data,
                                            System.currentTimeMillis());
                                }
                                infoDao.closeRealm();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-zero code, including "99", shows the server's msg here.
                            App.showShortToast(msg);
                        }
                    }
                });
            }

        }

        System.gc();
    }
}
