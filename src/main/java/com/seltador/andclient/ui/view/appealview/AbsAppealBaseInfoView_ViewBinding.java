/*
 * Fills and later clears the four EditText fields of an AbsAppealBaseInfoView. It writes them
 * directly because both classes share a package.
 */
package com.seltador.andclient.ui.view.appealview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsAppealBaseInfoView_ViewBinding implements Unbinder {
  private AbsAppealBaseInfoView target;

  @UiThread
  public AbsAppealBaseInfoView_ViewBinding(AbsAppealBaseInfoView target) {
    // Uses the target as its own source, so ids are searched within the target's view tree.
    this(target, target);
  }

  @UiThread
  public AbsAppealBaseInfoView_ViewBinding(AbsAppealBaseInfoView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not an EditText. The string only labels
    // the field in that failure message.
    target.etEditXM = Utils.findRequiredViewAsType(source, R.id.etEditXM, "field 'etEditXM'", EditText.class);
    target.etEditDH = Utils.findRequiredViewAsType(source, R.id.etEditDH, "field 'etEditDH'", EditText.class);
    target.etEditYX = Utils.findRequiredViewAsType(source, R.id.etEditYX, "field 'etEditYX'", EditText.class);
    target.etEditSFZ = Utils.findRequiredViewAsType(source, R.id.etEditSFZ, "field 'etEditSFZ'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsAppealBaseInfoView target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditXM = null;
    target.etEditDH = null;
    target.etEditYX = null;
    target.etEditSFZ = null;
  }
}
