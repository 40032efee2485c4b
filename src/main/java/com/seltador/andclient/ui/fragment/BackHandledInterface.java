/*
 * Contract a host implements to learn the selected fragment and toggle loading.
 */
package com.seltador.andclient.ui.fragment;

public interface BackHandledInterface {
    void setSelectedFragment(BaseFragment selectedFragment);

    void startLoadingFragent();

    void stoptLoadingFragent();
}
