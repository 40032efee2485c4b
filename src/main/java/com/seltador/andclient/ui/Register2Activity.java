/*
 * Registration screen that shows phone-number and password fields and keeps their text across
 * recreation through the saved-state bundle. On first creation it places a PerRegisterFragment in
 * the register container. onCreate finds both fields before calling restoreExtras, because
 * restoreExtras writes into them. When a screen started with request code 1 returns RESULT_OK,
 * this screen passes RESULT_OK to its own caller and closes.
 */
package com.seltador.andclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.fragment.PerRegisterFragment;
import com.seltador.andclient.util.StringUtil;

public class Register2Activity extends BackableTitleBarActivity {

    private final int REQUEST_CODE_SCAN_IMEI = 0x111;
    private final String EXTRA_PHONE_NO = "extra_phone_no";
    private final String EXTRA_PWD = "extra_pwd";
    private final String EXTRA_IMEI = "extra_imei";

    private EditText mPhoneNoEdit, mPasswordEdit;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_register);
        getTitleBar().setTitle(R.string.title_register);
        mPhoneNoEdit = (EditText) findViewById(R.id.phoneNo_editText);
        mPasswordEdit = (EditText) findViewById(R.id.pwd_editText);

        mPhoneNoEdit.setHintTextColor(getResources().getColor(R.color.holo_blue));
        mPasswordEdit.setHintTextColor(getResources().getColor(R.color.holo_blue));
        // On a fresh start the bundle is null, so restoreExtras returns false without touching the
        // fields.
        restoreExtras(savedInstance);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstance == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.register_container, new PerRegisterFragment()).commit();
        }
    }

    @Override
    protected boolean restoreExtras(Bundle extra) {
        if(isBundleEmpty(extra)){
            return false;
        }
        // The fields are filled only when all three keys are present; if any one is missing,
        // nothing is restored and false is returned.
        boolean rs = extra.containsKey(EXTRA_IMEI) && extra.containsKey(EXTRA_PHONE_NO)
                && extra.containsKey(EXTRA_PWD);
        if(rs){
            mPhoneNoEdit.setText(extra.getString(EXTRA_PHONE_NO));
            mPasswordEdit.setText(extra.getString(EXTRA_PWD));
        }
        return rs;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The text is saved under the same keys that restoreExtras reads back.
        outState.putString(EXTRA_PHONE_NO, mPhoneNoEdit.getText().toString());
        outState.putString(EXTRA_PWD, mPasswordEdit.getText().toString());
        super.onSaveInstanceState(outState);
    }

    public void onNextStepBtnClick(View view) {
        if(!StringUtil.isPhoneNo(getText(mPhoneNoEdit))){

        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on; with any other request code they are handed to the
        // superclass.
        if(resultCode == RESULT_OK ) {
            if(requestCode == 1){
                setResult(RESULT_OK);
                finish();
            }else{
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
