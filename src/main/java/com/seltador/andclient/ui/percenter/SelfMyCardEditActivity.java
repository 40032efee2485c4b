/*
 * Shows one of the user's cached credit name cards for editing and sends the edited card to the
 * server. onCreate reads the cached card list JSON from the local credit-info store, picks the
 * card at the index passed in by the list screen, fills the name, validity and contact fields, and
 * starts loading the head icon. If the user's own credit info is cached, it also sets up the
 * show-item checkboxes. The create button checks the form, writes the new values into that same
 * card object, asks for confirmation, and posts the card as a one-element JSON list. A success
 * code closes the screen.
 */
package com.seltador.andclient.ui.percenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.mycardsbean.Attr;
import com.seltador.andclient.bean.mycardsbean.MyCard;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.okhttp3.OkHttpSvr;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.view.mycard.AbsDefineEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsShowItemView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextTailView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsUploadHead3IconView;
import com.seltador.andclient.util.ImageLoaderUtil;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：个人查看编辑名片
 */
public class SelfMyCardEditActivity extends AbsInitPoolIdActivity {

    @BindView(R.id.et_gs_name)
    AbsTitleEditTextView etGsName;
    @BindView(R.id.et_valid_day)
    AbsTitleEditTextTailView etValidDay;
    @BindView(R.id.iv_upload_icon)
    AbsUploadHead3IconView ivUploadIcon;
    @BindView(R.id.et_define_info)
    AbsDefineEditTextView etDefineInfo;
    @BindView(R.id.iv_show_item)
    AbsShowItemView ivShowItem;
    Activity mActivity;
    Context mContext;
    /**
     * Index of the edited card in the cached list. It is read from the extra key "postion", which
     * must stay spelled exactly as SelfMyCardsActivity writes it.
     */
    int postion;
    @BindView(R.id.btn_create)
    Button btnCreate;
    /**
     * The card being edited. onViewClicked changes this instance and sends it whole, so any field
     * the form does not touch is sent with its cached value.
     */
    MyCard card;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper. Runnables that initIcon posts from worker threads therefore run where ImageView
     * updates are allowed.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mycredit);
        ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        getTitleBar().setTitle("编辑信用名片");
        ivUploadIcon.getIvHeadIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // infoDao is inherited. Each read opens the store, reads one record and calls closeRealm
        // before the store is reused. A failed lookup is caught and only printed, which leaves
        // cardsData null.
        infoDao = new CreditInfoDaoImpl();
        String cardsData = null;
        try {
            cardsData = infoDao.findUser(U.PREF_MY_CARDS_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();
        List<MyCard> cards = JSON.parseArray(cardsData, MyCard.class);
        postion = getIntent().getExtras().getInt("postion");
        // The index points into the same cached list, in the same order, that SelfMyCardsActivity
        // uses to build its grid. Grid item i is therefore cards.get(i) here.
        card = cards.get(postion);
        card.setDisplayItem();
        initIcon();
        etGsName.getEtEdit().setText(card.getCardTitle());
        etValidDay.getEtEdit().setText("" + card.getValidDays());
        // The contact fields and the direct image load only run when the card has an Attr.
        // initIcon above loads the icon whether or not it has one.
        if (card.getAttr() != null) {
            etDefineInfo.getEtEditDH().setText(card.getAttr().getDh());
            etDefineInfo.getEtEditZW().setText(card.getAttr().getZw());
            etDefineInfo.getEtEditGS().setText(card.getAttr().getSsgs());
            etDefineInfo.getEtEditYX().setText(card.getAttr().getYx());
            etDefineInfo.getEtEditDZ().setText(card.getAttr().getDz());
            if (card.getImgPath() != null && !card.getImgPath().isEmpty()) {
                ImageLoaderUtil.setImageView(this, card.getImgPath(), ivUploadIcon.getIvHeadIcon());
            }
        }
        infoDao = null;
        infoDao = new CreditInfoDaoImpl();
        String creditdata = null;
        try {
            creditdata = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();
        // The show-item view is only set up when cached self credit info exists and parses.
        // detailInfo being non-null also controls whether onResume calls initPoolId.
        if (creditdata != null && !creditdata.isEmpty()) {
            detailInfo = SelfInfoUtil.parseCreditInfoData(creditdata);
            if (detailInfo != null)
                ivShowItem.initDefinedItem(detailInfo, card);
        }


    }

    /**
     * Loads the card's image into the head icon on a worker thread, scaled to the icon view's
     * size. It probes ImageLoaderUtil's stored copy first and falls back to downloading and saving
     * when none is found.
     */
    void initIcon() {
        // Paths of four characters or fewer are skipped, so an empty or very short path leaves the
        // icon unchanged.
        if (card.getImgPath() != null && card.getImgPath().length() > 4) {
            // This result is only used to choose a branch. The found branch fetches the bitmap
            // again on its worker thread.
            Bitmap map = ImageLoaderUtil.getBitmapA(HttpUrls.getDownloadPicUrl(card.getImgPath()));
            if (map != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Bitmap tmpMap = ImageLoaderUtil.getBitmapA(HttpUrls.getDownloadPicUrl(card.getImgPath()));
                        // Width and height are read from the icon view when the worker runs, not
                        // when initIcon is called.
                        final Bitmap bitmap = ImageLoaderUtil.zoomBitmap(tmpMap, ivUploadIcon.getIvHeadIcon().getWidth(), ivUploadIcon.getIvHeadIcon().getHeight());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ivUploadIcon.getIvHeadIcon().setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            } else {
                // No stored bitmap was found. A blocking loading indicator is shown, the picture
                // is downloaded with OkHttpSvr, scaled, and passed to onSaveBitmap with the
                // download URL. stopLoading runs in the same posted runnable that sets the image.
                startDefaultLoading("正在加载...", false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = ImageLoaderUtil.zoomBitmap(
                                OkHttpSvr.getPic(HttpUrls.getDownloadPicUrl(card.getImgPath())),
                                ivUploadIcon.getIvHeadIcon().getWidth(),
                                ivUploadIcon.getIvHeadIcon().getHeight());
                        ImageLoaderUtil.onSaveBitmap(bitmap, SelfMyCardEditActivity.this,  HttpUrls.getDownloadPicUrl(card.getImgPath()));
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                stopLoading();
                                ivUploadIcon.getIvHeadIcon().setImageBitmap(bitmap);
                            }
                        });
                    }
                }).start();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initPoolId is only called when onCreate managed to parse the cached self credit info.
        if (detailInfo != null)
            initPoolId();
    }


    @OnClick(R.id.btn_create)
    public void onViewClicked(View view) {
        String cardName = etGsName.getEtEdit().getText().toString();
        // Accepts only a non-empty run of characters in U+4E00 to U+9FA5. For example, "张三"
        // passes, while "" fails, and so do "Tom" and "张 三" (because of the space). No length
        // limit is applied here.
        if (cardName == null || !cardName.matches("[\u4E00-\u9FA5]+")) {
            App.showShortToast("名片名称不能为空，必须为1~8位中文");
            return;
        }
        String cardValidDay = etValidDay.getEtEdit().getText().toString();
        // Checked first so that Integer.parseInt below receives only text that StringUtil accepts
        // as an integer.
        if (!StringUtil.isIntNumber(cardValidDay)) {
            App.showShortToast("名片有效期只能为数字");
            return;
        }
        // At least one of the three visibility checkboxes must be ticked, or nothing is changed.
        if (!ivShowItem.getCbEducation().isChecked() && !ivShowItem.getCbNatural().isChecked()
                && !ivShowItem.getCbImportantjob().isChecked()) {
            App.showShortToast("查看项目至少选一个");
            return;
        }
        // The card is changed before the confirmation dialog appears. Pressing cancel leaves these
        // edits in memory but sends nothing.
        card.setCardTitle(cardName);
        card.setValidDays(Integer.parseInt(cardValidDay));
        Attr attr = new Attr();
        attr.setYx(etDefineInfo.getEtEditYX().getText().toString());
        attr.setSsgs(etDefineInfo.getEtEditGS().getText().toString());
        attr.setZw(etDefineInfo.getEtEditZW().getText().toString());
        attr.setDz(etDefineInfo.getEtEditDZ().getText().toString());
        attr.setDh(etDefineInfo.getEtEditDH().getText().toString());
        // Every save stamps the attributes with the current epoch milliseconds.
        attr.setLastModifyTime(System.currentTimeMillis());
        card.setAttr(attr);
        card.setAttrJson(JSON.toJSONString(attr));
        // The visibility choices are sent as JSON of the show-item view's pool map, alongside the
        // attribute JSON built just above.
        card.setScopeJson(JSON.toJSONString(ivShowItem.getPoolMap()));
        // Only btn_create is bound to this handler, so this is the only case.
        switch (view.getId()) {
            case R.id.btn_create:
                new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle("提示").setMessage("你确定要修改吗？")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request carries the card id plus a "data" JSON array holding just
                        // this card.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("_CARD_ID", card.getId() + "");
                        List<MyCard> cards = new ArrayList<MyCard>();
                        cards.add(card);
                        map.put("data", JSON.toJSONString(cards));
                        XYJSHttpClient.shareInstance.getUpdateCardsAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String code, String msg, Object data) {
                                // "0" means success and closes the screen, "99" is reported as a
                                // network disconnect, and any other code is shown with the
                                // server's message.
                                if (code.equals("0")) {
                                    App.showShortToast("修改成功");
                                    finish();
                                } else if (code.equals("99")) {
                                    App.showShortToast("网络断开");
                                } else {
                                    App.showShortToast("修改失败" + code + msg);
                                }
                            }
                        }, map);
                    }
                }).show();
                break;
        }
    }
}
