/*
 * Runs an identity-verification screen built from two fragment slots: the top slot shows either
 * the start page or the result page, and the bottom slot always holds a button fragment.
 * switchFragment picks the page, first for the start state in onCreate and then again on each
 * activity result, and copies the intent's extras into the fragments' arguments. Loading calls
 * from the fragments through HandledInterface go to the base class's loading methods, and
 * permission results are passed on to the button fragment.
 */
package com.seltador.andclient.ui.fahua;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.fahua.fragment.BottomButtonFragment;
import com.seltador.andclient.ui.fahua.fragment.HandledInterface;
import com.seltador.andclient.ui.fahua.fragment.ResultFragment;
import com.seltador.andclient.ui.fahua.fragment.StartPageFragment;

public class FaHuaMainActivity extends BackableTitleBarActivity implements HandledInterface{
    /**
     * States understood by switchFragment; the bottom fragment also receives the chosen state
     * under the key extra_state.
     */
    public static final int STATE_START = 0;
    public static final int STATE_RESULT = 1;
    /**
     * Key under which a result code other than RESULT_OK is handed to the start page and bottom
     * fragments.
     */
    public static final String EXTRA_RESULT_CODE = "extra_result_code";

    @BindView(R.id.sfz_editText)
    EditText sfzEditText;

    @BindView(R.id.name_editText)
    EditText nameEditText;

    //每个fragment对应一个视图块
    private StartPageFragment mStartPageFragment = null;
    /**
     * Each fragment is created on first use and then reused, so the extras merged into its
     * arguments build up over successive switches.
     */
    private BottomButtonFragment mBottomButtonFragment = null;
    private ResultFragment mResultFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main_fahua);
        ButterKnife.bind(this);
        switchFragment(STATE_START, getIntent());
        getTitleBar().setTitle("实名认证系统");
        // The ID field is filled from the stored login info and locked, so getIDcard returns that
        // value unless code elsewhere changes the text.
        sfzEditText.setText(App.getUserLoginInfo().getIdCard());
        sfzEditText.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (resultCode) {
            case RESULT_OK ://转到结果界面
                switchFragment(STATE_RESULT, data);
                break;
            // Example: a cancelled result with null data becomes a new Intent holding
            // extra_result_code=RESULT_CANCELED, and the start page is shown again with that code.
            default:// 重置数据回到初始状态
                if (data == null) {
                    data = new Intent();
                }
                data.putExtra(EXTRA_RESULT_CODE,resultCode);
                switchFragment(STATE_START, data);
                break;

        }
    }

    /**
     * Sets up the top slot for the given state, then always sets up the bottom slot, all in one
     * transaction.
     */
    private void switchFragment(int state, Intent intent) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (state) {
            case STATE_START: {//初始化
                if (null == mStartPageFragment) {
                    mStartPageFragment = new StartPageFragment();
                    mStartPageFragment.setArguments(new Bundle());
                }
                setFragmentArguments(mStartPageFragment, intent);
                // An already attached fragment is not replaced again; only its arguments bundle is
                // updated in place.
                if (!mStartPageFragment.isAdded()) transaction.replace(R.id.layout_top, mStartPageFragment);
            }
            break;
            case STATE_RESULT: {//显示结果
                if (mResultFragment == null) {
                    mResultFragment = new ResultFragment();
                }
                setFragmentArguments(mResultFragment, intent);
                if (!mResultFragment.isAdded()) transaction.replace(R.id.layout_top, mResultFragment);
            }
            break;
            default:
                break;
        }

        if (null == mBottomButtonFragment) {
            mBottomButtonFragment = new BottomButtonFragment();
            mBottomButtonFragment.setArguments(new Bundle());
        }
        if (intent == null) {
            intent = new Intent();
        }
        // Added after the top fragment's arguments are set, so only the bottom fragment sees
        // extra_state; this also changes the caller's intent, including the one from getIntent().
        intent.putExtra("extra_state", state);
        setFragmentArguments(mBottomButtonFragment, intent);
        if (!mBottomButtonFragment.isAdded()) transaction.replace(R.id.layout_bottom, mBottomButtonFragment);
        // Unlike commit, this does not throw when the activity's state has already been saved, but
        // that state may then be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Leaves the arguments unchanged when the intent, its extras, the fragment or its arguments
     * are null, so a fragment only takes values if it already has an arguments bundle.
     */
    private void setFragmentArguments(Fragment f, Intent data) {
        if (data == null) {
            return;
        }
        Bundle b = data.getExtras();
        if (b == null) {
            return;
        }
        if (f == null) {
            return;
        }
        if (f.getArguments() == null) {
            return;
        }
        // Keys that match are overwritten, and keys from earlier calls that are not in the new
        // extras stay.
        f.getArguments().putAll(b);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mBottomButtonFragment != null) {
            // Forwarded so the button fragment gets permission results for requests made through
            // this activity.
            mBottomButtonFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void startLoadingFragent(String msg) {
        startLoading(msg);
    }
    @Override
    public void startLoadingFragent() {
        startLoading();
    }

    @Override
    public void stoptLoadingFragent() {
        stopLoading();
    }

    public String getIDcard(){
        return sfzEditText.getText().toString();
    }

    public String getRealName(){
        return nameEditText.getText().toString();
    }
}
