/*
 * Assigns ReserveReportPrintDetailActivity's two detail views from their layout ids and nulls them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.seltador.andclient.ui.reservereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.reservereport.view.AbsReportHistoryDetailMailInfoView;
import com.seltador.andclient.ui.reservereport.view.AbsReportHistoryDetailReserveInfoView;

public class ReserveReportPrintDetailActivity_ViewBinding implements Unbinder {
  private ReserveReportPrintDetailActivity target;

  @UiThread
  public ReserveReportPrintDetailActivity_ViewBinding(ReserveReportPrintDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveReportPrintDetailActivity_ViewBinding(ReserveReportPrintDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so the
    // layout must hold both views with these types.
    target.reserveInfo = Utils.findRequiredViewAsType(source, R.id.reserve_info, "field 'reserveInfo'", AbsReportHistoryDetailReserveInfoView.class);
    target.mailInfo = Utils.findRequiredViewAsType(source, R.id.mail_info, "field 'mailInfo'", AbsReportHistoryDetailMailInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveReportPrintDetailActivity target = this.target;
    // unbind works once; clearing target makes a second call throw instead of silently re-nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reserveInfo = null;
    target.mailInfo = null;
  }
}
