/*
 * Shows one past credit appeal. onCreate reads a long id from the intent extras and requests that
 * appeal's detail. On code 0 it parses the JSON with Gson to fill the applicant's contact fields,
 * the first detail entry's change summary, and a vertical status timeline. The appeal's
 * attachments are kept in a field so that the attachment link can download the first one on a
 * background thread, posting a success or failure toast back through the main-thread handler.
 */
package com.seltador.andclient.ui.appeal;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.appeal.bean.AppealDetailData;
import com.seltador.andclient.ui.appeal.bean.AppealDetailDetail;
import com.seltador.andclient.ui.appeal.bean.AppealDetailStatus;
import com.seltador.andclient.ui.appeal.view.AbsAppealHistoryDetailAppealInfoView;
import com.seltador.andclient.ui.appeal.view.AbsAppealHistoryDetailBaseInfoView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.adapter.AppealDealsRecycleViewAdapter;
import com.seltador.andclient.util.DownLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @description: 信用异议历史详情页面
 */
public class HomeAppealDetailActivity extends BackableTitleBarActivity {
    //顶部的发起异议的基本信息
    @BindView(R.id.base_info)
    AbsAppealHistoryDetailBaseInfoView baseInfo;
    //底部的异议信息
    @BindView(R.id.appeal_info)
    AbsAppealHistoryDetailAppealInfoView appealInfo;
    // 左边时间轴的recyclerview
    @BindView(R.id.sy_recycle_view1)
    MyRecyclerView syRecycleView1;
    // the appeal's own attachments (from detail.do), for the download
    List<CreditAppealAttachment> attachments;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_home_detail);

        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        // Callers must put the id in the extras as a long under the key id; a missing extra fails
        // when the cast value is unboxed.
        long id = (long) b.get("id");
        XYJSHttpClient.shareInstance.getAppealhisoryDetailAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {

                // Any code other than 0 leaves the page unfilled.
                if("0".equals(code)){
                    Log.i("error",(String) data );
                    Gson gson = new Gson();

                    AppealDetailData res = gson.fromJson((String) data,AppealDetailData.class);
                    // Kept for the download click. A click that lands before this reply finds
                    // attachments still null and reports a failed download.
                    attachments = res.getAttachments();
                    //名称
                    baseInfo.getTvName().setText(res.getApplyName()!=null?res.getApplyName():"");
                    //申请人身份证号
                    baseInfo.getTvSfz().setText(res.getAppealIDCard()!=null?res.getAppealIDCard():"");
                    //电话
                    baseInfo.getTvPhone().setText(res.getPhone()!=null?res.getPhone():"");
                    //邮箱
                    baseInfo.getTvEmail().setText(res.getEmail()!=null?res.getEmail():"");


                    // Creation times are shown as year-month-day only.
                    SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                   // Only the first detail entry is displayed, so the detail list must hold at
                   // least one entry.
                   AppealDetailDetail detail =  res.getDetailList().get(0);
                    appealInfo.init(detail.getGroup().getGroupName(),
                            detail.getDataTypeName(),
                            bartDateFormat.format(detail.getCreateTime())
                            , detail.getFieldName()==null?"":detail.getFieldName()
                            , detail.getCurrentValue()==null?"":detail.getCurrentValue()
                            , detail.getNewValue()==null?"":detail.getNewValue()
                            , res.getDescription()==null?"":res.getDescription()
                            ,res.getAttachments());

                    // The status list feeds the timeline adapter.
                    initView(res.getStatusList());

                }


            }
        }, id);
        // Registered right after the request is started, so a click can arrive before attachments
        // has been filled.
        appealInfo.getTvOptAttachments().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download is a blocking network call, so it runs on its own thread; the
                // result toast is posted back through handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        CreditAppealAttachment attachment = attachments == null || attachments.isEmpty() ? null : attachments.get(0);
                        String path = "file";
                        DownLoaderUtil httpDownloader = new DownLoaderUtil();
                        // -1 stands for no attachment. Only 0 counts as success below, so -1 or
                        // any other code from the downloader shows the failure toast.
                        int result = attachment == null ? -1 : httpDownloader.downlaodFile(
                                HttpUrls.getDownloadAppealAttachmentUrl(attachment.getAttachmentPath()), path, attachment.getAttachmentName());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(result==0){
                                    App.showShortToast("下载完成");
                                }
                                else{
                                    App.showShortToast("下载失败");
                                }
                            }
                        });
                    }
                }).start();


            }
        });

    }


    /**
     * Created as the activity is constructed on the main thread, so runnables posted from the
     * download thread run on the UI thread.
     */
    public Handler handler = new Handler();
    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * 初始化recyclerview
     */
    private void initView(List<AppealDetailStatus> mlist) {

        // Statuses are rendered through this adapter; the vertical layout manager set below stacks
        // them top to bottom as a timeline.
        AppealDealsRecycleViewAdapter mTabRecycleAdapter = new AppealDealsRecycleViewAdapter(this, mlist);

        syRecycleView1.setAdapter(mTabRecycleAdapter);


        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        syRecycleView1.setLayoutManager(ms);

    }


}
