/*
 * Fetches one reservation record using the "id" extra and fills two detail views with it. The
 * request goes to XYJSHttpClient with a response handler. When the result code is "0", the handler
 * parses the JSON string into ReserveReportBean, formats its dates, and maps the numeric codes to
 * labels. The mail view is shown only for reserve type 2.
 */
package com.seltador.andclient.ui.reservereport;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.reserveReport.ReserveReportBean;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.reservereport.view.AbsReportHistoryDetailMailInfoView;
import com.seltador.andclient.ui.reservereport.view.AbsReportHistoryDetailReserveInfoView;

import java.text.SimpleDateFormat;

public class ReserveReportPrintDetailActivity extends BackableTitleBarActivity {
    @BindView(R.id.reserve_info)
    AbsReportHistoryDetailReserveInfoView reserveInfo;
    @BindView(R.id.mail_info)
    AbsReportHistoryDetailMailInfoView mailInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_report_print_detail);
        ButterKnife.bind(this);
        // The extra must be present and boxed as a Long; a missing extra fails on unboxing, and
        // getExtras returns null when the intent carries no extras.
        long id = (Long) getIntent().getExtras().get("id");
        XYJSHttpClient.shareInstance.getReserveReporthisoryDetailAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String resultCode, String resultErrorInfo, Object resultData) {
                // Any other result code leaves both views as they are, and no error is shown.
                if ("0".equals(resultCode)) {
                    Log.i("error", (String)resultData);
                    Gson gson = new Gson();
                    ReserveReportBean res = gson.fromJson((String)resultData,ReserveReportBean.class);
                    // Both dates become day-precision strings with a four-digit year, then month
                    // and day, joined by dashes.
                    SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String printDate = bartDateFormat.format(res.getPrintDate());
                    String createDate = bartDateFormat.format(res.getCreateTime());
                    String statusReserve = "";
                    // Only codes 0 and 1 get their own labels; every other value, including
                    // negative or unknown codes, takes the third label.
                    if(res.getReserveStatus() == 0){
                        statusReserve = "已提交";
                    }else if(res.getReserveStatus() == 1) {
                        statusReserve = "已打印";
                    }else{
                        statusReserve = "已邮寄";
                    }
                    // Type 1 gets one delivery label and any other type the other, while only type
                    // 2 reveals the mail view, so a type such as 3 shows the mail label with the
                    // mail view hidden.
                    reserveInfo.init(res.getPrintLocation(),res.getReserveType() == 1 ? "自取" : "邮寄",statusReserve,printDate,createDate);
                    if(res.getReserveType() == 2){
                        mailInfo.setVisibility(View.VISIBLE);
                        mailInfo.init(res.getSendeeName(),res.getSendeePhone(),res.getSendeeAddress());
                    }else{
                        mailInfo.setVisibility(View.GONE);
                    }
                }
            }
        },id);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
