/*
 * Connects an AbsShowItemView to its child views. The constructor looks up each child by resource
 * id under a root view and stores it in the matching field of the target. The fields are title
 * text views, LinearLayout section containers and CheckBoxes. unbind() later sets all of those
 * fields back to null and may run only once per binding.
 */
package com.seltador.andclient.ui.view.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltador.andclient.R;

public class AbsShowItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private AbsShowItemView target;

  @UiThread
  public AbsShowItemView_ViewBinding(AbsShowItemView target) {
    // Uses the target itself as the root, so the ids are searched among the view's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public AbsShowItemView_ViewBinding(AbsShowItemView target, View source) {
    this.target = target;

    // Each lookup searches the source subtree by id. The quoted field name appears in the error
    // ButterKnife raises when the view is absent or not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDefineTitle = Utils.findRequiredViewAsType(source, R.id.tvDefineTitle, "field 'tvDefineTitle'", TextView.class);
    target.viewBaseInfo = Utils.findRequiredViewAsType(source, R.id.viewBaseInfo, "field 'viewBaseInfo'", LinearLayout.class);
    target.cbNatural = Utils.findRequiredViewAsType(source, R.id.cb_natural, "field 'cbNatural'", CheckBox.class);
    target.cbEducation = Utils.findRequiredViewAsType(source, R.id.cb_education, "field 'cbEducation'", CheckBox.class);
    target.viewImportantLicenseInfo = Utils.findRequiredViewAsType(source, R.id.viewImportantLicenseInfo, "field 'viewImportantLicenseInfo'", LinearLayout.class);
    target.cbImportantjob = Utils.findRequiredViewAsType(source, R.id.cb_importantjob, "field 'cbImportantjob'", CheckBox.class);
    target.viewOtherInfo = Utils.findRequiredViewAsType(source, R.id.viewOtherInfo, "field 'viewOtherInfo'", LinearLayout.class);
    target.viewDisHonorInfo = Utils.findRequiredViewAsType(source, R.id.viewDisHonorInfo, "field 'viewDisHonorInfo'", LinearLayout.class);
    target.cbSxbzrInfo = Utils.findRequiredViewAsType(source, R.id.cb_sxbzr_info, "field 'cbSxbzrInfo'", CheckBox.class);
    target.cbZrryzsxblackname = Utils.findRequiredViewAsType(source, R.id.cb_zrryzsxblackname, "field 'cbZrryzsxblackname'", CheckBox.class);
    target.cbXzcfinfo = Utils.findRequiredViewAsType(source, R.id.cb_xzcfinfo, "field 'cbXzcfinfo'", CheckBox.class);
    target.cbQianfei = Utils.findRequiredViewAsType(source, R.id.cb_qianfei, "field 'cbQianfei'", CheckBox.class);
    target.viewHonorInfo = Utils.findRequiredViewAsType(source, R.id.viewHonorInfo, "field 'viewHonorInfo'", LinearLayout.class);
    target.cbOtherhonor = Utils.findRequiredViewAsType(source, R.id.cb_otherhonor, "field 'cbOtherhonor'", CheckBox.class);
    target.cbRedname = Utils.findRequiredViewAsType(source, R.id.cb_redname, "field 'cbRedname'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second unbind() call hits
    // the check and throws instead of clearing again.
    AbsShowItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the view references held by the target.
    target.tvTitle = null;
    target.tvDefineTitle = null;
    target.viewBaseInfo = null;
    target.cbNatural = null;
    target.cbEducation = null;
    target.viewImportantLicenseInfo = null;
    target.cbImportantjob = null;
    target.viewOtherInfo = null;
    target.viewDisHonorInfo = null;
    target.cbSxbzrInfo = null;
    target.cbZrryzsxblackname = null;
    target.cbXzcfinfo = null;
    target.cbQianfei = null;
    target.viewHonorInfo = null;
    target.cbOtherhonor = null;
    target.cbRedname = null;
  }
}
