/*
 * Looks up three views by id in the given source view and stores them in fields of the fragment
 * when the binding is built. unbind later clears those fields and the binding's own fragment
 * reference, so it can run only once.
 */
package com.seltador.andclient.ui.appeal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.appeal.view.AbsAppealAddBaseInfoView;
import com.seltador.andclient.ui.appeal.view.AbsAppealAddInfoView;

public class AppealAddFragment_ViewBinding implements Unbinder {
  private AppealAddFragment target;

  @UiThread
  public AppealAddFragment_ViewBinding(AppealAddFragment target, View source) {
    this.target = target;

    // The lookup fails with a message naming the field if the id is missing or the view has
    // another class, so layout mismatches show up at binding time.
    target.queryBtn = Utils.findRequiredViewAsType(source, R.id.query_btn, "field 'queryBtn'", Button.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", AbsAppealAddBaseInfoView.class);
    target.mailContent = Utils.findRequiredViewAsType(source, R.id.mail_content, "field 'mailContent'", AbsAppealAddInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes any second unbind call hit the check
    // above.
    this.target = null;

    target.queryBtn = null;
    target.msgContent = null;
    target.mailContent = null;
  }
}
