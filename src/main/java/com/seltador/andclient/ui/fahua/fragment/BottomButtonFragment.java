package com.seltador.andclient.ui.fahua.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.util.StringUtil;
import com.sensetime.liveness.silent.SilentLivenessActivity;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;

import java.util.ArrayList;
import java.util.List;

public class BottomButtonFragment extends BaseFragment {
    /**
     * Argument key read in onResume; any int other than FaHuaMainActivity.STATE_START selects the
     * "detect again" label.
     */
    public static final String EXTRA_STATE = "extra_state";

    private TextView mButtonView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_button, container, false);

        mButtonView = view.findViewById(R.id.btn_start);
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be FaHuaMainActivity or this cast throws. Only the length is
                // checked, so any 18-character string passes.
                String idcard = ((FaHuaMainActivity) getActivity()).getIDcard();
                if (idcard.isEmpty() || idcard.length() != 18)
                {
                    App.showShortToast("请正确填写身份证");
                    return;
                }
                String name = ((FaHuaMainActivity) getActivity()).getRealName();
                // Requires 2 to 5 characters from the CJK ideograph range U+4E00 to U+9FA5,
                // anchored at the start with ^.
                String regex = "^[\u4E00-\u9FA5]{2,5}";
                if (name.isEmpty() || !StringUtil.regxStr(name,regex))
                {
                    App.showShortToast("姓名为2-5个中文字符");
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Stays null when both permissions are already granted, so null later means
                    // there is nothing to request.
                    List<String> permissions = null;
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (permissions == null) {
                            permissions = new ArrayList<>();
                        }
                        permissions.add(Manifest.permission.CAMERA);
                    }
                    if (permissions == null) {
                        startLivenessActivity();
                    } else {
                        String[] permissionArray = new String[permissions.size()];
                        permissions.toArray(permissionArray);
                        // Request code 0 must match the check in onRequestPermissionsResult, or
                        // the result is ignored.
                        requestActivityPermissions(permissionArray, 0);
                    }
                } else {
                    // Below API 23, permissions are granted at install time, so detection starts
                    // at once.
                    startLivenessActivity();
                }
            }
        });

        TextView copyRightTextView = view.findViewById(R.id.txt_copyright);
        copyRightTextView.setText(getResources().getString(R.string.txt_copyright,
                SilentLivenessApi.getVersion()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Falls back to the start state when there are no arguments or the key is absent.
        int state = FaHuaMainActivity.STATE_START;
        if (getArguments() != null) {
            state = getArguments().getInt(EXTRA_STATE, FaHuaMainActivity.STATE_START);
        }
        mButtonView.setText(state == FaHuaMainActivity.STATE_START ? R.string.txt_start_detect : R.string.txt_detect_again);
        // Undoes the disabling done in startLivenessActivity when the user returns to this screen.
        mButtonView.setEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {
        if (requestCode == 0) {
            // Starts false for an empty result array, as happens with a cancelled request, so that
            // case counts as a denial. For example, [GRANTED, DENIED] ends as false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                startLivenessActivity();
            } else {
                Toast.makeText(getActivity(), R.string.txt_error_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startLivenessActivity() {
        // The activity, not this fragment, receives the result with request code 0. Disabling the
        // button blocks a second launch until onResume.
        getActivity().startActivityForResult(new Intent(getActivity(), SilentLivenessActivity.class), 0);
        mButtonView.setEnabled(false);
    }
}
