/*
 * Shows the start page layout and, each time the fragment resumes, turns an integer result code
 * from its arguments into an error message or hides the message line. onCreateView looks up the
 * text view and onResume later writes to it, so the view must exist before the fragment resumes,
 * which the fragment lifecycle provides.
 */
package com.seltador.andclient.ui.fahua.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltador.andclient.R;

public class StartPageFragment extends BaseFragment {
    private TextView mErrorMessageView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_page, container, false);

        mErrorMessageView = view.findViewById(R.id.txt_error);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without arguments the message view keeps the visibility the layout gives it; if the key
        // is missing, -1 is used, which falls to the default branch and hides the view.
        if (getArguments() != null) {
            showErrorMessage(getArguments().getInt("extra_result_code", -1));
        }
    }
    /**
     * Maps known codes to string resources: codes 2 and 3 share one string, and codes 8, 17 and 18
     * share another. For example, 17 selects txt_error_license, while 1 or 13 reach the default
     * branch and hide the view.
     */
    private void showErrorMessage(int resultCode) {
        int messageCode;
        switch (resultCode) {
            case 14:
                messageCode = R.string.error_server;
                break;
            case 12:
                messageCode = R.string.error_api_key_secret;
                break;
            case 8:
            case 17:
            case 18:
                messageCode = R.string.txt_error_license;
                break;
            case 4:
                messageCode = R.string.txt_error_license_not_found;
                break;
            case 7:
                messageCode = R.string.txt_error_license_package_name;
                break;
            case 6:
                messageCode = R.string.txt_error_license_expire;
                break;
            case 10:
                messageCode = R.string.txt_error_model;
                break;
            case 11:
                messageCode = R.string.txt_error_model_not_found;
                break;
            case 0:
                messageCode = R.string.txt_error_canceled;
                break;
            case 9:
                messageCode = R.string.txt_error_timeout;
                break;
            case 2:
                messageCode = R.string.txt_error_permission;
                break;
            case 15:
                messageCode = R.string.txt_detect_fail;
                break;
            case 3:
                messageCode = R.string.txt_error_permission;
                break;
            case 5:
                messageCode = R.string.txt_error_state;
                break;
            default:
                // App resource IDs are positive, so -1 marks a code with no message.
                messageCode = -1;
                break;
        }

        if (messageCode > -1) {
            mErrorMessageView.setVisibility(View.VISIBLE);
            mErrorMessageView.setText(messageCode);
        } else {
            mErrorMessageView.setVisibility(View.GONE);
        }
    }
}
