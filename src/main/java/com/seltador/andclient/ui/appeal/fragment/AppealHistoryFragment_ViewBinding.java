/*
 * Binds the pull-to-refresh grid found in the source view to the fragment's field at construction.
 * unbind clears both the field and the stored fragment.
 */
package com.seltador.andclient.ui.appeal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

public class AppealHistoryFragment_ViewBinding implements Unbinder {
  private AppealHistoryFragment target;

  @UiThread
  public AppealHistoryFragment_ViewBinding(AppealHistoryFragment target, View source) {
    this.target = target;

    target.freshGridView = Utils.findRequiredViewAsType(source, R.id.fresh_gridView, "field 'freshGridView'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealHistoryFragment target = this.target;
    // A second unbind finds the reference already null and throws, so each binding clears its
    // fragment once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds the grid view.
    target.freshGridView = null;
  }
}
