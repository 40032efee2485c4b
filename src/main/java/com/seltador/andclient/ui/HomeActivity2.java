/*
 * Home screen that builds four horizontal rows of icon tiles and a looping news banner. onCreate
 * first loads news entries into infos from a stored JSON preference, or from resource defaults,
 * then builds each row and finally the banner, which reads infos. Tiles in rows two and three
 * check the login state and certification code before opening a screen. The third tile of each of
 * those rows first fetches the user's credit info and saves it locally. Row four opens an external
 * app or a web view with a URL and title, and onResume calls CheckSession each time the screen
 * returns.
 */
package com.seltador.andclient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.ADInfo;
import com.seltador.andclient.bean.newsbean.NewsBean;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.appeal.HomeAppealActivity;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.ui.percenter.SelfAuthCodeActivity;
import com.seltador.andclient.ui.percenter.SelfCreditInfoActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardsActivity;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryActivity;
import com.seltador.andclient.ui.querycredit.CorQueryCreditActivity;
import com.seltador.andclient.ui.querycredit.PerVerificationSearchActivity;
import com.seltador.andclient.ui.querycredit.PerZDRQSearchActivity;
import com.seltador.andclient.ui.reservereport.ReserveReportPrintCreditActivity;
import com.seltador.andclient.ui.view.CycleViewPager.CycleViewPager;
import com.seltador.andclient.ui.view.SimpleTitleBar;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.adapter.SY2RecycleViewAdapter;
import com.seltador.andclient.ui.view.recycleview.adapter.SY3RecycleViewAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.SYRecycleBean;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.ImageLoaderUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity2 extends
		AbsCameraReqestSimpleTileBar {
	/**
	 * Loaded in the web view by the third tile of row four.
	 */
	private static final String fxydUrl = "http://chayan.czda.gov.cn/ax_drugm_index.action";
	/**
	 * Joined into a single URL for the second tile of row four.
	 */
	private static final String ygcyUrl = "http://wap.iuoooo.com/appphonepage?appId=YOUR_APP_ID"
			+ "&userId=YOUR_USER_ID&jhFragment=1&menu=StoreInfoMap"
			+ "&fromBottom=5a0b35a7-4c38-93e7-ceb4-1665befa3f20&wecha_id=YOUR_WECHAT_ID";
	/**
	 * Each row uses parallel arrays: index i of the class, text and image arrays forms one tile,
	 * so they must keep the same length and order. Rows two and three also treat position 2
	 * specially in their click handlers.
	 */
	private static Class[] mTabClassAry = { CorQueryCreditActivity.class,
			PerVerificationSearchActivity.class,PerZDRQSearchActivity.class };
	private static String[] mTabTxtAry = { "法人查询", "核实个人身份",  "重点人群查询"};
	private static int[] mTabImgAry = { R.drawable.sy_query_fr,
			R.drawable.sy_query_grsfhs, R.drawable.sy_query_zdrq };

	private static Class[] mTabClassAry2 = { SelfCreditInfoActivity.class,
			SelfMyCardsActivity.class, ReserveReportPrintCreditActivity.class };
	private static String[] mTabTxtAry2 = { "我的信用", "我的名片", "预约信用报告" };
	private static int[] mTabImgAry2 = { R.drawable.sy_query_selfcreditinfo,
			R.drawable.sy_query_mycard, R.drawable.sy_query_print };
	private static Class[] mTabClassAry3 = { SelfAuthCodeActivity.class,
			AuthorizationQueryActivity.class, HomeAppealActivity.class };
	private static String[] mTabTxtAry3 = { "我的授权", "授权查询", "异议申请" };
	private static int[] mTabImgAry3 = { R.drawable.sy_wdsq2,
			R.drawable.sy_sqcx2, R.drawable.sy_query_appeal2 };
	/**
	 * Index 0 has an empty title, and its tile launches an external app, so the click handler
	 * never reads its URL entry "...".
	 */
	private static String[] mTabTxtAry4 = { "", "阳光餐饮(常州)", "放心药店(常州)" };
	private static String [] mTabUrlAry4 = {"...", ygcyUrl, fxydUrl};
	private static int[] mTabImgAry4 = { R.drawable.sy_xyx, R.drawable.sy_ygcy,
			R.drawable.sy_fxyd };
	Activity mActivity;
	private CycleViewPager cycleViewPager;
	/**
	 * views gets one extra image at each end of the banner, so it holds infos.size() + 2 images;
	 * initNewsData fills infos before the banner is built.
	 */
	private List<ImageView> views = new ArrayList<ImageView>();
	private List<ADInfo> infos = new ArrayList<ADInfo>();

	/**
	 * Builds row one with an SY3RecycleViewAdapter in a horizontal layout; a click opens the
	 * tile's activity with no login check.
	 */
	private void initView() {
		List<SYRecycleBean> mlist = new ArrayList<>();
		for (int i = 0; i < mTabTxtAry.length; i++) {
			SYRecycleBean bean = new SYRecycleBean();
			bean.mTitle = mTabTxtAry[i];
			bean.mImgID = mTabImgAry[i];
			bean.mActivity = mTabClassAry[i];
			mlist.add(bean);
		}
		final SY3RecycleViewAdapter mTabRecycleAdapter = new SY3RecycleViewAdapter(
				mContext, mlist);
		MyRecyclerView mTabRecycleView = (MyRecyclerView) findViewById(R.id.sy_recycle_view_public_search);
		mTabRecycleView.setAdapter(mTabRecycleAdapter);
		LinearLayoutManager ms = new LinearLayoutManager(this);
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		mTabRecycleView.setLayoutManager(ms);
		mTabRecycleAdapter
				.setOnDKClickListener(new SY3RecycleViewAdapter.OnDKClickListener() {
					@Override
					public void onDKClick(View view, SYRecycleBean user, int position) {
						ContextUtil.startActivity(mContext, user.mActivity);
					}
				});
	}

	/**
	 * The right title-bar button calls requestCemera with null.
	 */
	@Override
	protected void onTitleBarCreated(SimpleTitleBar titleBar) {

		titleBar.setTitle(R.string.app_name);
		titleBar.setRightImageButton(R.drawable.ic_scan4, -1);
		titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestCemera(null);
			}
		});
	}

	/**
	 * Built the same way as row one, but bound to another view id and with login-gated clicks.
	 */
	public void initView2() {
		List<SYRecycleBean> mlist = new ArrayList<>();
		for (int i = 0; i < mTabTxtAry2.length; i++) {
			SYRecycleBean bean = new SYRecycleBean();
			bean.mTitle = mTabTxtAry2[i];
			bean.mImgID = mTabImgAry2[i];
			bean.mActivity = mTabClassAry2[i];
			mlist.add(bean);
		}
		final SY3RecycleViewAdapter mTabRecycleAdapter = new SY3RecycleViewAdapter(
				mContext, mlist);
		MyRecyclerView mTabRecycleView = (MyRecyclerView) findViewById(R.id.sy_recycle_view_self_search);
		mTabRecycleView.setAdapter(mTabRecycleAdapter);
		LinearLayoutManager ms = new LinearLayoutManager(this);
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		mTabRecycleView.setLayoutManager(ms);
		mTabRecycleAdapter
				.setOnDKClickListener(new SY3RecycleViewAdapter.OnDKClickListener() {
					@Override
					public void onDKClick(View view,SYRecycleBean user, final int position) {
						// Gate order: logged out opens the login screen, certificated code 1
						// proceeds, and code 6 asks for real-name certification. Any other code
						// falls through with no toast and no navigation.
						if (App.getUserLoginInfo() == null) {
							App.showShortToast("请先登录！");
							ContextUtil.startActivity(mContext, LoginActivity.class);
						} else if (App.getUserLoginInfo().getCertificatedCode() == 1) {
							// Position 2 is the third tile, ReserveReportPrintCreditActivity,
							// which opens only after the credit info has been fetched and saved.
							if (position == 2) {
								startDefaultLoading("正在加载...", false);
								XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler(){

									@Override
									public void onComplete(String code, String msg,
														   Object data) {
										// Runs before any branch, so the loading dialog closes on
										// every result code.
										stopLoading();
										// Code "0" is success, "99" is shown as a lost network,
										// and any other code shows the server message.
										if (code.equals("0"))
										{
											// infoDao is not declared in this class. The save is
											// an upsert: find by key, update if found, otherwise
											// insert, storing data cast to String and the current
											// time in milliseconds.
											infoDao = null;
											infoDao = new CreditInfoDaoImpl ();

											try {
												if (infoDao.findUser (U.PREF_SELF_CREDIT_INFO) != null) {
													infoDao.updateUser (U.PREF_SELF_CREDIT_INFO,App.getUserName(),(String)data, System.currentTimeMillis() );
												}else {
													infoDao.insert (U.PREF_SELF_CREDIT_INFO,App.getUserName(), (String) data, System.currentTimeMillis() );
												}

												// Sits inside the try, so it is skipped if findUser,
												// updateUser or insert throws. The exception is
												// printed and swallowed, so the next screen still
												// opens.
												infoDao.closeRealm ();
											} catch (Exception e) {
												e.printStackTrace ();
											}
											//首先检测下数据库中是否有自己的信用报告，若有，更新
											//若没有，插入，insert
											ContextUtil.startActivity(mContext, ReserveReportPrintCreditActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
										}else if(code.equals("99")){
											App.showShortToast("网络断开");
										}else {
											App.showShortToast("无法获取信用信息:"+msg);
										}
									}
								});
							} else {
								ContextUtil.startActivity(mContext, user.mActivity);
							}
						} else if (App.getUserLoginInfo().getCertificatedCode() == 6) {
							App.showShortToast("请实名认证!");
							ContextUtil.startActivity(mContext,
                                    FaHuaMainActivity.class);
						}

					}
				});
	}

	/**
	 * Mirrors initView2 step for step; only the view id, the arrays and the screen opened after a
	 * successful fetch differ.
	 */
	public void initView3() {
		List<SYRecycleBean> mlist = new ArrayList<>();
		for (int i = 0; i < mTabTxtAry3.length; i++) {
			SYRecycleBean bean = new SYRecycleBean();
			bean.mTitle = mTabTxtAry3[i];
			bean.mImgID = mTabImgAry3[i];
			bean.mActivity = mTabClassAry3[i];
			mlist.add(bean);
		}
		final SY3RecycleViewAdapter mTabRecycleAdapter = new SY3RecycleViewAdapter(
				mContext, mlist);
		MyRecyclerView mTabRecycleView = (MyRecyclerView) findViewById(R.id.sy_recycle_view_invite_search);
		mTabRecycleView.setAdapter(mTabRecycleAdapter);
		LinearLayoutManager ms = new LinearLayoutManager(this);
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		mTabRecycleView.setLayoutManager(ms);
		mTabRecycleAdapter
				.setOnDKClickListener(new SY3RecycleViewAdapter.OnDKClickListener() {
					@Override
					public void onDKClick(View view,SYRecycleBean user, final int position) {
						if (App.getUserLoginInfo() == null) {
							App.showShortToast("请先登录!");
							ContextUtil.startActivity(mContext,
									LoginActivity.class);
						} else if (App.getUserLoginInfo().getCertificatedCode() == 1) {
							if (position == 2) {
								startDefaultLoading("正在加载...", false);
								XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler(){
									@Override
									public void onComplete(String code, String msg,
														   Object data) {
										stopLoading();
										if (code.equals("0"))
										{
											infoDao = null;
											infoDao = new CreditInfoDaoImpl ();

											try {
												if (infoDao.findUser (U.PREF_SELF_CREDIT_INFO) != null) {
													infoDao.updateUser (U.PREF_SELF_CREDIT_INFO,App.getUserName(),(String)data, System.currentTimeMillis() );
												}else {
													infoDao.insert (U.PREF_SELF_CREDIT_INFO,App.getUserName(), (String) data, System.currentTimeMillis() );
												}

												infoDao.closeRealm ();
											} catch (Exception e) {
												e.printStackTrace ();
											}


											// After a successful save this opens
											// HomeAppealActivity, the same class as the tile's own
											// entry at index 2.
											ContextUtil.startActivity(mContext, HomeAppealActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
										}else if(code.equals("99")){
											App.showShortToast("网络断开");
										}else {
											App.showShortToast("无法获取信用信息:"+msg);
										}
									}
								});

							} else {
								ContextUtil.startActivity(mContext, user.mActivity);
							}
						} else if (App.getUserLoginInfo().getCertificatedCode() == 6) {
							App.showShortToast("请实名认证!");
							ContextUtil.startActivity(mContext, FaHuaMainActivity.class);
						}
					}
				});
	}

	/**
	 * Uses SY2RecycleViewAdapter and fills each bean's url instead of an activity class.
	 */
	public void initView4() {
		List<SYRecycleBean> mlist = new ArrayList<>();
		for (int i = 0; i < mTabTxtAry4.length; i++) {
			SYRecycleBean bean = new SYRecycleBean();
			bean.mTitle = mTabTxtAry4[i];
			bean.mImgID = mTabImgAry4[i];
			bean.url = mTabUrlAry4[i];
			mlist.add(bean);
		}
		final SY2RecycleViewAdapter mTabRecycleAdapter = new SY2RecycleViewAdapter(
				mContext, mlist);
		MyRecyclerView mTabRecycleView = (MyRecyclerView) findViewById(R.id.sy_recycle_view_xysh);
		mTabRecycleView.setAdapter(mTabRecycleAdapter);
		LinearLayoutManager ms = new LinearLayoutManager(this);
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		mTabRecycleView.setLayoutManager(ms);
		mTabRecycleAdapter
				.setOnDKClickListener(new SY2RecycleViewAdapter.OnDKClickListener() {
					@Override
					public void onDKClick(View view, SYRecycleBean user, int position) {
						if (position == 0) {
							// Position 0 opens the external app only when checkXyx passes;
							// otherwise it shows a toast.
							if (!ContextUtil.checkXyx(App.getInstance())) {
								App.showShortToast("您未安装帮您车软件无法打开！");
							}else {
								// getLaunchIntentForPackage returns null when the package has no
								// launchable activity, and that case is silently ignored.
								Intent intent = getPackageManager().getLaunchIntentForPackage("cn.carmedicalrecord");
								if (intent != null) {
									startActivity(intent);
								}
							}
						} else if(position==1){
							// Positions 1 and 2 behave the same: they pass the tile's url and
							// title in a Bundle. The start uses the application context, and
							// Android requires FLAG_ACTIVITY_NEW_TASK when starting from a
							// non-Activity context.
							Bundle bundle = new Bundle();
							bundle.putString("url", user.url);
							bundle.putString("title", user.mTitle);
							ContextUtil.startActivity(App.getInstance(), ShouYeWebViewActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
						} else if(position==2){
							Bundle bundle = new Bundle();
							bundle.putString("url", user.url);
							bundle.putString("title", user.mTitle);
							ContextUtil.startActivity(App.getInstance(), ShouYeWebViewActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
						}
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the init methods call findViewById.
		setContentView(R.layout.activity_home_180419);
		mActivity = this;
		// Must run before initializeCycleView, which reads the first and last entries of infos.
		initNewsData();
		// Configured before initializeCycleView asks ImageLoaderUtil for banner images.
		ImageLoaderUtil.configImageLoader();
		initView();
		initView2();
		initView3();
		initView4();
		initializeCycleView();
		requestStorage();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not just the first time.
		CheckSession();
		System.gc();
	}

	/**
	 * Wraps the banner list for looping: last item, then all items, then the first item. For
	 * example, infos A,B,C gives views C,A,B,C,A. infos must be non-empty, because get(size - 1)
	 * on an empty list throws. The value passed to setTime is 2000.
	 */
	private void initializeCycleView() {
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		views.add(ImageLoaderUtil.getImageView(this, infos
				.get(infos.size() - 1).getUrl()));
		for (int i = 0; i < infos.size(); i++) {
			views.add(ImageLoaderUtil.getImageView(this, infos.get(i).getUrl()));
		}
		views.add(ImageLoaderUtil.getImageView(this, infos.get(0).getUrl()));
		cycleViewPager.setCycle(true);
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		cycleViewPager.setWheel(true);
		cycleViewPager.setTime(2000);
	}

	/**
	 * Caps the banner at 5 entries. With 8 stored items, count stays 5; with 3, count becomes 3. A
	 * stored "[]" makes count 0, and then the defaults are used.
	 */
	void initNewsData(){
		List<NewsBean> newsLists;
		int count = 5 ;
		String newsData = PreferenceUtil.getString(App.getInstance(), "pref_news_info", "pref_key_news_info");
		// A null or empty preference string also uses the resource defaults, through the else
		// branch below.
		if(newsData!=null && !newsData.isEmpty()){
			// fastjson maps each JSON object to a NewsBean. This call is not wrapped in a try.
			newsLists = JSON.parseArray(newsData,NewsBean.class);
			if(newsLists.size()<=5){
				count = newsLists.size();
			}
			if(count<=0){
				// The three default arrays are read at the same index i, so the url and title
				// arrays must be at least as long as the image array.
				for (int i=0; i<getResources().getStringArray(R.array.default_news_img_url).length; i++) {
					ADInfo info = new ADInfo();
					info.setUrl(getResources().getStringArray(R.array.default_news_img_url)[i]);
					info.setTargetUrl(getResources().getStringArray(R.array.default_news_url)[i]);
					info.setContent(getResources().getStringArray(R.array.default_news_title)[i]);
					infos.add(info);
				}
			}else{
				for (int i=0; i<count; i++){
					ADInfo info = new ADInfo();
					// typeImg becomes the banner image, url the click target, and title the
					// caption.
					info.setUrl(newsLists.get(i).getTypeImg());
					info.setTargetUrl(newsLists.get(i).getUrl());
					info.setContent(newsLists.get(i).getTitle());
					infos.add(info);
				}
			}
		}else {
			for (int i=0; i<getResources().getStringArray(R.array.default_news_img_url).length; i++) {
				ADInfo info = new ADInfo();
				info.setUrl(getResources().getStringArray(R.array.default_news_img_url)[i]);
				info.setTargetUrl(getResources().getStringArray(R.array.default_news_url)[i]);
				info.setContent(getResources().getStringArray(R.array.default_news_title)[i]);
				infos.add(info);
			}
		}
	}

	Activity activity;
	/**
	 * A click opens the web view with the item's target URL only while cycling is enabled; no
	 * title is passed.
	 */
	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

				@Override
				public void onImageClick(ADInfo info, int position, View imageView) {
					if (cycleViewPager.isCycle()) {
						Bundle b = new Bundle();
						b.putString("url",info.getTargetUrl());
						ContextUtil.startActivity(HomeActivity2.this, ShouYeWebViewActivity.class,b);
					}
				}
			};
	ImageView imageView;

}
