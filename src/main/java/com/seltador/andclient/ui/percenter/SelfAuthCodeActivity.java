/*
 * Shows the user's authorization codes in a pull-to-refresh grid, backed by a JSON list cached
 * through CreditInfoDao. onResume calls reSetData, which fetches every code from the server,
 * stores the JSON under PREF_KEY_MY_AUTH_CODES_INFO and then calls setItemEnable; setItemEnable
 * parses that cache into codes and rebuilds recycleLists for the adapter. Row actions from the
 * adapter can open a popup, copy a code, share it by SMS, open the edit screen, or delete the code
 * after a confirmation dialog. The title-bar add button caches a pre-generated code under
 * PREF_KEY_PRE_AUTH_CODES_INFO and then opens the add screen, which reads that cache.
 */
package com.seltador.andclient.ui.percenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.authcodebean.AuthCodeBean;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshBase;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.ui.view.refreshgridview.adapter.GridViewAuthCodeListItemAdapter;
import com.seltador.andclient.ui.view.refreshgridview.bean.MyAuthCode;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfAuthCodeActivity extends BackableTitleBarActivity{
    private GridView mGridView;
    @BindView(R.id.fresh_gridView)
    PullToRefreshGridView freshGridView;
    /**
     * Display rows, built one per entry of codes and in the same order, so an adapter position is
     * also a valid index into codes.
     */
    private ArrayList<MyAuthCode> recycleLists = new ArrayList<>();

    GridViewAuthCodeListItemAdapter adapter;
    public boolean isEditMode = false;
    /**
     * Parsed from the cache by setItemEnable and null until a non-empty cache has been read; rows
     * exist only after it is set.
     */
    List<AuthCodeBean> codes;
    /**
     * Replaced by a new CreditInfoDaoImpl before each cache access and closed with closeRealm
     * right after, so no open instance is kept between calls.
     */
    public CreditInfoDao infoDao = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_auth_code);
        // Must run before freshGridView is used below, since the binding is what assigns it.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;

        getTitleBar().setTitle("我的授权码");
        getTitleBar().setRightImageButton(R.drawable.card_add, 0);
        getTitleBar().setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server for a new pre-generated code; the add screen cannot show
                // anything until this response has been cached.
                XYJSHttpClient.shareInstance.getPreLoadAuthCode(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String code, String msg, Object data) {
                        // A "0" reply carries the code list as a JSON String in data, which the
                        // cast below relies on.
                        if(code.equals("0")) {
                            infoDao = null;
                            infoDao = new CreditInfoDaoImpl();
                            try {
                                // Updates the cached row if one exists and inserts it otherwise,
                                // so the key holds at most the latest reply.
                                if(infoDao.findUser(U.PREF_KEY_PRE_AUTH_CODES_INFO) != null) {
                                    infoDao.updateUser(U.PREF_KEY_PRE_AUTH_CODES_INFO, App.getUserName(), (String)data, System.currentTimeMillis());
                                }else {
                                    infoDao.insert(U.PREF_KEY_PRE_AUTH_CODES_INFO, App.getUserName(), (String)data, System.currentTimeMillis());
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                            infoDao.closeRealm();
                            // Started only after the cache write, so
                            // SelfAuthCodeAddActivity.initData reads this reply rather than an
                            // older one.
                            ContextUtil.startActivity(SelfAuthCodeActivity.this, SelfAuthCodeAddActivity.class);
                        }else {
                            // Code "99" gets a disconnection toast; any other failure gets a fixed
                            // message instead of the server's msg.
                            if(code.equals("99")) {
                                App.showShortToast("网络断开");
                            }else {
                                App.showShortToast("无法添加授权码");
                            }
                        }
                    }
                });
            }
        });

        // Runs before the adapter exists, which is why setItemEnable null-checks adapter; it shows
        // the cached list at once, before onResume fetches fresh data.
        setItemEnable();
        adapter = new GridViewAuthCodeListItemAdapter(this, recycleLists);
        adapter.setOnDKClickListener(new GridViewAuthCodeListItemAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View v, MyAuthCode user, int postion, int opt) {
                // opt 0 toggles the row popup, 1 copies the code, 2 shares it by SMS, 3 opens
                // editing and 4 deletes; other values do nothing.
                switch(opt) {
                    case 0:
                        setPopView(postion);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        ContextUtil.copyToClipboard(mContext, user.getCode());
                        break;
                    case 2:
                        // The SMS text comes from codes rather than the row, relying on both lists
                        // sharing indexes.
                        requestSendSms(getSMSContent(codes.get(postion).getKey()));
                        break;
                    case 3:
                        Bundle b = new Bundle();
                        // The edit screen reads this same "postion" key to pick the entry out of
                        // its own copy of the cached list.
                        b.putInt("postion", postion);
                        ContextUtil.startActivity(SelfAuthCodeActivity.this, SelfAuthCodeEditActivity.class, b);
                        break;
                    case 4:
                        final Map map = new HashMap<>();
                        // The delete request sends the code's id as a string under the "data" key.
                        map.put("data", "" + codes.get(postion).getId());
                        AlertDialog.Builder builder = new AlertDialog.Builder(SelfAuthCodeActivity.this);
                        builder.setMessage("确认删除该授权码？");
                        builder.setTitle("警告");

                        builder.setPositiveButton("确认",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,  int which) {
                                        XYJSHttpClient.shareInstance.getDeleteAuthCode(new XYJSResponseHandler() {
                                            @Override
                                            public void onComplete(String code, String msg, Object data) {
                                                if(code.equals("0")) {
                                                    App.showShortToast("删除成功");
                                                    // Reloads from the server so the deleted code
                                                    // disappears from the cache and the grid.
                                                    reSetData();
                                                }else {
                                                    if(code.equals("99")) {
                                                        App.showShortToast("网络断开");
                                                    }else {
                                                        App.showShortToast(msg);
                                                    }
                                                }
                                            }
                                        }, map);
                                        dialog.dismiss();
                                    }
                                });

                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface  dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                        break;

                }
            }
        });

    // MODE_BOTH enables both pull-down and pull-up; refreshListener treats the two differently.
    freshGridView.init(PullToRefreshBase.MODE_BOTH);
    mGridView = freshGridView.getRefreshableView();
    freshGridView.setOnRefreshListener(refreshListener);

    mGridView.setAdapter(adapter);
    // Plain item clicks are ignored; every row action arrives through the adapter's
    // OnDKClickListener.
    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    });
}

    // Pulling from the top reloads the codes; pulling from the bottom only ends the refresh
    private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(int refreshType) {
            // Pull-down is detected from the grid's current mode, while pull-up is checked against
            // the refreshType argument.
            if(PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH == freshGridView.getCurrentMode()){
                reSetData();
                freshGridView.onRefreshComplete();

            }else if (refreshType == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH){
                freshGridView.onRefreshComplete();
            }
        }
    };

    public void reRreshData() {
    }

    /**
     * Rebuilds codes and recycleLists from the cached PREF_KEY_MY_AUTH_CODES_INFO JSON and
     * notifies the adapter; both reSetData and onCreate use it.
     */
    public void setItemEnable() {
        String data = null;
        infoDao = new CreditInfoDaoImpl();
        try {
            // With no cached row, findUser returns null, so getData throws inside the try; data
            // stays null and the list keeps what it had.
            data = infoDao.findUser(U.PREF_KEY_MY_AUTH_CODES_INFO).getData();
        }catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();

        if(data != null && !data.isEmpty()) {
            codes = JSON.parseArray(data, AuthCodeBean.class);
            // The old rows are cleared and the adapter told before refilling, so it never sees the
            // old and new rows mixed.
            recycleLists.clear();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
            for (int i = 0; i < codes.size(); i++) {
                MyAuthCode cardInfo = new MyAuthCode();
                // The displayed number is 1-based: the entry at index 0 is shown as 1.
                cardInfo.setPostion(i + 1);
                cardInfo.setCode(codes.get(i).getKey());
                // inService true is shown as "有效" and false as "失效".
                cardInfo.setStatus(codes.get(i).getInService() ? "有效" : "失效");
                cardInfo.setCreateTime(StringUtil.formatDateTimeYYYYMMddHHmmss(codes.get(i).getCreateTime()));
                cardInfo.setValideMinutes(codes.get(i).getValidMinutes() + "");
                cardInfo.setSelect(false);
                recycleLists.add(cardInfo);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
}

    /**
     * Fetches all codes, caches the JSON reply under PREF_KEY_MY_AUTH_CODES_INFO, then rebuilds
     * the grid from that cache through setItemEnable.
     */
    public void reSetData() {
        XYJSHttpClient.shareInstance.getAllLicenseCode(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {
                if(code.equals("0")) {
                    infoDao = null;
                    infoDao = new CreditInfoDaoImpl();
                    try {
                        if(infoDao.findUser(U.PREF_KEY_MY_AUTH_CODES_INFO) != null) {
                            infoDao.updateUser(U.PREF_KEY_MY_AUTH_CODES_INFO, App.getUserName(), (String)data, System.currentTimeMillis());
                        }else {
                            infoDao.insert(U.PREF_KEY_MY_AUTH_CODES_INFO, App.getUserName(), (String)data, System.currentTimeMillis());
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    infoDao.closeRealm();

                    setItemEnable();
                }else{
                    // Code "99" shows a disconnection toast; other failures are silent and the
                    // grid keeps its current rows.
                    if(code.equals("99")) {
                        App.showShortToast("网络断开");
                    }
                }

                // Runs after every reply, success or not, so popup state changes made meanwhile
                // are redrawn.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Keeps at most one row popped up: with rows 0–2 and row 1 open, tapping 1 closes it, while
     * tapping 2 opens 2 and closes 0 and 1.
     */
    public void setPopView(int postion) {
        if(recycleLists.get(postion).isPopUp()) {
            recycleLists.get(postion).setPopUp(false);
        }else {
            for (int i = 0; i < recycleLists.size(); i++ ) {
                if(i == postion) {
                    recycleLists.get(i).setPopUp(true);
                }else{
                    recycleLists.get(i).setPopUp(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to this screen, including after the add or edit screens finish, reloads the
        // list from the server.
        reSetData();
    }

    Context mContext;
    Activity mActivity;
    /**
     * An "smsto:" URI with no number opens a messaging app with the body prefilled and leaves
     * choosing the recipient to the user.
     */
    private void sendSMS(String smsBody)
    {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
    }

    /**
     * Wraps the code key in a fixed message text that asks the recipient to view the user's report
     * with it.
     */
    public String getSMSContent(String smsBody) {
        return "本人授权您查看我的信用信息查询报告，授权码为：" + smsBody + "，切勿泄露， 如需了解详情，请登录信用中国（江苏）网 http://www.seltador.gov.cn .";
    }

    /**
     * Sends at once if SEND_SMS is already granted; otherwise it asks for it, sends on grant and
     * shows a toast on denial.
     */
    private void requestSendSms(final String smsBody){
        if (PermissionsUtil.hasPermission(mActivity, Manifest.permission.SEND_SMS)) {
            sendSMS(smsBody);
        } else {
            PermissionsUtil.requestPermission(mActivity, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    sendSMS(smsBody);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    App.showShortToast("您拒绝了发短信权限！");
                }
            }, Manifest.permission.SEND_SMS);
        }

    }
}
