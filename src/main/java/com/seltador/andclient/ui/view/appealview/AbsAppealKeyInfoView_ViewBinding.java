/*
 * Fills the seven bound views of an AbsAppealKeyInfoView from its view tree and clears them again
 * on unbind, writing the package-private fields directly. Every lookup is required, so
 * construction must happen after the layout has been inflated.
 */
package com.seltador.andclient.ui.view.appealview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;

public class AbsAppealKeyInfoView_ViewBinding implements Unbinder {
  private AbsAppealKeyInfoView target;

  @UiThread
  public AbsAppealKeyInfoView_ViewBinding(AbsAppealKeyInfoView target) {
    // Passing the target twice makes it both the object to fill and the tree to search.
    this(target, target);
  }

  @UiThread
  public AbsAppealKeyInfoView_ViewBinding(AbsAppealKeyInfoView target, View source) {
    this.target = target;

    target.etEditXXX = Utils.findRequiredViewAsType(source, R.id.etEditXXX, "field 'etEditXXX'", EditText.class);
    target.etEditMC = Utils.findRequiredViewAsType(source, R.id.etEditMC, "field 'etEditMC'", EditText.class);
    target.etEditYYZ = Utils.findRequiredViewAsType(source, R.id.etEditYYZ, "field 'etEditYYZ'", EditText.class);
    target.etEditXGZ = Utils.findRequiredViewAsType(source, R.id.etEditXGZ, "field 'etEditXGZ'", EditText.class);
    target.etEditMS = Utils.findRequiredViewAsType(source, R.id.etEditMS, "field 'etEditMS'", EditText.class);
    target.btnUplode = Utils.findRequiredViewAsType(source, R.id.btnUplode, "field 'btnUplode'", Button.class);
    // The requested type is MyRecyclerView, so the lookup fails if the view at my_recycler_view is
    // not of that class.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsAppealKeyInfoView target = this.target;
    // Guards against a second call. target is nulled before the fields, so repeating unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEditXXX = null;
    target.etEditMC = null;
    target.etEditYYZ = null;
    target.etEditXGZ = null;
    target.etEditMS = null;
    target.btnUplode = null;
    target.myRecyclerView = null;
  }
}
