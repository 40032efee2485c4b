/*
 * Looks up the five views that AbsPopUpEditView marks with BindView and assigns them into its
 * package-private fields, then sets them to null on unbind. Construction comes first, and unbind
 * runs once; a repeat call throws because target has already been cleared.
 */
package com.seltador.andclient.ui.view.authcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsPopUpEditView_ViewBinding implements Unbinder {
  private AbsPopUpEditView target;

  @UiThread
  public AbsPopUpEditView_ViewBinding(AbsPopUpEditView target) {
    // The view is both the object that receives the fields and the root that is searched for the
    // ids.
    this(target, target);
  }

  @UiThread
  public AbsPopUpEditView_ViewBinding(AbsPopUpEditView target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception that names the field; here
    // that covers the four buttons and then the RelativeLayout.
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", ImageButton.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", ImageButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    target.popViewContent = Utils.findRequiredViewAsType(source, R.id.popView_content, "field 'popViewContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsPopUpEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCopy = null;
    target.btnSend = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.popViewContent = null;
  }
}
