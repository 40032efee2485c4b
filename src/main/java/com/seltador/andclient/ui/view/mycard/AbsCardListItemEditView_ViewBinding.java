/*
 * Fills AbsCardListItemEditView's four button fields from its view tree and clears them on unbind,
 * which may run only once.
 */
package com.seltador.andclient.ui.view.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsCardListItemEditView_ViewBinding implements Unbinder {
  private AbsCardListItemEditView target;

  @UiThread
  public AbsCardListItemEditView_ViewBinding(AbsCardListItemEditView target) {
    // The target serves as its own source, so ids are searched among its inflated children.
    this(target, target);
  }

  @UiThread
  public AbsCardListItemEditView_ViewBinding(AbsCardListItemEditView target, View source) {
    this.target = target;

    // Lookup order differs from field order but has no effect. Each call throws if its id is
    // missing or the view is not a LinearLayout.
    target.btnEnable = Utils.findRequiredViewAsType(source, R.id.btn_enable, "field 'btnEnable'", LinearLayout.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", LinearLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying then clearing this.target before nulling the fields makes a second unbind throw.
    AbsCardListItemEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEnable = null;
    target.btnStop = null;
    target.btnDelete = null;
    target.btnEdit = null;
  }
}
