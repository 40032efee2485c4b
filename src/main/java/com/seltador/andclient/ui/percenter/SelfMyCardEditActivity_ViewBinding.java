/*
 * Binds the card-editing activity's views to its fields, sends create-button clicks to the
 * activity, and undoes both on unbind. The constructor finds each required view by id under a root
 * view, casts it and stores it on the target. The button's view is also kept here so unbind can
 * detach its listener. Construction must come before unbind, and unbind can succeed only once.
 */
package com.seltador.andclient.ui.percenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.mycard.AbsDefineEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsShowItemView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextTailView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsUploadHead3IconView;

public class SelfMyCardEditActivity_ViewBinding implements Unbinder {
  private SelfMyCardEditActivity target;

  /**
   * Held apart from target.btnCreate so the listener can still be removed after the activity's
   * fields are nulled.
   */
  private View btnCreateView;

  @UiThread
  public SelfMyCardEditActivity_ViewBinding(SelfMyCardEditActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfMyCardEditActivity_ViewBinding(final SelfMyCardEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.etGsName = Utils.findRequiredViewAsType(source, R.id.et_gs_name, "field 'etGsName'", AbsTitleEditTextView.class);
    target.etValidDay = Utils.findRequiredViewAsType(source, R.id.et_valid_day, "field 'etValidDay'", AbsTitleEditTextTailView.class);
    target.ivUploadIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon, "field 'ivUploadIcon'", AbsUploadHead3IconView.class);
    target.etDefineInfo = Utils.findRequiredViewAsType(source, R.id.et_define_info, "field 'etDefineInfo'", AbsDefineEditTextView.class);
    target.ivShowItem = Utils.findRequiredViewAsType(source, R.id.iv_show_item, "field 'ivShowItem'", AbsShowItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    btnCreateView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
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
    SelfMyCardEditActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGsName = null;
    target.etValidDay = null;
    target.ivUploadIcon = null;
    target.etDefineInfo = null;
    target.ivShowItem = null;
    target.btnCreate = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
