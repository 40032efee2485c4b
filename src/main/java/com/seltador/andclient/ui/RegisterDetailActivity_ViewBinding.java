/*
 * Binds RegisterDetailActivity's views to its fields, wires the next-step button to the activity's
 * onViewClicked handler, and undoes both in unbind. The constructor looks up each view by id under
 * the source view and casts it to the field's type. If a view is missing or has the wrong type,
 * Utils reports the quoted field description. unbind may run only once per binding, because a
 * second call throws.
 */
package com.seltador.andclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class RegisterDetailActivity_ViewBinding implements Unbinder {
  private RegisterDetailActivity target;

  /**
   * Holds the next-step button so unbind can remove the listener set on it.
   */
  private View view2131493054;

  @UiThread
  public RegisterDetailActivity_ViewBinding(RegisterDetailActivity target) {
    // With no explicit source, the activity's window decor view is the search root, so any view in
    // its content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDetailActivity_ViewBinding(final RegisterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.sfzEditText = Utils.findRequiredViewAsType(source, R.id.sfz_editText, "field 'sfzEditText'", EditText.class);
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userName_editText, "field 'userNameEditText'", EditText.class);
    target.mimaEditText = Utils.findRequiredViewAsType(source, R.id.mima_editText, "field 'mimaEditText'", EditText.class);
    target.mimaConfirmEditText = Utils.findRequiredViewAsType(source, R.id.mima_confirm_editText, "field 'mimaConfirmEditText'", EditText.class);
    target.phoneNoEditText = Utils.findRequiredViewAsType(source, R.id.phoneNo_editText, "field 'phoneNoEditText'", EditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_editText, "field 'pwdEditText'", EditText.class);
    target.sendSmsBtn = Utils.findRequiredViewAsType(source, R.id.send_sms_btn, "field 'sendSmsBtn'", Button.class);
    // The button is fetched as a plain View first so the same reference can be cast into the field
    // and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onViewClicked'");
    target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
    view2131493054 = view;
    // The debouncing listener ignores a click that arrives right after one was handled, so rapid
    // taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDetailActivity target = this.target;
    // target is set to null just below, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfzEditText = null;
    target.userNameEditText = null;
    target.mimaEditText = null;
    target.mimaConfirmEditText = null;
    target.phoneNoEditText = null;
    target.pwdEditText = null;
    target.sendSmsBtn = null;
    target.nextStepBtn = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the activity.
    view2131493054.setOnClickListener(null);
    view2131493054 = null;
  }
}
