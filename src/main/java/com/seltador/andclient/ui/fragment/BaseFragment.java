/*
 * A fragment registers itself with a BackHandledInterface host as the selected fragment on each
 * start; onBackPressed returns false unless a subclass overrides it.
 */
package com.seltador.andclient.ui.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    public boolean onBackPressed() {
        return false;
    }
}
