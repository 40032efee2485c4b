/*
 * Binds the eight TextView fields of AbsAppealHistoryDetailAppealInfoView to children of a source
 * view by resource id, and nulls them again in unbind. Construction must take place after the
 * target's layout is inflated, because each lookup needs its id to be present. An instance serves
 * one target, and unbind can succeed only once.
 */
package com.seltador.andclient.ui.appeal.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsAppealHistoryDetailAppealInfoView_ViewBinding implements Unbinder {
  private AbsAppealHistoryDetailAppealInfoView target;

  @UiThread
  public AbsAppealHistoryDetailAppealInfoView_ViewBinding(AbsAppealHistoryDetailAppealInfoView target) {
    // The target is its own source, so the lookups search the target's inflated children.
    this(target, target);
  }

  @UiThread
  public AbsAppealHistoryDetailAppealInfoView_ViewBinding(AbsAppealHistoryDetailAppealInfoView target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming its field if the id is absent or the view is not
    // a TextView, so the first missing view stops the binding.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
    target.tvAppealTime = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'tvAppealTime'", TextView.class);
    target.tvAppealItem = Utils.findRequiredViewAsType(source, R.id.tv_appeal_item, "field 'tvAppealItem'", TextView.class);
    target.tvAppealValue = Utils.findRequiredViewAsType(source, R.id.tv_appeal_value, "field 'tvAppealValue'", TextView.class);
    target.tvAdviceValue = Utils.findRequiredViewAsType(source, R.id.tv_advice_value, "field 'tvAdviceValue'", TextView.class);
    target.tvAppealReason = Utils.findRequiredViewAsType(source, R.id.tv_appeal_reason, "field 'tvAppealReason'", TextView.class);
    target.tvOptAttachments = Utils.findRequiredViewAsType(source, R.id.tv_opt_attachments, "field 'tvOptAttachments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsAppealHistoryDetailAppealInfoView target = this.target;
    // A second unbind throws, which shows that the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binder no longer holds
    // the view.
    this.target = null;

    // Nulling the fields lets the released views be collected; after this, any getter on the
    // target returns null.
    target.tvType = null;
    target.tvResource = null;
    target.tvAppealTime = null;
    target.tvAppealItem = null;
    target.tvAppealValue = null;
    target.tvAdviceValue = null;
    target.tvAppealReason = null;
    target.tvOptAttachments = null;
  }
}
