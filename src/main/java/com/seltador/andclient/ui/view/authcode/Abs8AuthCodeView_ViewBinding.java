/*
 * Looks up the nine text views of an Abs8AuthCodeView by layout id, assigns them into its fields,
 * and later clears them. The one-argument constructor searches the view itself, and the
 * two-argument one searches a given source view. unbind must come after construction and may run
 * only once, because a second call finds target already null and throws.
 */
package com.seltador.andclient.ui.view.authcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class Abs8AuthCodeView_ViewBinding implements Unbinder {
  private Abs8AuthCodeView target;

  @UiThread
  public Abs8AuthCodeView_ViewBinding(Abs8AuthCodeView target) {
    this(target, target);
  }

  @UiThread
  public Abs8AuthCodeView_ViewBinding(Abs8AuthCodeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // hold all nine ids. The assignment order has no effect.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'tvCode3'", TextView.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'tvCode4'", TextView.class);
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code_5, "field 'tvCode5'", TextView.class);
    target.tvCode6 = Utils.findRequiredViewAsType(source, R.id.tv_code_6, "field 'tvCode6'", TextView.class);
    target.tvCode8 = Utils.findRequiredViewAsType(source, R.id.tv_code_8, "field 'tvCode8'", TextView.class);
    target.tvCode7 = Utils.findRequiredViewAsType(source, R.id.tv_code_7, "field 'tvCode7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Abs8AuthCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at once instead of
    // clearing again.
    this.target = null;

    target.tvTitle = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode1 = null;
    target.tvCode4 = null;
    target.tvCode5 = null;
    target.tvCode6 = null;
    target.tvCode8 = null;
    target.tvCode7 = null;
  }
}
