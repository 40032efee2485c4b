/*
 * Fills AbsMsgBoardBaseInfoView's six annotated fields from its view tree and later clears them.
 * The constructor resolves each id under source and writes straight into the target's
 * package-private fields. Unbind nulls those same fields once, and a second call throws.
 */
package com.seltador.andclient.ui.view.msgboardview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsMsgBoardBaseInfoView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeat call is detected.
   */
  private AbsMsgBoardBaseInfoView target;

  @UiThread
  public AbsMsgBoardBaseInfoView_ViewBinding(AbsMsgBoardBaseInfoView target) {
    this(target, target);
  }

  @UiThread
  public AbsMsgBoardBaseInfoView_ViewBinding(AbsMsgBoardBaseInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // so a layout that loses a view fails at bind time.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    target.etEditXM = Utils.findRequiredViewAsType(source, R.id.etEditXM, "field 'etEditXM'", EditText.class);
    target.etEditSFZ = Utils.findRequiredViewAsType(source, R.id.etEditSFZ, "field 'etEditSFZ'", EditText.class);
    target.etEditDH = Utils.findRequiredViewAsType(source, R.id.etEditDH, "field 'etEditDH'", EditText.class);
    target.etEditBT = Utils.findRequiredViewAsType(source, R.id.etEditBT, "field 'etEditBT'", EditText.class);
    target.etEditNR = Utils.findRequiredViewAsType(source, R.id.etEditNR, "field 'etEditNR'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMsgBoardBaseInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.etEditXM = null;
    target.etEditSFZ = null;
    target.etEditDH = null;
    target.etEditBT = null;
    target.etEditNR = null;
  }
}
