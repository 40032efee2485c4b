/*
 * Binds three child views of a HomeAppealDetailActivity to its fields by resource id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches any root view it is given.
 */
package com.seltador.andclient.ui.appeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.appeal.view.AbsAppealHistoryDetailAppealInfoView;
import com.seltador.andclient.ui.appeal.view.AbsAppealHistoryDetailBaseInfoView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;

public class HomeAppealDetailActivity_ViewBinding implements Unbinder {
  private HomeAppealDetailActivity target;

  @UiThread
  public HomeAppealDetailActivity_ViewBinding(HomeAppealDetailActivity target) {
    // The decor view is the root of the window, so lookups see the whole content view once it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAppealDetailActivity_ViewBinding(HomeAppealDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.base_info, "field 'baseInfo'", AbsAppealHistoryDetailBaseInfoView.class);
    target.appealInfo = Utils.findRequiredViewAsType(source, R.id.appeal_info, "field 'appealInfo'", AbsAppealHistoryDetailAppealInfoView.class);
    target.syRecycleView1 = Utils.findRequiredViewAsType(source, R.id.sy_recycle_view1, "field 'syRecycleView1'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAppealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of silently
    // succeeding.
    this.target = null;

    target.baseInfo = null;
    target.appealInfo = null;
    target.syRecycleView1 = null;
  }
}
