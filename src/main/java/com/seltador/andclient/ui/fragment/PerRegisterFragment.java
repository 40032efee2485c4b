/*
 * Runs the first registration step: it checks the typed phone number, asks the shared HTTP client
 * to send an SMS code, and then hands the phone number and the code's text to
 * RegisterDetailActivity. A 60-second CountDownTimer starts only after a successful send. While it
 * runs, the send button is disabled and shows the seconds left. The isStart flag is set by each
 * tick and cleared by onFinish, and onPause reads it to restore the button. Views are bound in
 * onCreateView and unbound in onDestroyView, after the timer is cancelled.
 */
package com.seltador.andclient.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.RegisterDetailActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.StringUtil;

public class PerRegisterFragment extends Fragment {
    @BindView(R.id.phoneNo_editText)
    EditText phoneNoEditText;
    @BindView(R.id.sms_editText)
    EditText smsEditText;
    @BindView(R.id.next_step_btn)
    Button nextStepBtn;
    @BindView(R.id.send_sms_btn)
    Button sendSmsBtn;

    private Unbinder unbinder;
    /**
     * True from the first countdown tick until onFinish runs. onPause reads it to decide whether
     * the send button needs restoring.
     */
    private boolean isStart = false;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_per_register, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("Fragment 1", "onActivityCreated");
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

    @Override
    public void onPause() {
        super.onPause();

        Log.d("Fragment 1", "onPause");

        // Calling onFinish directly re-enables the button, resets its text and clears isStart. It
        // does not cancel the timer, so later ticks can disable the button again.
        if (isStart) {
            timer.onFinish();
        }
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

        // The timer is cancelled before unbinding, so a pending tick does not write to sendSmsBtn
        // after the views are released.
        timer.cancel();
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

    /**
     * Counts down 60 s with one tick per second. The label shows whole seconds by integer
     * division, so 59,998 ms left displays as 59.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isStart = true;
            // Ticks can arrive after the fragment is detached. The button is only touched while an
            // activity is attached.
            if (getActivity() != null) {
                sendSmsBtn.setEnabled(false);
                sendSmsBtn.setText(String.format("%ds重新发送", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (getActivity() != null) {
                sendSmsBtn.setEnabled(true);
                sendSmsBtn.setText("发送验证码");
            }
            isStart = false;
        }
    };

    @OnClick({ R.id.send_sms_btn, R.id.next_step_btn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.send_sms_btn:
            String phone1 = phoneNoEditText.getText().toString();
            // A malformed number shows a toast and breaks out, so no request is sent.
            if (!isPhone(phone1)) {
                App.showShortToast("请正确填写手机号");
                break;
            }
            XYJSHttpClient.shareInstance.getSendSMSAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object data) {
                    // "10" means sent and is the only result that starts the countdown. "99" is
                    // reported as a network loss and "-3" as an already registered number. Any
                    // other code is a failure, and the button stays enabled for a retry.
                    if (code.equals("10")) {
                        App.showShortToast("验证码已经发送");
                        timer.start();
                    } else if (code.equals("99")) {
                        App.showShortToast("网络断开");
                    } else if(code.equals("-3")) {
                        App.showShortToast("该手机号已经注册！");
                    }
                    else {
                        App.showShortToast("验证码发送失败！");
                    }
                }
            }, phone1);
            break;
        case R.id.next_step_btn:
            String phone = phoneNoEditText.getText().toString();
            if (!isPhone(phone)) {
                App.showShortToast("请正确填写手机号");
                break;
            }
            String sms = smsEditText.getText().toString();
            // The code is only checked for format by StringUtil.isSmsNumber here. Its value is
            // passed on to the next screen unverified.
            if (!StringUtil.isSmsNumber(sms)) {
                App.showShortToast("请填写4位验证码");
                break;
            }
            Bundle b = new Bundle();
            b.putString("phone", phone);
            b.putString("smsCode", sms);
            // The next activity receives the values under the keys "phone" and "smsCode".
            ContextUtil.startActivity(getActivity(), RegisterDetailActivity.class, b);
            break;
        default:
            break;
        }
    }

    /**
     * Protected, so a subclass can replace the phone rule used by both buttons.
     */
    protected boolean isPhone(String phoneNumber) {
        return StringUtil.isPhoneNo(phoneNumber);
    }

}
