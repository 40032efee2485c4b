/*
 * A test screen with an auto-playing image carousel and a button that submits a real-name
 * verification request. onCreate binds the views with ButterKnife before initView configures the
 * carousel, because the bound fields are null until then. The back key runs a double-press exit.
 * The first press sets a static flag and posts a delayed message to the Handler that clears it. A
 * second press while the flag is set ends the process.
 */
package com.seltador.andclient.test;

import android.app.ActivityGroup;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.reserveReport.ReserveReportBean;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.PublicityActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.StringUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends ActivityGroup {


    @BindView(R.id.btnTest)
    Button btnTest;
    @BindView(R.id.roll_view_pager)
    RollPagerView rollViewPager;

    /**
     * These three arrays hold four entries each and line up by index, one tab per position.
     */
    public static Class[] mTabClassAry = {HomeActivity.class, ShouYeWebViewActivity.class, PublicityActivity.class, UserActivity.class};
    public static String[] mTabTxtAry = {"首页", "资讯", "公示", "我的"};

    public static int[] mTabImgAry = {
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher};

    private static final int FLAG_EVENT = 256;
    private static final int FLAG_EXIT = 2304;
    /**
     * Because the field is static, the pending-exit state is shared by every instance and survives
     * the activity being recreated within the process; only exit and the FLAG_EXIT message change
     * it.
     */
    private static boolean isExit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉Activity的标题栏
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
//        设置播放时间间隔
        rollViewPager.setPlayDelay(2000);
//        设置动画时长
        rollViewPager.setAnimationDurtion(500);
//        测试普通广告
        RollPagerViewAdapter normalAdapter = new RollPagerViewAdapter();
        rollViewPager.setAdapter(normalAdapter);
        // Each page click shows its position and then starts the activity class the adapter
        // supplies for that page.
        normalAdapter.setOnDKClickListener(new RollPagerViewAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, Class singleClass, int position) {
                App.showShortToast("position = "+position);
                ContextUtil.startActivity(MainActivity.this,singleClass);
            }
        });

//        颜色指示器
        rollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }


    private void switchActivity(int index) {
    }


    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_EVENT:
                    switchActivity(0);
                    break;
                case FLAG_EXIT:
                    // For example, a press at t=0 sets the flag and this runs at t=2000 ms, so a
                    // second press at 1500 ms exits, while one at 2500 ms starts the prompt over.
                    isExit = false;
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //双击退出
            exit();
            // super is skipped for the back key, so the default back handling does not run and the
            // activity closes only through exit.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            App.showShortToast("再按一次退出程序");
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(FLAG_EXIT, 2000);
        } else {
            finish();
            // finish alone would leave the process running; System.exit then stops it.
            System.exit(0);
        }
    }

    @OnClick({R.id.btnTest})
    public void onViewClicked() {
        // 实名认证测试
        String imgPath = "/sdcard/sensetime/face2.jpg";
        // The image file is read and encoded as Base64 text so it can travel as a plain string
        // parameter.
        String photo = StringUtil.imgToBase642(imgPath);
        Map map = new HashMap<>();
        map.put("idcard","110101199001010000");
        map.put("photo",photo);
        Log.e("ddddd",photo);
        map.put("name", "王小明");
        XYJSHttpClient.shareInstance.getSMRZAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String resultCode, String message, Object result) {
                // Result code "0" counts as success; any other code shows the message, with the
                // result cast to String as the error code.
                if ("0".equals(resultCode)){
                    App.showShortToast("实名认证成功");

                }else{

                    App.showShortToast("实名认证失败："+message+"  错误代码："+(String)result);
                }
            }
        }, map);

    }

    private void testAddReportPrint() {
        ReserveReportBean res = new ReserveReportBean();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // The print date is stored as epoch milliseconds, not as a formatted string.
        res.setPrintDate(new Date().getTime());
        res.setPrintLocation("江苏省");
        res.setReserveStatus(1);
        res.setReserveType(2);
        res.setSendeeAddress("苏州");
        res.setSendeeName("sdadsa");
        res.setStatus(1);
        res.setSendeePhone("1818888888");


        List<ReserveReportBean> list = new ArrayList<ReserveReportBean>();
        list.add(res);
        Map map = new HashMap<>();
        // The one-bean list is serialized with fastjson and sent as a single "data" string
        // parameter, so the server receives a JSON array.
        map.put("data", JSON.toJSONString(list));


        XYJSHttpClient.shareInstance.getReserveReportAddAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String resultCode, String message, Object result) {
                if ("0".equals(resultCode)) {
                    App.showShortToast(resultCode + message);
                }

            }
        }, map);


    }
}
