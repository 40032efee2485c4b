/*
 * Looks up the activity's keyword field, query button and type spinner by id, casts each to its
 * type and stores it in the activity's fields. It also routes the button's clicks to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener.
 */
package com.seltador.andclient.ui.querycredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class PerZDRQSearchActivity_ViewBinding implements Unbinder {
  private PerZDRQSearchActivity target;

  /**
   * The button view is kept so unbind can remove its click listener.
   */
  private View view2131493019;

  @UiThread
  public PerZDRQSearchActivity_ViewBinding(PerZDRQSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerZDRQSearchActivity_ViewBinding(final PerZDRQSearchActivity target, View source) {
    this.target = target;

    View view;
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_editText, "field 'nameEditText'", EditText.class);
    // Required lookups throw, naming the field, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    view2131493019 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap sends one
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerZDRQSearchActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.queryBtn = null;
    target.spType = null;

    // Clearing the listener stops a later tap from reaching the unbound activity.
    view2131493019.setOnClickListener(null);
    view2131493019 = null;
  }
}
