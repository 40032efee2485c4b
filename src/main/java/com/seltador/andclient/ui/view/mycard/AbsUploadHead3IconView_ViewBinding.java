/*
 * Binds and releases the one image field of AbsUploadHead3IconView. The constructor looks up
 * iv_head_icon under the source view as an ImageView, and unbind() clears it.
 */
package com.seltador.andclient.ui.view.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsUploadHead3IconView_ViewBinding implements Unbinder {
  private AbsUploadHead3IconView target;

  @UiThread
  public AbsUploadHead3IconView_ViewBinding(AbsUploadHead3IconView target) {
    this(target, target);
  }

  @UiThread
  public AbsUploadHead3IconView_ViewBinding(AbsUploadHead3IconView target, View source) {
    this.target = target;

    // The lookup fails if source has no view with this id or the view is not an ImageView, so the
    // layout must contain it.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsUploadHead3IconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
  }
}
