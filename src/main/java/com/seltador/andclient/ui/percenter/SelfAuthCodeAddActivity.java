/*
 * Lets the user confirm a pre-generated authorization code and set how many minutes it stays
 * valid. initData reads the code list that SelfAuthCodeActivity cached under
 * PREF_KEY_PRE_AUTH_CODES_INFO and shows its first key and default minutes. Confirming writes the
 * entered minutes into that first entry, submits the whole list, and closes the screen on success,
 * after which the list screen reloads in onResume.
 */
package com.seltador.andclient.ui.percenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.authcodebean.AuthCodeKey;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.authcode.Abs8AuthCodeView;
import com.seltador.andclient.ui.view.authcode.AbsTitleEditTextTailView;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfAuthCodeAddActivity extends BackableTitleBarActivity{
    @BindView(R.id.view_code)
    Abs8AuthCodeView viewCode;
    @BindView(R.id.et_valid_minute)
    AbsTitleEditTextTailView etValidMinute;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    Context mContext;
    List<AuthCodeKey> codeKeys;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_auth_code_add);
        ButterKnife.bind(this);
        mContext= this;

        getTitleBar().setTitle("创建授权码");

        // Must run after ButterKnife.bind, because it writes into viewCode and etValidMinute.
        initData();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String str = etValidMinute.getEtEdit().getText().toString();
                // Non-integer input is ignored with no message; "30", for example, sets
                // validMinutes to 30 on the first entry.
                if(StringUtil.isIntNumber(str)) {
                    final int valide = Integer.parseInt(str);
                    // If initData found no cached codes, codeKeys is null and confirming does
                    // nothing.
                    if(codeKeys != null && codeKeys.size() > 0) {
                        codeKeys.get(0).setValidMinutes(valide);

                        final Map map = new HashMap<>();
                        // Only the first entry is edited, but the complete list is sent as JSON
                        // under "data".
                        map.put("data", JSON.toJSONString(codeKeys));
                        XYJSHttpClient.shareInstance.getSubmitPreLoadAuthCode(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                // Only a "0" reply closes the screen; "99" shows a disconnection
                                // toast and any other code shows the server's msg.
                                if (code.equals("0")) {
                                    App.showShortToast("创建成功");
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

    /**
     * Loads the pre-generated codes from the cache; a missing row makes getData throw inside the
     * try, leaving codeKeys null and the fields empty.
     */
    public void initData() {
        CreditInfoDao infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            data = infoDao.findUser(U.PREF_KEY_PRE_AUTH_CODES_INFO).getData();
        }catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();

        if(data != null && !data.isEmpty()) {
            codeKeys = JSON.parseArray(data, AuthCodeKey.class);
            if(codeKeys != null && codeKeys.size() > 0) {
                viewCode.initData(codeKeys.get(0).getKey());
                etValidMinute.getEtEdit().setText("" + codeKeys.get(0).getValidMinutes());
            }
        }
    }
}
