/*
 * Generated binding that finds each annotated EditText of AbsMailInfoView by id and stores it in
 * the view's package-visible fields. Its unbind method clears those fields again; ButterKnife.bind
 * is what creates it.
 */
package com.seltador.andclient.ui.reservereport.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsMailInfoView_ViewBinding implements Unbinder {
  private AbsMailInfoView target;

  @UiThread
  public AbsMailInfoView_ViewBinding(AbsMailInfoView target) {
    // Uses the target itself as the search root, so the view's own inflated children are the ones
    // found.
    this(target, target);
  }

  @UiThread
  public AbsMailInfoView_ViewBinding(AbsMailInfoView target, View source) {
    this.target = target;

    target.etEditName = Utils.findRequiredViewAsType(source, R.id.etEditName, "field 'etEditName'", EditText.class);
    target.etEditPhone = Utils.findRequiredViewAsType(source, R.id.etEditPhone, "field 'etEditPhone'", EditText.class);
    target.etEditAddr = Utils.findRequiredViewAsType(source, R.id.etEditAddr, "field 'etEditAddr'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsMailInfoView target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditName = null;
    target.etEditPhone = null;
    target.etEditAddr = null;
  }
}
