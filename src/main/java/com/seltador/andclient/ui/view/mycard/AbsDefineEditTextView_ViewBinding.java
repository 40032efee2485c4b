/*
 * Fills AbsDefineEditTextView's five EditText fields from its view tree and nulls them on unbind.
 * The target's fields are written directly, so they must not become private for this class to
 * compile.
 */
package com.seltador.andclient.ui.view.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsDefineEditTextView_ViewBinding implements Unbinder {
  private AbsDefineEditTextView target;

  @UiThread
  public AbsDefineEditTextView_ViewBinding(AbsDefineEditTextView target) {
    this(target, target);
  }

  @UiThread
  public AbsDefineEditTextView_ViewBinding(AbsDefineEditTextView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or its view is not an EditText, and the
    // message names the field.
    target.etEditGS = Utils.findRequiredViewAsType(source, R.id.etEditGS, "field 'etEditGS'", EditText.class);
    target.etEditZW = Utils.findRequiredViewAsType(source, R.id.etEditZW, "field 'etEditZW'", EditText.class);
    target.etEditDZ = Utils.findRequiredViewAsType(source, R.id.etEditDZ, "field 'etEditDZ'", EditText.class);
    target.etEditDH = Utils.findRequiredViewAsType(source, R.id.etEditDH, "field 'etEditDH'", EditText.class);
    target.etEditYX = Utils.findRequiredViewAsType(source, R.id.etEditYX, "field 'etEditYX'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsDefineEditTextView target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditGS = null;
    target.etEditZW = null;
    target.etEditDZ = null;
    target.etEditDH = null;
    target.etEditYX = null;
  }
}
