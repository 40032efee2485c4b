/*
 * Finds the views of a SelfCreditReportActivity screen under a given root and assigns them to the
 * activity's fields: a header, five horizontal item lists and a warning view. Unbind clears all
 * seven fields so the activity no longer holds them. The constructors and unbind follow the same
 * rules as the other binding here. Binding needs an inflated layout, and unbinding may happen only
 * once.
 */
package com.seltador.andclient.ui.percenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsPerQueryDetailHeadView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;

public class SelfCreditReportActivity_ViewBinding implements Unbinder {
  private SelfCreditReportActivity target;

  @UiThread
  public SelfCreditReportActivity_ViewBinding(SelfCreditReportActivity target) {
    // This only works after the activity has set its content view. Before then the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCreditReportActivity_ViewBinding(SelfCreditReportActivity target, View source) {
    this.target = target;

    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", AbsPerQueryDetailHeadView.class);
    // The field name and the id differ here. The list stored in perLicenseInfoList comes from
    // per_credentials_info_list, so renaming one side does not change the other.
    target.perLicenseInfoList = Utils.findRequiredViewAsType(source, R.id.per_credentials_info_list, "field 'perLicenseInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
    // These four lists share one class, so only their ids tell them apart. Swapping two ids passes
    // the type check but shows the data in the wrong list.
    target.perDishonestyInfoList = Utils.findRequiredViewAsType(source, R.id.per_dishonesty_info_list, "field 'perDishonestyInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
    target.perHonorInfoList = Utils.findRequiredViewAsType(source, R.id.per_honor_info_list, "field 'perHonorInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
    target.perOtherInfoList = Utils.findRequiredViewAsType(source, R.id.per_other_info_list, "field 'perOtherInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
    target.perBaseinfoInfoList = Utils.findRequiredViewAsType(source, R.id.per_base_info_list, "field 'perBaseinfoInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalView.class);
    target.warningview = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningview'", AbsWarningDishonestView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCreditReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared. A repeated call therefore stops at the
    // check above instead of clearing the fields again.
    this.target = null;

    // Nulling each bound field lets the views be released even if the activity object is still
    // held.
    target.headview = null;
    target.perLicenseInfoList = null;
    target.perDishonestyInfoList = null;
    target.perHonorInfoList = null;
    target.perOtherInfoList = null;
    target.perBaseinfoInfoList = null;
    target.warningview = null;
  }
}
