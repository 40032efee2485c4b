/*
 * Generated binding for AbsReserveInfoView that fetches six child views by id from a source view
 * and casts each to its declared type before assigning it to the target. Every lookup is required,
 * so a missing id or a different widget type fails at construction. unbind nulls all six fields.
 */
package com.seltador.andclient.ui.reservereport.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsReserveInfoView_ViewBinding implements Unbinder {
  private AbsReserveInfoView target;

  @UiThread
  public AbsReserveInfoView_ViewBinding(AbsReserveInfoView target) {
    this(target, target);
  }

  @UiThread
  public AbsReserveInfoView_ViewBinding(AbsReserveInfoView target, View source) {
    this.target = target;

    target.etEditXM = Utils.findRequiredViewAsType(source, R.id.etEditXM, "field 'etEditXM'", EditText.class);
    // etEditPlace is bound as a Spinner, not an EditText, so the target's field has to have a type
    // that a Spinner can be assigned to.
    target.etEditPlace = Utils.findRequiredViewAsType(source, R.id.etEditPlace, "field 'etEditPlace'", Spinner.class);
    target.etEditPrintDate = Utils.findRequiredViewAsType(source, R.id.etEditPrintDate, "field 'etEditPrintDate'", EditText.class);
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rbSelf, "field 'rbSelf'", RadioButton.class);
    target.rbMail = Utils.findRequiredViewAsType(source, R.id.rbMail, "field 'rbMail'", RadioButton.class);
    target.rgOpt = Utils.findRequiredViewAsType(source, R.id.rgOpt, "field 'rgOpt'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsReserveInfoView target = this.target;
    // target is cleared before the fields, so any repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditXM = null;
    target.etEditPlace = null;
    target.etEditPrintDate = null;
    target.rbSelf = null;
    target.rbMail = null;
    target.rgOpt = null;
  }
}
