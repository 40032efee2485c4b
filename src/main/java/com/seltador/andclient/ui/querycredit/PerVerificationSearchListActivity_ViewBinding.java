/*
 * Fills the freshGridView field of a PerVerificationSearchListActivity from its layout. unbind
 * later sets it back to null and can run only once, after which the binding holds no reference to
 * the activity.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

public class PerVerificationSearchListActivity_ViewBinding implements Unbinder {
    private PerVerificationSearchListActivity target;

    @UiThread
    public PerVerificationSearchListActivity_ViewBinding(PerVerificationSearchListActivity target) {
        // Uses the activity's whole window as the search root, so setContentView must come before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerVerificationSearchListActivity_ViewBinding(PerVerificationSearchListActivity target, View source) {
        this.target = target;

        target.freshGridView = Utils.findRequiredViewAsType(source, R.id.fresh_gridView, "field 'freshGridView'", PullToRefreshGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerVerificationSearchListActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.freshGridView = null;
    }
}
