/*
 * Wires PerQueryCreditActivity's name field and query button, and routes button clicks to its
 * onViewClicked. The button view is kept in queryBtnView so that unbind can detach its listener
 * after the target's fields are cleared.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class PerQueryCreditActivity_ViewBinding implements Unbinder {
    private PerQueryCreditActivity target;

    private View queryBtnView;

    @UiThread
    public PerQueryCreditActivity_ViewBinding(PerQueryCreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerQueryCreditActivity_ViewBinding(final PerQueryCreditActivity target, View source) {
        this.target = target;

        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'nameEditText'", EditText.class);

        View view;
        // The button is fetched once without a type. The same instance is then cast into queryBtn
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
        target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
        queryBtnView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap starts a single query.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PerQueryCreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEditText = null;
        target.queryBtn = null;

        // Removing the listener stops the view from keeping the target alive through the anonymous
        // listener, which captures target.
        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
    }
}
