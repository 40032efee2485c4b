/*
 * Binds four views of a KeyPerQueryCreditActivity into its fields through Butter Knife helpers,
 * then clears them on unbind. The constructor looks up each view by id under a source view, which
 * defaults to the window's decor view. unbind drops the stored activity first, so a second call
 * fails.
 */
package com.seltador.andclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;

public class KeyPerQueryCreditActivity_ViewBinding implements Unbinder {
  private KeyPerQueryCreditActivity target;

  @UiThread
  public KeyPerQueryCreditActivity_ViewBinding(KeyPerQueryCreditActivity target) {
    // The decor view is the window's root, so the id lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPerQueryCreditActivity_ViewBinding(KeyPerQueryCreditActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this throw, and the quoted string names the field in
    // that error.
    target.div1 = Utils.findRequiredViewAsType(source, R.id.div_1, "field 'div1'", AbsConstantDivTitleView.class);
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", GridView.class);
    target.div2 = Utils.findRequiredViewAsType(source, R.id.div_2, "field 'div2'", AbsConstantDivTitleView.class);
    target.centerTab2 = Utils.findRequiredViewAsType(source, R.id.center_tab2, "field 'centerTab2'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyPerQueryCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above instead of
    // silently succeeding.
    this.target = null;

    target.div1 = null;
    target.centerTab = null;
    target.div2 = null;
    target.centerTab2 = null;
  }
}
