/*
 * Binds seven view fields of a SelfMyCardDetailActivity to views found by resource id, then clears
 * them on unbind. Either constructor fills the fields from a root view, and unbind nulls them
 * along with the stored target, so calling unbind a second time throws.
 */
package com.seltador.andclient.ui.percenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsMyCardDetailHeaderView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalNewView;

public class SelfMyCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private SelfMyCardDetailActivity target;

  @UiThread
  public SelfMyCardDetailActivity_ViewBinding(SelfMyCardDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMyCardDetailActivity_ViewBinding(SelfMyCardDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview1, "field 'headview'", AbsMyCardDetailHeaderView.class);
    target.perCredentialsInfoList = Utils.findRequiredViewAsType(source, R.id.per_credentials_info_list, "field 'perCredentialsInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalNewView.class);
    target.perDishonestyInfoList = Utils.findRequiredViewAsType(source, R.id.per_dishonesty_info_list, "field 'perDishonestyInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalNewView.class);
    target.perHonorInfoList = Utils.findRequiredViewAsType(source, R.id.per_honor_info_list, "field 'perHonorInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalNewView.class);
    target.perOtherInfoList = Utils.findRequiredViewAsType(source, R.id.per_other_info_list, "field 'perOtherInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalNewView.class);
    target.perBaseinfoInfoList = Utils.findRequiredViewAsType(source, R.id.per_base_info_list, "field 'perBaseinfoInfoList'", AbsPerCreditDetailItemJiuGongGeHorizontalNewView.class);
    target.warningview = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningview'", AbsWarningDishonestView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMyCardDetailActivity target = this.target;
    // Rejects a repeated unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from keeping its old view hierarchy
    // reachable after unbinding.
    target.headview = null;
    target.perCredentialsInfoList = null;
    target.perDishonestyInfoList = null;
    target.perHonorInfoList = null;
    target.perOtherInfoList = null;
    target.perBaseinfoInfoList = null;
    target.warningview = null;
  }
}
