/*
 * Lets the user type a keyword and pick a type from a spinner, then sends both through the shared
 * HTTP client. On a success code it opens the results list screen with the raw response. The
 * spinner listener keeps the chosen position, and the click handler uses it to pick the type
 * string it sends.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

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

public class PerZDRQSearchActivity extends BackableTitleBarActivity {


    @BindView(R.id.name_editText)
    EditText nameEditText;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.sp_type)
    Spinner spType;
    /**
     * Type strings sent to the server, indexed by spinner position. They load from the same
     * resource as the spinner labels, so the shown label is itself the value sent.
     */
    String[] zdrqValueArray;
    /**
     * Last selected spinner index, 0 until the listener fires; it indexes zdrqValueArray, which
     * has the same length as the spinner's items.
     */
    int spPostion = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_zdrq_query);
        // Binding must follow setContentView so the views exist; until then the bound fields are
        // null.
        ButterKnife.bind(this);
        getTitleBar().setTitle("重点人群查询");
        String[] zdrqArray = getResources().getStringArray(R.array.zdrq_key_type);
        zdrqValueArray = getResources().getStringArray(R.array.zdrq_key_type);
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,zdrqArray);
        spType.setAdapter(adapter);
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spPostion = position;
                Log.i("ddd",spPostion+"重点人群位置 ");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.query_btn)
    public void onViewClicked() {

        // With no network no request is made and only a toast is shown.
        if (!SystemUtil.isNetworkConnected(this)) {
            App.showShortToast("网络断开");
        } else {
            String info =  nameEditText.getText().toString();
            // An empty keyword shows a toast and sends nothing.
            if (info != null && !info.isEmpty()) {
                // The loading dialog is stopped inside onComplete on both the success and the
                // failure branch.
                startDefaultLoading("正在加载...",false);
                XYJSHttpClient.shareInstance.getZDRQSearchAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String code, String msg, Object data) {
                        stopLoading();
                        // Only code "0" counts as success and forwards data, cast to String, under
                        // the key "data"; any other code shows a not-found toast.
                        if(code.equals("0")){
                            Bundle b = new Bundle();
                            b.putString("data",(String)data);
                            ContextUtil.startActivity(PerZDRQSearchActivity.this,PerZDRQSearchListActivity.class,b);
                        }else{
                            App.showShortToast("未查找到数据!");
                        }

                    }
                },info,zdrqValueArray[spPostion]);
            }else {
                App.showShortToast("查询关键字不能为空");
            }

        }

    }

}
