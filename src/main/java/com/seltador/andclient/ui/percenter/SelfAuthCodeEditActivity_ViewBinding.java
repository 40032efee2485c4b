/*
 * Looks up seven views in a SelfAuthCodeEditActivity layout by resource id and stores them in that
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. Build
 * the binding only after the layout is inflated. Unbind works once: it drops its stored target and
 * throws on any later call.
 */
package com.seltador.andclient.ui.percenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.authcode.Abs8AuthCodeView;
import com.seltador.andclient.ui.view.authcode.AbsTitleEditTextTailView;

public class SelfAuthCodeEditActivity_ViewBinding implements Unbinder {
  private SelfAuthCodeEditActivity target;

  @UiThread
  public SelfAuthCodeEditActivity_ViewBinding(SelfAuthCodeEditActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAuthCodeEditActivity_ViewBinding(SelfAuthCodeEditActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not of the given class. The
    // quoted string names the field in that error.
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", Abs8AuthCodeView.class);
    target.etValidMinute = Utils.findRequiredViewAsType(source, R.id.et_valid_minute, "field 'etValidMinute'", AbsTitleEditTextTailView.class);
    target.rbStart = Utils.findRequiredViewAsType(source, R.id.rbStart, "field 'rbStart'", RadioButton.class);
    target.rbStop = Utils.findRequiredViewAsType(source, R.id.rbStop, "field 'rbStop'", RadioButton.class);
    target.rgOpt = Utils.findRequiredViewAsType(source, R.id.rgOpt, "field 'rgOpt'", RadioGroup.class);
    // This view is bound as a plain View with no type check.
    target.lineHorzontal = Utils.findRequiredView(source, R.id.lineHorzontal, "field 'lineHorzontal'");
    target.queryBtn = Utils.findRequiredViewAsType(source, R.id.query_btn, "field 'queryBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAuthCodeEditActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCode = null;
    target.etValidMinute = null;
    target.rbStart = null;
    target.rbStop = null;
    target.rgOpt = null;
    target.lineHorzontal = null;
    target.queryBtn = null;
  }
}
