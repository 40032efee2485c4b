/*
 * ButterKnife.bind uses this binder for AbsConstantDivTitleH2View. The constructor looks up the
 * six annotated children by ID and writes them into the view's package-private fields, and unbind
 * clears those fields again.
 */
package com.seltador.andclient.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsConstantDivTitleH2View_ViewBinding implements Unbinder {
  private AbsConstantDivTitleH2View target;

  @UiThread
  public AbsConstantDivTitleH2View_ViewBinding(AbsConstantDivTitleH2View target) {
    // Uses the target view itself as the source, so IDs are searched within its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public AbsConstantDivTitleH2View_ViewBinding(AbsConstantDivTitleH2View target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is absent. The AsType variants also check the class, so a
    // layout where ibHead is not an ImageButton fails here.
    target.lineVertical = Utils.findRequiredView(source, R.id.lineVertical, "field 'lineVertical'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lineHorzontal = Utils.findRequiredView(source, R.id.lineHorzontal, "field 'lineHorzontal'");
    target.ibHead = Utils.findRequiredViewAsType(source, R.id.ibHead, "field 'ibHead'", ImageButton.class);
    target.ibTail1 = Utils.findRequiredViewAsType(source, R.id.ibTail1, "field 'ibTail1'", ImageButton.class);
    target.ibTail2 = Utils.findRequiredViewAsType(source, R.id.ibTail2, "field 'ibTail2'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsConstantDivTitleH2View target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineVertical = null;
    target.tvTitle = null;
    target.lineHorzontal = null;
    target.ibHead = null;
    target.ibTail1 = null;
    target.ibTail2 = null;
  }
}
