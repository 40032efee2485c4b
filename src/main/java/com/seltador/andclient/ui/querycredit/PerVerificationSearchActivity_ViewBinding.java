/*
 * Wires a PerVerificationSearchActivity to its layout. The constructor finds the name input and
 * the query button under a source view and stores them in the activity's fields. Clicks on the
 * button reach the activity's onViewClicked through a debouncing listener. unbind undoes this
 * once, clearing both fields and the listener.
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

public class PerVerificationSearchActivity_ViewBinding implements Unbinder {
    private PerVerificationSearchActivity target;

    private View queryBtnView;

    @UiThread
    public PerVerificationSearchActivity_ViewBinding(PerVerificationSearchActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerVerificationSearchActivity_ViewBinding(final PerVerificationSearchActivity target, View source) {
        this.target = target;

        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'nameEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
        target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
        // Keeps the raw view so unbind can still detach the listener after target.queryBtn is set
        // to null.
        queryBtnView = view;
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
        PerVerificationSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above instead of running again.
        this.target = null;

        target.nameEditText = null;
        target.queryBtn = null;

        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
    }
}
