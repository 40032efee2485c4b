/*
 * Finds the two required EditText views by id in a source view and assigns them to the activity's
 * fields. unbind clears both fields and drops the activity reference.
 */
package com.seltador.andclient.ui.fahua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class FaHuaMainActivity_ViewBinding implements Unbinder {
  private FaHuaMainActivity target;

  @UiThread
  public FaHuaMainActivity_ViewBinding(FaHuaMainActivity target) {
    // Uses the window's decor view as the source, so both views must already be present in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuaMainActivity_ViewBinding(FaHuaMainActivity target, View source) {
    this.target = target;

    target.sfzEditText = Utils.findRequiredViewAsType(source, R.id.sfz_editText, "field 'sfzEditText'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'nameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuaMainActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfzEditText = null;
    target.nameEditText = null;
  }
}
