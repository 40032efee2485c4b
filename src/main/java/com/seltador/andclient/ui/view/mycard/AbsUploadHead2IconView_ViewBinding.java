/*
 * Fills and clears the @BindView fields of AbsUploadHead2IconView. The constructor looks up and
 * casts each id under the source view, and unbind() undoes that once.
 */
package com.seltador.andclient.ui.view.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsUploadHead2IconView_ViewBinding implements Unbinder {
  private AbsUploadHead2IconView target;

  @UiThread
  public AbsUploadHead2IconView_ViewBinding(AbsUploadHead2IconView target) {
    // The view serves as its own source because its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public AbsUploadHead2IconView_ViewBinding(AbsUploadHead2IconView target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.btnUplode = Utils.findRequiredViewAsType(source, R.id.btn_uplode, "field 'btnUplode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsUploadHead2IconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call to unbind() throw instead of running
    // twice.
    this.target = null;

    target.ivHeadIcon = null;
    target.btnUplode = null;
  }
}
