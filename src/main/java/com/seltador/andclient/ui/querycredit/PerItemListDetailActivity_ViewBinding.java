/*
 * Binds four views of PerItemListDetailActivity into its fields and clears them again on unbind.
 * The one-argument constructor passes the activity's window decor view to the two-argument one,
 * which looks up every view under that root. Each instance may be unbound only once: the first
 * unbind clears target, so any later call throws.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class PerItemListDetailActivity_ViewBinding implements Unbinder {
    private PerItemListDetailActivity target;

    @UiThread
    public PerItemListDetailActivity_ViewBinding(PerItemListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerItemListDetailActivity_ViewBinding(PerItemListDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type. The quoted field name only labels that error.
        target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.btnAppeal = Utils.findRequiredViewAsType(source, R.id.btn_appeal, "field 'btnAppeal'", Button.class);
        target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerItemListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled. A repeated unbind then fails at the
        // check above instead of passing silently.
        this.target = null;

        target.tvNoInfo = null;
        target.btnConfirm = null;
        target.btnAppeal = null;
        target.editView = null;
    }
}
