/*
 * Shows the detail page for one saved card: a header built from the chosen card, plus several
 * credit sections built from the data stored under the self-credit key. onCreate reads that data
 * from the local DAO and calls initHead, which loads the card list and picks the card at the
 * intent's "position" extra. It then parses the credit data into the inherited perDetailInfo and
 * fills each section. Each section keeps only the pools the selected card allows through
 * isPoolDisplayItem, and it is hidden when none remain. The header image loads on a worker thread
 * and is handed to the UI thread through the shared handler.
 */
package com.seltador.andclient.ui.percenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.mycardsbean.MyCard;
import com.seltador.andclient.bean.perDetailbean.PerInfoRecycleBean;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.okhttp3.OkHttpSvr;
import com.seltador.andclient.ui.querycredit.AbsPerListDetailActivity;
import com.seltador.andclient.ui.view.AbsMyCardDetailHeaderView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalNewView;
import com.seltador.andclient.util.ImageLoaderUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.List;

/**
 * Uses the inherited infoDao, perDetailInfo and getPoolIconID from AbsPerListDetailActivity; each
 * section initializer reads perDetailInfo and card, which onCreate sets first.
 */
public class SelfMyCardDetailActivity extends AbsPerListDetailActivity {

    /**
     * Bound by ButterKnife in onCreate; its icon view is sized against and written to from the
     * image-loading threads in initHead.
     */
    @BindView(R.id.headview1)
    AbsMyCardDetailHeaderView headview;
    @BindView(R.id.per_credentials_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalNewView perCredentialsInfoList;

    /**
     * The five section views share one type and are filled the same way: a titled divider with a
     * blue bar, then a recycler of pool entries or GONE.
     */
    @BindView(R.id.per_dishonesty_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalNewView perDishonestyInfoList;
    @BindView(R.id.per_honor_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalNewView perHonorInfoList;
    @BindView(R.id.per_other_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalNewView perOtherInfoList;
    @BindView(R.id.per_base_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalNewView perBaseinfoInfoList;
    /**
     * Shown only by initDisHonorInfo, and only when the summed dishonest count of the shown pools
     * is positive.
     */
    @BindView(R.id.warningview)
    AbsWarningDishonestView warningview;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the UI thread; the worker threads in initHead rely on that to touch views.
     */
    public Handler handler = new Handler();
    /**
     * Set by initHead and read by every section initializer through isPoolDisplayItem, so initHead
     * must run before them.
     */
    MyCard card;
    /**
     * Holds the raw card-list JSON read in initHead; the credit JSON in onCreate lives in a
     * separate local variable of the same name.
     */
    String data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycards_detail);
        ButterKnife.bind(this);

        getTitleBar().setTitle("我的名片详情");
        infoDao = null;
        infoDao = new CreditInfoDaoImpl();
        String data = null;

        try {
            // Any exception from the lookup is caught and leaves data null, which skips all five
            // sections below.
            data = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The DAO is closed right after the single read; initHead creates its own DAO instance for
        // the card-list lookup.
        infoDao.closeRealm();

        PreferenceUtil.putInt(App.getInstance(),
                "pref_per_detail_type_info", "pref_key_per_detail_type_info", 1);


        // Runs before the credit data is parsed so that card is set; the section initializers
        // below call methods on it.
        initHead();
        if (data != null && !data.isEmpty()) {
            // A null parse result skips every section, leaving their views in the layout's default
            // state.
            perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);

            if (perDetailInfo != null) {

                // The sections touch separate views, so their order only changes when each one is
                // filled; initDisHonorInfo alone also drives warningview.
                initBaseInfo();
                initLicenseInfo();
                initOtherInfo();
                initDisHonorInfo();
                initHonorInfo();

            }
        }
    }


    /**
     * Loads the saved card list, selects the card whose index is the intent's "position" extra,
     * and fills the header. Nothing guards the JSON, the extras or the index, so the caller must
     * pass a position that is valid for the stored list.
     */
    void initHead() {

        infoDao = new CreditInfoDaoImpl();
        data = null;
        try {
            data = infoDao.findUser(U.PREF_MY_CARDS_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();

        // The stored list order is what "position" indexes; for example, position 2 selects the
        // third card.
        List<MyCard> cards = JSON.parseArray(data, MyCard.class);

         card = cards.get(this.getIntent().getExtras().getInt("position"));
        // Called once here, before the header reads the card and before any section consults
        // isPoolDisplayItem on it.
        card.setDisplayItem();

        headview.setName(card.getCardTitle());
        // Image paths of four characters or fewer count as no image, and the icon is left as the
        // layout set it.
        if (card.getImgPath() != null && card.getImgPath().length() > 4) {
            final String url = HttpUrls.getDownloadPicUrl(card.getImgPath());
            // A non-null bitmap from ImageLoaderUtil for this url selects the first branch; null
            // sends the second branch to download the picture and save it.
            Bitmap map = ImageLoaderUtil.getBitmapA(url);
            if (map != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 50 ms and then fetches the bitmap again; the lookup result
                            // from before the thread is used only as a presence test.
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Bitmap tmpMap = ImageLoaderUtil.getBitmapA(url);

                        // Scales to the header icon's current width and height, which are read
                        // here on the worker thread.
                        final Bitmap bitmap = ImageLoaderUtil.zoomBitmap(tmpMap, headview.getIvHeaderIcon().getWidth(), headview.getIvHeaderIcon().getHeight());

                        // Views may only be changed on the UI thread, so the scaled bitmap is
                        // applied through a runnable posted to handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                headview.getIvHeaderIcon().setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            } else {
                // Shows the loading indicator, which stopLoading ends once the downloaded image
                // has been applied on the UI thread.
                startLoading();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = ImageLoaderUtil.zoomBitmap(OkHttpSvr.getPic(url), headview.getIvHeaderIcon().getWidth(), headview.getIvHeaderIcon().getHeight());
                        // Saves the scaled bitmap through onSaveBitmap, keyed by the same url used
                        // in the lookup.
                        ImageLoaderUtil.onSaveBitmap(bitmap, SelfMyCardDetailActivity.this, url);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                stopLoading();
                                // Only the download branch turns off adjustViewBounds before
                                // setting the bitmap; the first branch leaves that setting
                                // unchanged.
                                headview.getIvHeaderIcon().setAdjustViewBounds(false);
                                headview.getIvHeaderIcon().setImageBitmap(bitmap);

                            }
                        });
                    }
                }).start();
            }
        }
        // Without attr the header is still initialized, with six empty strings that include an
        // empty image path.
        if (card.getAttr() != null ) {
            headview.initData(card.getAttr().getSsgs(), card.getAttr().getZw(), card.getAttr().getDh(), card.getAttr().getYx(), card.getAttr().getDz(),card.getImgPath());
        } else {
            headview.initData("", "", "", "", "","");
        }

    }


    //--------------------------------基本信息 1------------------------------------
    void initBaseInfo() {
        perBaseinfoInfoList.getDivTitle().getTvTitle().setText("基本信息");
        perBaseinfoInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));

        if (perDetailInfo.getBaseInfo() == null) {
            perBaseinfoInfoList.setVisibility(View.GONE);
        } else {
            String title;
            int count;
            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
            // The emptiness test uses getList(), while the entry count comes from getLists() after
            // setLists() has filled it.
            if (perDetailInfo.getBaseInfo().getNaturalInfo() != null && perDetailInfo.getBaseInfo().getNaturalInfo().getList().size() > 0) {

                if (card.isPoolDisplayItem(perDetailInfo.getBaseInfo().getGroupTitle(), perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())) {

                    title = perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle();
                    perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
                    count = perDetailInfo.getBaseInfo().getNaturalInfo().getLists().size();
                    // Adds title, icon and count to the bean; if neither pool reaches this call,
                    // getListTitle() stays empty and the section is hidden below.
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);

                }
            }
            if (perDetailInfo.getBaseInfo().getEducationInfo() != null && perDetailInfo.getBaseInfo().getEducationInfo().getList().size() > 0) {

                if (card.isPoolDisplayItem(perDetailInfo.getBaseInfo().getGroupTitle(), perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle())) {
                    title = perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle();
                    perDetailInfo.getBaseInfo().getEducationInfo().setLists();
                    count = perDetailInfo.getBaseInfo().getEducationInfo().getLists().size();
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);
                }
            }

            if (perInfoRecycle.getListTitle().size() > 0) {
                perBaseinfoInfoList.initRecyclerview(perInfoRecycle);

            } else {
                perBaseinfoInfoList.setVisibility(View.GONE);
            }
        }

    }


    //--------------------------------不良信息 2------------------------------------
    void initDisHonorInfo() {
        perDishonestyInfoList.getDivTitle().getTvTitle().setText("失信信息");
        perDishonestyInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));

        if (perDetailInfo.getDishonisteInfoInfo() == null) {
            perDishonestyInfoList.setVisibility(View.GONE);
        } else {
            String title;
            int count;
            int dishonestCount = 0;

            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
            // This pool's emptiness test uses getLists(), while its displayed count uses
            // getListss() after setListss().
            if (perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo() != null && perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getLists().size() > 0) {
                if (card.isPoolDisplayItem(perDetailInfo.getDishonisteInfoInfo().getGroupTitle(), perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())) {
                    title = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle();
                    perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setListss();
                    count = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().size();
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);
                    dishonestCount = dishonestCount + perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getCount();
                }
            }
            if (perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo() != null && perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getLists().size() > 0) {
                if (card.isPoolDisplayItem(perDetailInfo.getDishonisteInfoInfo().getGroupTitle(), perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())) {
                    title = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle();
                    perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setListss();
                    count = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().size();
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);

                    dishonestCount = dishonestCount + perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getCount();
                }
            }
            if (perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo() != null && perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getLists().size() > 0) {

                if (card.isPoolDisplayItem(perDetailInfo.getDishonisteInfoInfo().getGroupTitle(), perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())) {
                    title = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle();
                    perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setListss();
                    count = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().size();
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);
                    dishonestCount = dishonestCount + perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getCount();

                }
            }
            if (perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo() != null && perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getLists().size() > 0) {
                if (card.isPoolDisplayItem(perDetailInfo.getDishonisteInfoInfo().getGroupTitle(), perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())) {

                    title = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle();
                    perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setListss();
                    count = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().size();
                    perInfoRecycle.setPerParams(title, getPoolIconID(title), count);

                    dishonestCount = dishonestCount + perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getCount();

                }
            }

            if (perInfoRecycle.getListTitle().size() > 0) {
                perDishonestyInfoList.initRecyclerview(perInfoRecycle);
                // For example, if SYQF is shown with getCount() 2 and SXBZXR with 3, and the other
                // pools are skipped, dishonestCount is 5 and the warning is initialized with 5.
                if (dishonestCount > 0) {
                    warningview.initView(dishonestCount);
                    warningview.setVisibility(View.VISIBLE);
                } else {
                    warningview.setVisibility(View.GONE);
                }

            } else {
                // With no pool shown, both the list and the warning are hidden, even if the group
                // itself was present.
                perDishonestyInfoList.setVisibility(View.GONE);
                warningview.setVisibility(View.GONE);
            }
        }


    }


    //--------------------------------荣誉信息 3------------------------------------

    void initHonorInfo() {
        perHonorInfoList.getDivTitle().getTvTitle().setText("荣誉信息");
        perHonorInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        String title;
        int count;
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
        if (perDetailInfo.getHonorInfo().getHonorRedMDInfo() != null && perDetailInfo.getHonorInfo().getHonorRedMDInfo().getLists().size() > 0) {
            if (card.isPoolDisplayItem(perDetailInfo.getHonorInfo().getGroupTitle(), perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())) {
                title = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle();
                perDetailInfo.getHonorInfo().getHonorRedMDInfo().setListss();
                count = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().size();
                perInfoRecycle.setPerParams(title, getPoolIconID(title), count);
            }
        }

        if (perDetailInfo.getHonorInfo().getHonorOtherInfo() != null && perDetailInfo.getHonorInfo().getHonorOtherInfo().getLists().size() > 0) {
            if (card.isPoolDisplayItem(perDetailInfo.getHonorInfo().getGroupTitle(), perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())) {
                title = perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle();
                perDetailInfo.getHonorInfo().getHonorOtherInfo().setListss();
                count = perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().size();
                perInfoRecycle.setPerParams(title, getPoolIconID(title), count);
            }
        }

        if (perInfoRecycle.getListTitle().size() > 0) {
            perHonorInfoList.initRecyclerview(perInfoRecycle);

        } else {
            perHonorInfoList.setVisibility(View.GONE);
        }

    }




    //--------------------------------其他信息  4------------------------------------

    void initOtherInfo() {
        perOtherInfoList.getDivTitle().getTvTitle().setText("其他信息");
        perOtherInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        perOtherInfoList.setVisibility(View.GONE);
    }

    //--------------------------------资质信息  5------------------------------------

    void initLicenseInfo() {
        perCredentialsInfoList.getDivTitle().getTvTitle().setText("资质信息");
        perCredentialsInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        String title;
        int count;
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
        if (perDetailInfo.getImportantJobInfo() != null && perDetailInfo.getImportantJobInfo().getList().size() > 0) {
            if (card.isPoolDisplayItem(perDetailInfo.getImportantJobInfo().getGroupTitle(), perDetailInfo.getImportantJobInfo().getPoolTitle())) {
                title = perDetailInfo.getImportantJobInfo().getPoolTitle();
                perDetailInfo.getImportantJobInfo().setLists();
                count = perDetailInfo.getImportantJobInfo().getLists().size();
                perInfoRecycle.setPerParams(title, getPoolIconID(title), count);


            }
        }

        if (perInfoRecycle.getListTitle().size() > 0) {
            perCredentialsInfoList.initRecyclerview(perInfoRecycle);

        } else {
            perCredentialsInfoList.setVisibility(View.GONE);
        }

    }
}
