/*
 * Binds the five annotated fields of AbsPerCreditDetailItemBaseInfoVerticalView by finding each id
 * under a source view and checking its type, and clears them again in unbind.
 * ButterKnife.bind(this) in that view reaches the single-argument constructor, which uses the view
 * itself as the source.
 */
package com.seltador.andclient.ui.view.recycleview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;

public class AbsPerCreditDetailItemBaseInfoVerticalView_ViewBinding implements Unbinder {
    private AbsPerCreditDetailItemBaseInfoVerticalView target;

    @UiThread
    public AbsPerCreditDetailItemBaseInfoVerticalView_ViewBinding(AbsPerCreditDetailItemBaseInfoVerticalView target) {
        this(target, target);
    }

    @UiThread
    public AbsPerCreditDetailItemBaseInfoVerticalView_ViewBinding(AbsPerCreditDetailItemBaseInfoVerticalView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the inflated layout or
        // the found view has a different type.
        target.divTitle = Utils.findRequiredViewAsType(source, R.id.divTitle, "field 'divTitle'", AbsConstantDivTitleView.class);
        target.divTitle2 = Utils.findRequiredViewAsType(source, R.id.divTitle2, "field 'divTitle2'", AbsConstantDivTitleView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.divTitle3 = Utils.findRequiredViewAsType(source, R.id.divTitle3, "field 'divTitle3'", AbsConstantDivTitleView.class);
        target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsPerCreditDetailItemBaseInfoVerticalView target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divTitle = null;
        target.divTitle2 = null;
        target.recyclerview2 = null;
        target.divTitle3 = null;
        target.recyclerview3 = null;;
    }
}
