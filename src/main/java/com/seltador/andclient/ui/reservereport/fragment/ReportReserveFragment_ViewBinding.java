/*
 * Looks up four views of ReportReserveFragment inside the given source view and assigns them to
 * the fragment's fields, then nulls those fields on unbind. Unlike the activity binding, there is
 * only a constructor that takes an explicit source view.
 */
package com.seltador.andclient.ui.reservereport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.reservereport.view.AbsMailInfoView;
import com.seltador.andclient.ui.reservereport.view.AbsReserveInfoView;

public class ReportReserveFragment_ViewBinding implements Unbinder {
  private ReportReserveFragment target;

  @UiThread
  public ReportReserveFragment_ViewBinding(ReportReserveFragment target, View source) {
    this.target = target;

    // Each lookup needs its id in source with a matching class; otherwise an exception is raised
    // while binding, and the fields after it stay unset.
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", AbsReserveInfoView.class);
    target.mailContent = Utils.findRequiredViewAsType(source, R.id.mail_content, "field 'mailContent'", AbsMailInfoView.class);
    target.mailFrame = Utils.findRequiredViewAsType(source, R.id.mail_frame, "field 'mailFrame'", LinearLayout.class);
    target.queryBtn = Utils.findRequiredViewAsType(source, R.id.query_btn, "field 'queryBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportReserveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than
    // touching a fragment that was already released.
    this.target = null;

    target.msgContent = null;
    target.mailContent = null;
    target.mailFrame = null;
    target.queryBtn = null;
  }
}
