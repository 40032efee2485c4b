/*
 * Connects CorQueryCreditActivity's annotated fields and click handler to its views. The
 * constructor finds each view, stores it in the activity, and wraps the button's clicks in a
 * debouncing listener that forwards to onViewClicked. unbind reverses this and may run only once
 * per binding.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class CorQueryCreditActivity_ViewBinding implements Unbinder {
  private CorQueryCreditActivity target;

  private View queryBtnView;

  @UiThread
  public CorQueryCreditActivity_ViewBinding(CorQueryCreditActivity target) {
    // Uses the window's decor view as the root, so views are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorQueryCreditActivity_ViewBinding(final CorQueryCreditActivity target, View source) {
    this.target = target;

    View view;
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'nameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    // Kept so unbind can still detach the click listener after the activity's own field is nulled.
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CorQueryCreditActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.queryBtn = null;

    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
  }
}
