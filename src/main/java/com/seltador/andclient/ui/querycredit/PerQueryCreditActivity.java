/*
 * Screen where the user types a person's name or ID number and runs a credit query. onCreate sets
 * the layout and binds the views. A tap on the query button reaches onViewClicked, which checks
 * the network and validates the text, then shows a loading dialog and calls getPerQueryAPI with
 * the text. On code "0" the response data opens PerQueryCreditListActivity. Any other code, an
 * offline device or invalid input each end in a short toast instead.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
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
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.SystemUtil;

public class PerQueryCreditActivity extends BackableTitleBarActivity {

    @BindView(R.id.name_editText)
    EditText nameEditText;
    @BindView(R.id.query_btn)
    Button queryBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_query_credit);
        ButterKnife.bind(this);
        getTitleBar().setTitle("自然人查询");
    }

    @OnClick(R.id.query_btn)
    public void onViewClicked() {
        // The connectivity check comes first, so an offline tap never shows the loading dialog or
        // sends a request.
        if (!SystemUtil.isNetworkConnected(this)) {
            App.showShortToast("网络断开");
            return;
        }

        String info = nameEditText.getText().toString();
        // Input passes if either check accepts it. An ID-formatted string does not also need to
        // pass the name check.
        if (StringUtil.isLegalSFZId(info) || StringUtil.isLegalName(info)) {
            startDefaultLoading("正在加载...", false);
            XYJSHttpClient.shareInstance.getPerQueryAPI(new XYJSResponseHandler() {

                @Override
                public void onComplete(String code, String msg, Object data) {
                    // Loading is stopped before the branch, so the dialog is dismissed on success
                    // and failure alike.
                    stopLoading();
                    if (code.equals("0")) {
                        Bundle b = new Bundle();
                        // On success the data is cast to String. A response carrying any other
                        // type would throw ClassCastException here.
                        b.putString("data", (String) data);
                        // Name and sfz are sent empty, so the list screen gets only the raw
                        // response data.
                        b.putString("name", "");
                        b.putString("sfz", "");
                        ContextUtil.startActivity(PerQueryCreditActivity.this, PerQueryCreditListActivity.class, b);
                    } else {
                        App.showShortToast("未查找到数据!");
                    }
                }
            }, info);
        } else {
            App.showShortToast("请正确填写姓名或身份证");
        }
    }
}
