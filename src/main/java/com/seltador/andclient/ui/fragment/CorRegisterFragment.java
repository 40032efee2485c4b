/*
 * Fragment that only shows the fragment_cor_register layout, with no logic of its own.
 */
package com.seltador.andclient.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltador.andclient.R;

public class CorRegisterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A null parent leaves the view unattached and drops its root layout params, so the
        // fragment manager adds it itself.
        return inflater.inflate(R.layout.fragment_cor_register, null);
    }
}
