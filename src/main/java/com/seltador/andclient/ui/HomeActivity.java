/*
 * Builds the home screen, which has a three-entry grid that opens the query screens, a looping
 * image banner of up to five news items, a scrolling notice strip, a login-status row and a scan
 * button in the title bar. onCreate checks the stored session first. It then loads news and notice
 * data from cached JSON preferences, falling back to resource arrays. Only after that does it
 * build the banner and strip, which read the lists that initNewsData fills. The user status held
 * by App decides the status-row text, both in onResume and in the session-check callback. A
 * scanned code is opened in the web view only when it lies under HttpUrls.BASE_URL.
 */
package com.seltador.andclient.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.adapter.GridViewShouYeAdapter;
import com.seltador.andclient.bean.ADInfo;
import com.seltador.andclient.bean.newsbean.LabaNewsBean;
import com.seltador.andclient.bean.newsbean.NewsBean;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryActivity;
import com.seltador.andclient.ui.querycredit.CorQueryCreditActivity;
import com.seltador.andclient.ui.querycredit.PerQueryCreditActivity;
import com.seltador.andclient.ui.view.AbsItemArrowTipView;
import com.seltador.andclient.ui.view.CycleViewPager.CycleViewPager;
import com.seltador.andclient.ui.view.SimpleTitleBar;
import com.seltador.andclient.ui.view.adver.JDViewAdapter;
import com.seltador.andclient.ui.view.adver.entity.AdverNotice;
import com.seltador.andclient.ui.view.adver.view.JDAdverView;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.ImageLoaderUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeActivity  extends AbsLoginBackCheckSimpleTileBar {
    /**
     * The class, text and image arrays are parallel and indexed by grid position, so they must
     * keep the same length and order. For example, position 1 pairs PerQueryCreditActivity with
     * the second label and the second icon.
     */
    private static Class[] mTabClassAry = { CorQueryCreditActivity.class,
            PerQueryCreditActivity.class, AuthorizationQueryActivity.class };

    private static String[] mTabTxtAry = { "法人查询", "自然人查询",
            "授权查询" };

    private static int[] mTabImgAry = { R.drawable.sy_fr_cx,
            R.drawable.sy_zrr_cx, R.drawable.sy_sqm_cx };

    private LinearLayout mContainer;
    private GridView mTabGridView;
    private GridViewShouYeAdapter mTabAdapter;
    /**
     * Holds the index of the last grid entry opened, and is written only by switchActivity.
     */
    private int mCurTab;
    @BindView(R.id.im_xymp)
    ImageView imXymp;
    private CycleViewPager cycleViewPager;
    /**
     * Holds the banner image views, which include one extra copy at each end of the news images.
     */
    private List<ImageView> views = new ArrayList<>();
    @BindView(R.id.item_arrow_view)
    AbsItemArrowTipView itemArrowView;
    @BindView(R.id.tv_content2_2)
    TextView tvContent22;
    /**
     * Assigned in initLabaView, which onCreate calls, so onPause and onResume can stop and start
     * it.
     */
    JDAdverView tbView;
    /**
     * Uses the same view id as the ButterKnife-bound imXymp, looked up again with findViewById.
     */
    ImageView im_xymp;
    Activity activity;
    String newsData,labeData;
    List<NewsBean> newsLists;
    List<LabaNewsBean> labalists;
    List<String> labaTitles,labaUrl;
    /**
     * Filled by initNewsData and read by initializeCycleView, which needs at least one entry.
     */
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Set in onCreate and used as the launching activity when the scanner is started from the
     * permission callback.
     */
    Activity mActivity;
    @Override
    protected void onTitleBarCreated(SimpleTitleBar titleBar) {
        titleBar.setTitle(R.string.app_name);
        titleBar.setRightImageButton(R.drawable.sy_siaomiao3, -1);
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描
                requestCemera(null);
            }
        });
    }

    private void initView() {
        mContainer = (LinearLayout) findViewById(R.id.Container);

        mTabGridView = (GridView) findViewById(R.id.center_tab);
        // The touch listener returns true only for ACTION_MOVE, which consumes drags so the grid
        // does not scroll while taps still reach the item click listener.
        mTabGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return (ev.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        mTabAdapter = new GridViewShouYeAdapter(this, mTabImgAry, mTabTxtAry);
        mTabGridView.setAdapter(mTabAdapter);
        mTabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    final int position, final long id) {
                switchActivity(position);
            }
        });

    }


    /**
     * Indices outside the class array are ignored, so with three entries a position of 3 or -1
     * starts nothing.
     */
    private void switchActivity(int index) {
        if (index >= 0  && index < mTabClassAry.length) {
            mCurTab = index;
            ContextUtil.startActivity(this, mTabClassAry[mCurTab]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so the annotated views resolve; CheckSession's
        // callback and the click listeners below rely on itemArrowView.
        ButterKnife.bind(this);
        mActivity=HomeActivity.this;
        CheckSession();
        initView();



        im_xymp= (ImageView) findViewById(R.id.im_xymp);
        im_xymp.setImageResource(R.drawable.sy_im_mp);

        // A logged-in user's tap on the status row does nothing; a user who has not completed
        // real-name verification goes to tab 3 of MainActivity; anyone else is sent to login.
        itemArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(App.getUserStatus()!=U.UserStatus.SUCCESS_USER_LOGIN){
                    if(App.getUserStatus()==U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION){
                        MainActivity.instance.switchActivity(3);
                    }else{
                        startLogin(HomeActivity.this);
                    }

                }

            }
        });
        // The card image sends both logged-in and not-yet-verified users to tab 3, and everyone
        // else to login.
        imXymp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(App.getUserStatus()==U.UserStatus.SUCCESS_USER_LOGIN){
                    MainActivity.instance.switchActivity(3);
                }else if(App.getUserStatus()==U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION){
                    MainActivity.instance.switchActivity(3);
                }else{
                    startLogin(HomeActivity.this);
                }
            }
        });
        // This call must come before initializeCycleView and initLabaView, because those read
        // infos, labaTitles and labaUrl, which are only filled here.
        initNewsData();
        /**
         * 注册图片加载器
         */
        ImageLoaderUtil.configImageLoader();
        /**
         * 设置广告轮循数据
         */
        initializeCycleView();
        /**
         * 传入背景图片，及轮循的广告条
         */
        initLabaView();
        requestStorage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the notice strip while the screen is hidden; onResume starts it again.
        tbView.stop();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The status row is rebuilt on every resume, so a login or logout done on another screen
        // shows when the user returns.
        itemArrowView.getSettingListItemIcon().setImageResource(R.drawable.sy_login_ic);
        itemArrowView.getSettingListItemText().setTextSize(14);
        if( App.getUserStatus()==U.UserStatus.SUCCESS_USER_LOGIN){
            itemArrowView.getSettingListItemText().setText(App.getUserName()+",欢迎您！");
        }else if(App.getUserStatus()==U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION){
            itemArrowView.getSettingListItemText().setText(App.getUserName()+",您未实名认证！");
        }else{
            itemArrowView.getSettingListItemText().setText("您还未登录，请登录！");
        }
        tbView.start();
        System.gc();
    }


    /**
     * Pairs each title with the URL at the same index, so labaUrl must hold at least as many
     * entries as labaTitles or get(i) throws.
     */
    private void initLabaView() {
        List<AdverNotice> datas = new ArrayList<AdverNotice>();
        for(int i=0;i<labaTitles.size();i++){
            datas.add(new AdverNotice(labaTitles.get(i), labaUrl.get(i)));
        }
        JDViewAdapter adapter = new JDViewAdapter(datas);
        tbView = (JDAdverView)findViewById(R.id.jdadver);

        ImageView view= (ImageView) findViewById(R.id.scroll_im);
        view.setImageResource(R.drawable.sy_laba);

        tbView.setAdapter(adapter);
    }


    /**
     * Wraps the banner by adding the last image first and the first image last, so n news items
     * give n+2 views. For example, items A,B,C produce C,A,B,C,A. An empty infos list would make
     * infos.get(-1) throw.
     */
    private void initializeCycleView() {
        cycleViewPager = (CycleViewPager) getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);
        /**
         * 设置图片轮播：首尾各补一张，实现头尾相接
         */
        views.add(ImageLoaderUtil.getImageView(this, infos.get(infos.size() - 1)
                .getUrl()));
        for (int i = 0; i < infos.size(); i++) {
            views.add(ImageLoaderUtil.getImageView(this, infos.get(i).getUrl()));
        }
        views.add(ImageLoaderUtil.getImageView(this, infos.get(0).getUrl()));
        cycleViewPager.setCycle(true);

        // 在加载数据前设置是否循环
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        //设置轮播
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(2000);
    }
    /**
     * A banner tap opens the item's target URL in the web view under the "url" key, but only while
     * the pager is in cycle mode.
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (cycleViewPager.isCycle()) {
                Bundle b=new Bundle();
                b.putString("url",info.getTargetUrl());
                ContextUtil.startActivity(HomeActivity.this, ShouYeWebViewActivity.class,b);
            }
        }
    };

    /**
     * Only RESULT_OK results are handled, so other result codes never reach the superclass. A scan
     * is accepted when its text starts with "http" and passes isBaseUrl; any other non-empty text
     * shows a toast instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK ) {
            if (requestCode == U.ACTION.REQUEST_CODE_SCAN_IMEI) {
                if (data != null && data.hasExtra("extra_scan_result_str")) {
                    String str = data.getStringExtra("extra_scan_result_str");
                    if(str==null||str.isEmpty()){
                        Log.i(TAG, "扫描结果为空");
                    }else {
                        Log.i(TAG, "扫描结果：" + str);
                        if(str.startsWith("http")&&isBaseUrl(str)){
                            Bundle bundle = new Bundle();
                            bundle.putString("url", str);
                            // The web view is started from the application context, which Android
                            // allows only with FLAG_ACTIVITY_NEW_TASK.
                            ContextUtil.startActivity(App.getInstance(), ShouYeWebViewActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }else{
                            App.showShortToast("该二维码不属于信用名片");
                        }

                    }
                }
            }else {
                // Request codes other than the scan code are passed on to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Accepts a URL only when BASE_URL is a prefix that ends on a path boundary. If BASE_URL is B
     * without a trailing slash, then B, B/x, B?q and B#f pass, while Bx fails because the next
     * character is x. If BASE_URL ends with "/", any URL with that prefix passes. A null or empty
     * BASE_URL rejects every URL.
     */
    private static boolean isBaseUrl(String url) {
        String base = HttpUrls.BASE_URL;
        if (base == null || base.isEmpty() || !url.startsWith(base)) {
            return false;
        }
        if (base.endsWith("/") || url.length() == base.length()) {
            return true;
        }
        char next = url.charAt(base.length());
        return next == '/' || next == '?' || next == '#';
    }

    /**
     * If the camera permission is already held, the scanner starts at once; otherwise it starts
     * only after the user grants the permission. Either way its result returns to onActivityResult
     * under REQUEST_CODE_SCAN_IMEI, and a denial shows a toast.
     */
    private void requestCemera(final Bundle b){
        if(PermissionsUtil.hasPermission(this,Manifest.permission.CAMERA)){
            ContextUtil.startActivityForResult(mActivity, ScanIMEICodeActivity.class, U.ACTION.REQUEST_CODE_SCAN_IMEI);
        }else {
            // 请求权限
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    // 用户授予了权限
                    ContextUtil.startActivityForResult(mActivity, ScanIMEICodeActivity.class, U.ACTION.REQUEST_CODE_SCAN_IMEI);
                }
                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    App.showShortToast("您拒绝了摄像头权限！");
                    // 用户拒绝了权限
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * Asks for storage permission only when it is not yet granted. A grant needs no further
     * action, and a denial shows a toast.
     */
    private void requestStorage(){
        if(!PermissionsUtil.hasPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // 请求权限
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    // 用户授予了权限
                }
                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    App.showShortToast("您拒绝了存储权限！");
                    // 用户拒绝了权限
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }




    /**
     * Fills infos and the notice lists from cached JSON preferences. The default branch loops over
     * the image-URL resource array and indexes the target-URL and title arrays with the same
     * index, so those two arrays must be at least as long.
     */
    void initNewsData() {
        newsData = PreferenceUtil.getString(App.getInstance(),"pref_news_info","pref_key_news_info");

        int listSize = 5;
        if (newsData==null||newsData.isEmpty()) {
            for (int i = 0; i < getResources().getStringArray(R.array.default_news_img_url).length; i++) {
                ADInfo info = new ADInfo();
                info.setUrl(getResources().getStringArray(R.array.default_news_img_url)[i]);   //默认信用图片
                info.setTargetUrl(getResources().getStringArray(R.array.default_news_url)[i]);    //默认信用图片点击链接
                info.setContent(getResources().getStringArray(R.array.default_news_title)[i]);  //默认图片点击标题
                infos.add(info);
            }
        }else{
            newsLists = JSON.parseArray(newsData,NewsBean.class);
            // Caps the banner at five items: 8 parsed news items give 5 entries, 3 give 3, and 0
            // falls through to the resource defaults below.
            listSize = (newsLists.size() > 5) ? 5 : newsLists.size();
            if (0 >= listSize) {
                for (int i = 0; i < getResources().getStringArray(R.array.default_news_img_url).length; i++) {
                    ADInfo info = new ADInfo();
                    info.setUrl(getResources().getStringArray(R.array.default_news_img_url)[i]);   //默认信用图片
                    info.setTargetUrl(getResources().getStringArray(R.array.default_news_url)[i]);    //默认信用图片点击链接
                    info.setContent(getResources().getStringArray(R.array.default_news_title)[i]);  //默认图片点击标题
                    infos.add(info);
                }
            } else {
                for (int i = 0; i < listSize; i++) {
                    ADInfo info = new ADInfo();
                    info.setUrl(newsLists.get(i).getTypeImg());   //新闻图片地址
                    info.setTargetUrl(newsLists.get(i).getUrl());    //新闻链接
                    info.setContent(newsLists.get(i).getTitle());  //新闻标题
                    infos.add(info);
                }
            }
        }

        // The notice data uses the same pattern: a missing cache or an empty parse uses the
        // resource arrays, and otherwise titles and URLs are copied into two lists of equal
        // length.
        labeData = PreferenceUtil.getString(App.getInstance(),"pref_laba_news_info","pref_key_laba_news_info");
        if (labeData==null||labeData.isEmpty()) {
            labaTitles = Arrays.asList(getResources().getStringArray(R.array.default_labanews_title));
            labaUrl = Arrays.asList(getResources().getStringArray(R.array.default_labanews_title_url));
            Log.e("xyjs", "网络断开");
        }else{

            labalists = JSON.parseArray(labeData,LabaNewsBean.class);
             if(labalists==null||labalists.isEmpty()){
                 labaTitles = Arrays.asList(getResources().getStringArray(R.array.default_labanews_title));
                 labaUrl = Arrays.asList(getResources().getStringArray(R.array.default_labanews_title_url));
             }else {
                 labaTitles=new ArrayList<String>();
                 labaUrl=new ArrayList<String>();
                 for(int i=0;i<labalists.size();i++){
                     labaTitles.add(labalists.get(i).getTitle());
                     labaUrl.add(labalists.get(i).getUrl());
                 }
             }
        }

    }

    /**
     * Reads the stored token and the saved user name and password. If any of the three is null, it
     * shows a login prompt and skips the network call. An exception from the DAO is printed and
     * leaves name and password null, which leads to the same prompt.
     */
    void  CheckSession(){

        String strToken = PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");
        CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
        String name = null,pwd=null;
        try {
            CreditSInfo info = infoDao.findUser();
            if (info != null) {

                name = info.getUserName();
                pwd = info.getUserPWD();
            }
            infoDao.closeRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(strToken==null||name==null||pwd==null){
            App.showShortToast("请登录");

        }else{

            // Codes "1" and "6" copy the saved user name into App and store the code itself as the
            // user status. Code "99" shows a fixed toast, and any other code shows the server
            // message when it is non-empty. If the DAO finds no user, the status is left
            // unchanged.
            XYJSHttpClient.shareInstance.getCheckSessionAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object obj) {
                    if(code.equals("1")||code.equals("6")){
                        CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
                        try {
                            CreditSInfo info = infoDao.findUser();
                            if (info != null) {
                                App.setUserName(info.getUserName());
                                // The code here is only ever "1" or "6", so parseInt cannot fail.
                                App.setUserStatus(Integer.parseInt(code));
                            }
                            infoDao.closeRealm();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else if(code.equals("99")){
                        App.showShortToast("网络断开");
                    }else{
                        if(msg!=null&&msg.length()>0){
                            App.showShortToast(msg);
                        }
                    }
                    // The status row is redrawn after every response, including failures, from
                    // whatever status App holds at that moment.
                    if( App.getUserStatus()==U.UserStatus.SUCCESS_USER_LOGIN){
                        itemArrowView.getSettingListItemText().setText(App.getUserName()+",欢迎您！");
                    }else if(App.getUserStatus()==U.UserStatus.ERR_REAL_NAME_DIS_AUTHENTTICATION){
                        itemArrowView.getSettingListItemText().setText(App.getUserName()+",您未实名认证！");
                    }else{
                        itemArrowView.getSettingListItemText().setText("您还未登录，请登录！");
                    }
                }
            });

        }
    }
}
