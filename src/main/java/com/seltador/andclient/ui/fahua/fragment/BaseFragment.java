/*
 * Gives verification fragments a typed reference to their host and a way to request permissions
 * through it; the empty onRequestPermissionsResult is a hook for subclasses.
 */
package com.seltador.andclient.ui.fahua.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 实名认证各 fragment 的基类：持有宿主 activity 的加载框接口；
 * 权限请求经宿主 activity 发出，结果由宿主转回 onRequestPermissionsResult
 */
public class BaseFragment extends Fragment {
    protected HandledInterface mBackHandledInterface;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field stays null when the host does not implement HandledInterface.
        if (activity instanceof HandledInterface) {
            mBackHandledInterface = (HandledInterface) activity;
        }
    }

    public void requestActivityPermissions(String[] permissions, int requestCode) {
        // Activity.requestPermissions needs API 23 or later.
        getActivity().requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
