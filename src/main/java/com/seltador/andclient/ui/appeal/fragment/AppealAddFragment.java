/*
 * Shows a form for filing one credit-information appeal and posts it to the server. When the view
 * is created, the form is filled with name, ID number and mobile from the login info, and click
 * handlers are wired. The submit button checks the fields, builds a CreditAppeal with one detail
 * and an optional attachment, and sends it as a JSON list under the "data" key. The single
 * attachment is set from outside through setAttachments, and picking one is handed to the host
 * activity. Each onResume reloads stored credit info, but the spinners are filled only once per
 * view, because spinnerBean is reset in onDestroyView.
 */
package com.seltador.andclient.ui.appeal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppeal;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealDetail;
import com.seltador.andclient.bean.reserveReport.ReserveReportBeanSubmit;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.appeal.HomeAppealActivity;
import com.seltador.andclient.ui.appeal.bean.AppealSpinnerBean;
import com.seltador.andclient.ui.appeal.view.AbsAppealAddBaseInfoView;
import com.seltador.andclient.ui.appeal.view.AbsAppealAddInfoView;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AppealAddFragment extends BaseFragment {
    int reserveType = 1;
    /**
     * Null means the spinners of the current view have not been filled yet; onResume sets it and
     * onDestroyView clears it.
     */
    AppealSpinnerBean spinnerBean = null;
    private Unbinder unbinder;

    @BindView(R.id.query_btn)
    Button queryBtn;

    @BindView(R.id.msg_content)
    AbsAppealAddBaseInfoView msgContent;

    @BindView(R.id.mail_content)
    AbsAppealAddInfoView mailContent;

    /**
     * Set by updataInfo and overwritten on each onResume when stored credit data is found and
     * parsed.
     */
    protected CreditInfo perDetailInfo;
    protected CreditInfoDao infoDao = null;

    /**
     * Both this list and appealSubmit are rebuilt on every submit click, so nothing from an
     * earlier submit is reused.
     */
    List<CreditAppealDetail> detailList;
    CreditAppeal appealSubmit;


    /**
     * Holds at most one item; null or empty both mean no attachment, and the upload click refuses
     * while it is non-empty.
     */
    List<CreditAppealAttachment> attachments;

    /**
     * Replaces any earlier list with a new one-item list and shows the file name; it writes to
     * mailContent, so the view must still be bound when this is called.
     */
    public void setAttachments(CreditAppealAttachment attachment) {
        this.attachments = new ArrayList<CreditAppealAttachment>();
        this.attachments.add(attachment);

        mailContent.getTvAppealItem().setText("" + attachment.getAttachmentName());
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_appeal_home_add, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        // Prefill happens only when login info exists; the phone stays editable and is validated
        // again on submit.
        if (App.getUserLoginInfo() != null) {
            msgContent.getTvName().setText(App.getUserLoginInfo().getRealName());
            msgContent.getTvSfz().setText(App.getUserLoginInfo().getIdCard());
            msgContent.getEtPhone().setText(App.getUserLoginInfo().getMobile());
        }

        queryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: phone format, non-empty email, description of 1 to
                // 1000 characters, then both IDs non-zero; the first failure shows a toast and
                // stops the submit.
                String phone = msgContent.getEtPhone().getText().toString();

                if (!StringUtil.isPhone(phone)) {
                    App.showShortToast("请正确填写收件人电话！");
                    return;
                }

                String email = msgContent.getEtEmail().getText().toString();

                if (!(email != null && email.length() > 0)) {
                    App.showShortToast("邮件错误");
                    return;
                }
                String appealDesc = mailContent.getEtAppealDesc().getText().toString();
                if (appealDesc == null || appealDesc.length() <= 0 ||
                        appealDesc.length() > 1000) {
                    App.showShortToast("申请理由不能为空或超过1000个字符");
                    return;
                }
                // A zero ID is treated as no selection in either spinner.
                if (mailContent.getPoolID() == 0 || mailContent.getGroupID() == 0) {
                    App.showShortToast("信息类型和信息来源不能为空！");
                    return;
                }


                detailList = new ArrayList<CreditAppealDetail>();
                CreditAppealDetail detail = new CreditAppealDetail();

                detail.setDataTypeId(mailContent.getPoolID());
                detail.setGroupID(mailContent.getGroupID());
                // The name comes from the selected item of the tvResource spinner and is sent next
                // to the pool ID.
                detail.setDataTypeName(mailContent.getTvResource().getSelectedItem().toString());
                detailList.add(detail);

                appealSubmit = new CreditAppeal();

                appealSubmit.setEmail(email);
                appealSubmit.setPhone(phone);
                // This is null when no attachment was chosen or it was deleted.
                appealSubmit.setAttachments(attachments);
                appealSubmit.setDetailList(detailList);
                appealSubmit.setDescription(appealDesc);


                // The single appeal is wrapped in a list, so "data" carries a JSON array with one
                // element, such as [{...}].
                List<CreditAppeal> listAppeal = new LinkedList<>();
                listAppeal.add(appealSubmit);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("data", JSON.toJSONString(listAppeal));
                Log.i("xyjs", JSON.toJSONString(listAppeal));
                XYJSHttpClient.shareInstance.getCreditInfoAppealAddAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String errorRet, String msg, Object data) {
                        // Both branches show the server's message, so success and failure look the
                        // same except for the text.
                        if ("0".equals(errorRet)) {
                            App.showShortToast(msg);
                        } else {
                            App.showShortToast(msg);
                        }
                    }
                }, map);
            }

        });


        mailContent.getTvAppealAttachDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is set to null only when it was non-empty; in every case the toast is
                // shown and the label goes back to its upload text.
                if (attachments != null && attachments.size() != 0) {
                    attachments.clear();
                    attachments = null;
                }
                App.showShortToast("附件已删除!");
                mailContent.getTvAppealItem().setText("上传文件");
            }
        });

        mailContent.getTvAppealItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only one attachment is allowed
                if (attachments != null && attachments.size() != 0) {
                    App.showShortToast("只能上传一个附件！");
                    return;
                }
                // The cast throws ClassCastException unless the host activity is a
                // HomeAppealActivity.
                HomeAppealActivity parentActivity = (HomeAppealActivity) getActivity();
                parentActivity.requestPermission();
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("Fragment 1", "onActivityCreated");
    }

    public void updataInfo(CreditInfo detailInfo) {
        this.perDetailInfo = detailInfo;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new DAO is made on every resume, and its Realm is closed right after the read, before
        // the data is parsed.
        infoDao = new CreditInfoDaoImpl();
        String creditInfoData = null;
        try {
            // If the lookup throws, for example when findUser returns null, creditInfoData stays
            // null and the re-login toast is shown.
            creditInfoData = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();
        if (creditInfoData != null && !creditInfoData.isEmpty()) {
            perDetailInfo = SelfInfoUtil.parseCreditInfoData(creditInfoData);
        } else {
            App.showShortToast("请重新登录！");
        }
        if (spinnerBean != null) {
            return; // the spinners keep the user's choice when the file picker returns
        }
        // This uses whatever perDetailInfo holds at this point, which may be a value from
        // updataInfo or an earlier resume if this load failed.
        spinnerBean = new AppealSpinnerBean(perDetailInfo);
        Log.e("Fragment", "onActivityCreated");

        mailContent.init(spinnerBean);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Wraps the report in a one-item list sent as JSON under "data"; only errorRet "0" gives a
     * toast, so a failure is silent.
     */
    private void addReportPrint(ReserveReportBeanSubmit res) {

        List<ReserveReportBeanSubmit> list = new ArrayList<>();
        list.add(res);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("data", JSON.toJSONString(list));
        XYJSHttpClient.shareInstance.getReserveReportAddAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String errorRet, String msg, Object data) {
                if ("0".equals(errorRet)) {
                    App.showShortToast("提交成功");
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
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("Fragment 1", "onDestroyView");
        // Releases the ButterKnife bindings of the destroyed view; the next onCreateView binds
        // again.
        unbinder.unbind();
        spinnerBean = null; // a new view fills its spinners again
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
