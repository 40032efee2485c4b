/*
 * Edits one cached authorization code, picked by the "postion" extra that SelfAuthCodeActivity
 * puts in the launch Bundle. It reads the full list from the PREF_KEY_MY_AUTH_CODES_INFO cache,
 * indexes it with that position, and prefills the key, the valid minutes and the start/stop radio
 * buttons. The query button sends the changed entry to the server as a one-element JSON list and
 * finishes on success. The cache is not rewritten here; the list screen's onResume fetches fresh
 * data afterwards.
 */
package com.seltador.andclient.ui.percenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.authcodebean.AuthCodeBean;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.authcode.Abs8AuthCodeView;
import com.seltador.andclient.ui.view.authcode.AbsTitleEditTextTailView;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfAuthCodeEditActivity extends BackableTitleBarActivity{
    @BindView(R.id.view_code)
    Abs8AuthCodeView viewCode;
    @BindView(R.id.et_valid_minute)
    AbsTitleEditTextTailView etValidMinute;
    @BindView(R.id.lineHorzontal)
    View lineHorzontal;
    @BindView(R.id.rbStart)
    RadioButton rbStart;
    @BindView(R.id.rbStop)
    RadioButton rbStop;
    @BindView(R.id.rgOpt)
    RadioGroup rgOpt;
    @BindView(R.id.query_btn)
    Button queryBtn;

    Context mContext;
    int postion;
    List<AuthCodeBean> codes;
    AuthCodeBean code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_auth_code_edit);
        ButterKnife.bind(this);
        mContext = this;

        getTitleBar().setTitle("编辑授权码");
        // The screen must be launched with a Bundle holding "postion", which indexes the same
        // cached list the grid was built from.
        postion = getIntent().getExtras().getInt("postion");

        CreditInfoDao infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            // With no cached row, findUser returns null, so getData throws inside the try and data
            // stays null.
            data = infoDao.findUser(U.PREF_KEY_MY_AUTH_CODES_INFO).getData();
        }catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();

        // The confirm listener is attached only when cached data exists, so an empty cache leaves
        // the button inactive.
        if(data != null && !data.isEmpty()) {
            codes = JSON.parseArray(data, AuthCodeBean.class);
            if(codes != null && codes.size() > 0) {
                viewCode.initData(codes.get(postion).getKey());
                etValidMinute.getEtEdit().setText("" + codes.get(postion).getValidMinutes());
                // The stored inService flag decides which radio button starts checked.
                if(codes.get(postion).getInService()) {
                    rbStart.setChecked(true);
                }else {
                    rbStop.setChecked(true);
                }
            }

            queryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str = etValidMinute.getEtEdit().getText().toString();
                    // Non-integer minutes are ignored silently; "15" becomes validMinutes 15.
                    if(StringUtil.isIntNumber(str)) {
                        int valide = Integer.parseInt(str);
                        boolean isStart = false;
                        // rbStop checked gives false and rbStart checked gives true; if neither is
                        // checked, isStart stays false.
                        if(rbStop.isChecked()) {
                            isStart = !rbStop.isChecked();
                        }else if(rbStart.isChecked()) {
                            isStart = rbStart.isChecked();
                        }

                        if(codes != null && codes.size() > 0) {
                            // This changes the parsed in-memory bean only; the cached JSON stays
                            // as it was until the list screen reloads it.
                            code = codes.get(postion);
                            code.setValidMinutes(valide);
                            // The status is sent as 1 for started and 0 for stopped.
                            code.setStatus(isStart ? 1 : 0);

                            List<AuthCodeBean> beans = new ArrayList<>();
                            beans.add(code);
                            final Map map = new HashMap<>();
                            // Only this one entry is sent, wrapped in a list and serialized under
                            // "data".
                            map.put("data", JSON.toJSONString(beans));

                            XYJSHttpClient.shareInstance.getEditAuthCode(new XYJSResponseHandler() {
                                @Override
                                public void onComplete(String code, String msg, Object data) {
                                    if (code.equals("0")) {
                                        App.showShortToast("修改成功");
                                        finish();
                                    }else {
                                        if(code.equals("99")) {
                                            App.showShortToast("网络断开");
                                        }else {
                                            App.showShortToast(msg);
                                        }
                                    }
                                }
                            }, map);
                        }
                    }
                }
            });
        }

    }
}
