/*
 * Binds the five view fields of AbsAppealAddInfoView to children of a source view by resource id,
 * and nulls them again in unbind. An instance binds one target once, and unbind can succeed only
 * once per instance.
 */
package com.seltador.andclient.ui.appeal.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsAppealAddInfoView_ViewBinding implements Unbinder {
  private AbsAppealAddInfoView target;

  @UiThread
  public AbsAppealAddInfoView_ViewBinding(AbsAppealAddInfoView target) {
    // The target is also the source, so ids are searched inside the target's own view tree.
    this(target, target);
  }

  @UiThread
  public AbsAppealAddInfoView_ViewBinding(AbsAppealAddInfoView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception that names the field.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    // These two fields are looked up as Spinner and Button, so the target must declare types that
    // accept them.
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", Spinner.class);
    target.tvAppealItem = Utils.findRequiredViewAsType(source, R.id.tv_appeal_item, "field 'tvAppealItem'", Button.class);
    target.tvAppealAttachDelete = Utils.findRequiredViewAsType(source, R.id.tv_appeal_attach_delete, "field 'tvAppealAttachDelete'", Button.class);
    target.etAppealDesc = Utils.findRequiredViewAsType(source, R.id.et_appeal_desc, "field 'etAppealDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsAppealAddInfoView target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.tvResource = null;
    target.tvAppealItem = null;
    target.tvAppealAttachDelete = null;
    target.etAppealDesc = null;
  }
}
