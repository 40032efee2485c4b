/*
 * Connects seven views of a detail screen to fields of AuthorizationQueryPerDetailActivity and
 * later clears them. The constructor finds each view by resource id inside a source view and
 * stores it in the matching activity field, typed to its expected class. unbind then nulls those
 * fields and the stored target. Calls must follow that order, and unbind works only once per
 * binding.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsCorQueryDetailHeadView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;

public class AuthorizationQueryPerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a repeated call.
     */
    private AuthorizationQueryPerDetailActivity target;

    @UiThread
    public AuthorizationQueryPerDetailActivity_ViewBinding(AuthorizationQueryPerDetailActivity target) {
        // Searches the activity's whole window hierarchy, so the content view must already be set
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizationQueryPerDetailActivity_ViewBinding(AuthorizationQueryPerDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted field name goes into that error message.
        target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", AbsCorQueryDetailHeadView.class);
        target.perBaseInfoList = Utils.findRequiredViewAsType(source, R.id.per_base_info_list, "field 'perBaseInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
        target.perLicenseInfoList = Utils.findRequiredViewAsType(source, R.id.per_license_info_list, "field 'perLicenseInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
        target.perDishonestyInfoList = Utils.findRequiredViewAsType(source, R.id.per_dishonesty_info_list, "field 'perDishonestyInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
        target.perHonorInfoList = Utils.findRequiredViewAsType(source, R.id.per_honor_info_list, "field 'perHonorInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
        target.perOtherInfoList = Utils.findRequiredViewAsType(source, R.id.per_other_info_list, "field 'perOtherInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
        target.warningview = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningview'", AbsWarningDishonestView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizationQueryPerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means a second unbind throws instead of clearing fields
        // again.
        this.target = null;

        target.headview = null;
        target.perBaseInfoList = null;
        target.perLicenseInfoList = null;
        target.perDishonestyInfoList = null;
        target.perHonorInfoList = null;
        target.perOtherInfoList = null;
        target.warningview = null;
    }
}
