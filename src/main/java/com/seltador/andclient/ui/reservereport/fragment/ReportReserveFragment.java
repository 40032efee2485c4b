/*
 * Lets the user book a report printout, either for self-pickup or by mail, then checks the form
 * and posts it to the server. onCreateView inflates and binds the form and sets up the query
 * button handler. onActivityCreated wires the radio group that switches reserveType between 1 and
 * 2 and shows or hides the mail frame. The button handler checks whichever branch reserveType
 * selects, and the pickup branch first calls the holiday API asynchronously. Both branches end in
 * addReportPrint, and the async callbacks test bound fields for null because onDestroyView unbinds
 * them.
 */
package com.seltador.andclient.ui.reservereport.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.reserveReport.ReserveReportBeanSubmit;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.ui.reservereport.ReserveReportPrintCreditActivity;
import com.seltador.andclient.ui.reservereport.view.AbsMailInfoView;
import com.seltador.andclient.ui.reservereport.view.AbsReserveInfoView;
import com.seltador.andclient.util.DateUtil;
import com.seltador.andclient.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportReserveFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.msg_content)
    AbsReserveInfoView msgContent;
    @BindView(R.id.mail_content)
    AbsMailInfoView mailContent;
    @BindView(R.id.mail_frame)
    LinearLayout mailFrame;
    @BindView(R.id.query_btn)
    Button queryBtn;

    /**
     * Holds 1 for self-pickup and 2 for mailing; only the radio listener sets it, and the query
     * handler reads it and copies it into the submitted bean.
     */
    int reserveType = 1;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d("Fragment 1", "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Fragment 1", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_reserve, container, false);
        // Binding must happen before the field accesses below; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Fills in the name field only when login info exists.
        if(App.getUserLoginInfo() != null){
            msgContent.getEtEditXM().setText(App.getUserLoginInfo().getRealName());
        }
        queryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read up front for the pickup branch; the mail branch never uses it.
                String dateFormate = msgContent.getEtEditPrintDate().getText().toString();
                // sdf parses the field as yyyy-MM-dd and sdf2 writes it back as yyyyMMdd, the
                // dash-free form sent to the holiday check; sdf also formats today's date for mail
                // orders.
                DateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (reserveType == 2) {
                    String name = mailContent.getEtEditName().getText().toString();
                    // The mail checks run in order and stop at the first failure with a toast: a
                    // non-empty name, then a phone that StringUtil.isPhone accepts, then an
                    // address of 1 to 100 characters, so a 101-character address is rejected.
                    if(name != null && !name.isEmpty()){
                        String phone = mailContent.getEtEditPhone().getText().toString();
                        if(StringUtil.isPhone(phone)){
                            String addr = mailContent.getEtEditAddr().getText().toString();
                            if(addr != null && !addr.isEmpty() && addr.length() <= 100){
                                ReserveReportBeanSubmit res = new ReserveReportBeanSubmit();
                                // Mail orders carry today's date, not the entered print date.
                                res.setPrintDate(sdf.format(new Date()));
                                res.setPrintLocation(msgContent.getEtEditPlace().getSelectedItem().toString());
                                res.setReserveStatus(1);
                                res.setReserveType(reserveType);
                                res.setSendeeAddress(addr);
                                res.setSendeeName(name);
                                res.setStatus(1);
                                res.setSendeePhone(phone);
                                addReportPrint(res);
                            }else{
                                App.showShortToast("收件人地址不能为空且限定100字符");
                            }
                        }else{
                            App.showShortToast("请正确填写收件人电话！");
                        }
                    }else{
                        App.showShortToast("收件人不能为空！");
                    }
                } else {
                    // When DateUtil returns true for the entered date against now, the booking is
                    // refused on the device and no request is made.
                    if (DateUtil.isDate2Bigger(dateFormate, new Date())) {
                        App.showShortToast("自取预约报告打印日期不能小于或等于今天!");
                    } else {
                        String date = null;
                        // A parse failure is only printed, which leaves date null, and the holiday
                        // request is still sent with it.
                        try {
                           date = sdf2.format(sdf.parse(dateFormate));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((ReserveReportPrintCreditActivity) getActivity()).startLoading("检验日期...");
                        XYJSHttpClient.shareInstance.getHolidayAPI(new XYJSResponseHandler() {
                            @Override
                            public void onComplete(String resultCode, String resultErrorInfo, Object resultData) {
                                // The reply may come after the fragment is detached or its views
                                // are unbound; returning early here also skips stopLoading.
                                if (getActivity() == null || msgContent == null) {
                                    return; // 已离开预约页面
                                }
                                ((ReserveReportPrintCreditActivity) getActivity()).stopLoading();
                                // 10000 marks a successful check; for any other code nothing is
                                // shown once loading stops. resultData is parsed as an integer
                                // string: 2 and 1 each refuse with their own toast, and any other
                                // value submits.
                                if (10000 == Integer.parseInt(resultCode)) {
                                    if (2 == Integer.parseInt((String) resultData)) {
                                        App.showShortToast("自取预约报告日期不能是节假日!");
                                    } else if (1 == Integer.parseInt((String) resultData)) {
                                        App.showShortToast("自取预约报告日期不能是休息日!");
                                    } else {
                                        ReserveReportBeanSubmit res = new ReserveReportBeanSubmit();
                                        // Pickup orders keep the entered date text as typed, and
                                        // take the current text of the mail fields, whatever was
                                        // left there.
                                        res.setPrintDate(msgContent.getEtEditPrintDate().getText().toString());
                                        res.setPrintLocation(msgContent.getEtEditPlace().getSelectedItem().toString());
                                        res.setReserveStatus(1);
                                        res.setReserveType(reserveType);
                                        res.setSendeeAddress(mailContent.getEtEditAddr().getText().toString());
                                        res.setSendeeName(mailContent.getEtEditName().getText().toString());
                                        res.setStatus(1);
                                        res.setSendeePhone(mailContent.getEtEditPhone().getText().toString());
                                        addReportPrint(res);
                                    }
                                }
                            }
                        }, date);
                    }

                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("Fragment 1", "onActivityCreated");
        msgContent.getRgOpt().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read from the group again instead of using the checkedId
                // argument.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == msgContent.getRbSelf().getId()) {
                    mailFrame.setVisibility(View.GONE);
                    reserveType = 1;
                } else {
                    // Switching to mail clears the three mail fields, so text from an earlier
                    // order is not carried over.
                    reserveType = 2;
                    mailFrame.setVisibility(View.VISIBLE);
                    mailContent.getEtEditName().setText("");
                    mailContent.getEtEditPhone().setText("");
                    mailContent.getEtEditAddr().setText("");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Fragment 1", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wraps the single bean in a list, so fastjson writes the data parameter as a one-element JSON
     * array.
     */
    private void addReportPrint(ReserveReportBeanSubmit res){
        List<ReserveReportBeanSubmit> list = new ArrayList<>();
        list.add(res);
        Map map = new HashMap();
        map.put("data", JSON.toJSONString(list));
        XYJSHttpClient.shareInstance.getReserveReportAddAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String resultCode, String resultErrorInfo, Object resultData) {
                // Success here is resultCode "0", unlike the 10000 the holiday check uses; on any
                // other code nothing is shown.
                if ("0".equals(resultCode)){
                    App.showShortToast("提交成功");
                    // The toast appears even when the view is gone; only clearing the fields needs
                    // the bound views.
                    if (mailContent == null) {
                        return; // 已离开预约页面
                    }
                    mailContent.getEtEditName().setText("");
                    mailContent.getEtEditPhone().setText("");
                    mailContent.getEtEditAddr().setText("");
                }
            }
        }, map);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Fragment 1", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Fragment 1", "onStop");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("Fragment 1", "onDestroyView");
        // Unbinding nulls the bound fields, which the pending network callbacks test before they
        // touch any view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Fragment 1", "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("Fragment 1", "onDetach");
    }
}
