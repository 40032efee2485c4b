/*
 * Declares callbacks to start loading, optionally with a message, or stop it.
 */
package com.seltador.andclient.ui.fahua.fragment;

/**
 * activity和fragment之间传递接口
 */
public interface HandledInterface {
    void startLoadingFragent();

    void startLoadingFragent(String message);
    void stoptLoadingFragent();
}
