/*
 * Lets the user type a keyword and, on pressing the query button, sends it through the shared
 * XYJSHttpClient instance to getCorQueryAPI. An empty keyword is ignored, and a missing network
 * connection shows a toast before any request starts. The response handler closes the loading
 * indicator. On code "0" it forwards the returned data as a String in a Bundle to
 * CorQueryCreditListActivity, and otherwise it shows a not-found toast.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.SystemUtil;

public class CorQueryCreditActivity extends BackableTitleBarActivity {

    @BindView(R.id.name_editText)
    EditText nameEditText;
    @BindView(R.id.query_btn)
    Button queryBtn;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cor_query_credit);
        // Binding must follow setContentView, since the generated binding looks up name_editText
        // and query_btn in the inflated layout.
        ButterKnife.bind(this);

        getTitleBar().setTitle("法人查询");

    }

    @OnClick({R.id.query_btn}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_btn: {
                final String keyword = nameEditText.getText().toString();
                // An empty field makes the click do nothing at all: no toast, no loading and no
                // request.
                if (!keyword.isEmpty()) {
                    if (!SystemUtil.isNetworkConnected(this)) {
                        App.showShortToast("网络断开");
                        // Returning here, before startDefaultLoading, means no loading indicator
                        // is left open when there is no connection.
                        return;
                    }
                    //开启加载
                    startDefaultLoading("正在加载...", false);
                    //获取企业信息
                    XYJSHttpClient.shareInstance.getCorQueryAPI(new XYJSResponseHandler() {
                        @Override public void onComplete(String code, String msg, Object data) {
                            // Called first in the callback so the loading indicator closes on both
                            // the success and the failure branch.
                            stopLoading();
                            if (code.equals("0")) {
                                //获取数据向下传递
                                Bundle b = new Bundle();
                                // The success payload is cast to String and passed on under the
                                // key "data".
                                b.putString("data", (String) data);
                                ContextUtil.startActivity(CorQueryCreditActivity.this,
                                        CorQueryCreditListActivity.class, b);
                            } else {
                                App.showShortToast("未查找到数据!");
                            }
                        }
                    }, keyword);
                }
                break;
            }
        }
    }
}
