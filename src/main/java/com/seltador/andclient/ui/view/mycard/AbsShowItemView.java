/*
 * Shows a detail record as five groups of checkboxes and keeps a map of the pool ids the user has
 * picked. A caller passes a CreditInfo, and optionally a MyCard, to initDefinedItem. Each init
 * method then hides a group whose data is empty, or shows it and attaches a listener to each of
 * its checkboxes. Checking a box runs addPoolKey, which fills poolMap from a preference cache or,
 * failing that, from an asynchronous network request. Unchecking runs removePoolKey. The card only
 * decides which boxes start out checked.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.mycardsbean.MyCard;
import com.seltador.andclient.bean.mycardsbean.PoolScopDetail;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The getters and setters below expose the bound views. The init methods reach the views through
 * these getters, so a view swapped in with a setter before initDefinedItem is the one that gets
 * the listeners and the checked state.
 */
public class AbsShowItemView extends LinearLayout{
    /**
     * Each of these fields is filled by ButterKnife.bind in the constructor from
     * view_card_show_items. They stay null until that call.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDefineTitle)
    TextView tvDefineTitle;
    @BindView(R.id.viewBaseInfo)
    LinearLayout viewBaseInfo;
    @BindView(R.id.cb_natural)
    CheckBox cbNatural;
    @BindView(R.id.cb_education)
    CheckBox cbEducation;
    @BindView(R.id.viewImportantLicenseInfo)
    LinearLayout viewImportantLicenseInfo;
    @BindView(R.id.cb_importantjob)
    CheckBox cbImportantjob;
    @BindView(R.id.viewOtherInfo)
    LinearLayout viewOtherInfo;
    @BindView(R.id.viewDisHonorInfo)
    LinearLayout viewDisHonorInfo;
    @BindView(R.id.cb_sxbzr_info)
    CheckBox cbSxbzrInfo;
    @BindView(R.id.cb_zrryzsxblackname)
    CheckBox cbZrryzsxblackname;
    @BindView(R.id.cb_xzcfinfo)
    CheckBox cbXzcfinfo;
    @BindView(R.id.cb_qianfei)
    CheckBox cbQianfei;
    @BindView(R.id.viewHonorInfo)
    LinearLayout viewHonorInfo;
    @BindView(R.id.cb_otherhonor)
    CheckBox cbOtherhonor;
    @BindView(R.id.cb_redname)
    CheckBox cbRedname;


    public CheckBox getCbSxbzrInfo() {
        return cbSxbzrInfo;
    }

    public void setCbSxbzrInfo(CheckBox cbSxbzrInfo) {
        this.cbSxbzrInfo = cbSxbzrInfo;
    }

    public CheckBox getCbZrryzsxblackname() {
        return cbZrryzsxblackname;
    }

    public void setCbZrryzsxblackname(CheckBox cbZrryzsxblackname) {
        this.cbZrryzsxblackname = cbZrryzsxblackname;
    }

    public CheckBox getCbXzcfinfo() {
        return cbXzcfinfo;
    }

    public void setCbXzcfinfo(CheckBox cbXzcfinfo) {
        this.cbXzcfinfo = cbXzcfinfo;
    }

    public CheckBox getCbQianfei() {
        return cbQianfei;
    }

    public void setCbQianfei(CheckBox cbQianfei) {
        this.cbQianfei = cbQianfei;
    }

    public CheckBox getCbOtherhonor() {
        return cbOtherhonor;
    }

    public void setCbOtherhonor(CheckBox cbOtherhonor) {
        this.cbOtherhonor = cbOtherhonor;
    }

    public CheckBox getCbRedname() {
        return cbRedname;
    }

    public void setCbRedname(CheckBox cbRedname) {
        this.cbRedname = cbRedname;
    }

    public LinearLayout getViewBaseInfo() {
        return viewBaseInfo;
    }

    public void setViewBaseInfo(LinearLayout viewBaseInfo) {
        this.viewBaseInfo = viewBaseInfo;
    }

    public LinearLayout getViewImportantLicenseInfo() {
        return viewImportantLicenseInfo;
    }

    public void setViewImportantLicenseInfo(LinearLayout viewImportantLicenseInfo) {
        this.viewImportantLicenseInfo = viewImportantLicenseInfo;
    }

    public LinearLayout getViewOtherInfo() {
        return viewOtherInfo;
    }

    public void setViewOtherInfo(LinearLayout viewOtherInfo) {
        this.viewOtherInfo = viewOtherInfo;
    }

    public LinearLayout getViewDisHonorInfo() {
        return viewDisHonorInfo;
    }

    public void setViewDisHonorInfo(LinearLayout viewDisHonorInfo) {
        this.viewDisHonorInfo = viewDisHonorInfo;
    }

    public LinearLayout getViewHonorInfo() {
        return viewHonorInfo;
    }

    public void setViewHonorInfo(LinearLayout viewHonorInfo) {
        this.viewHonorInfo = viewHonorInfo;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public CheckBox getCbNatural() {
        return cbNatural;
    }

    public void setCbNatural(CheckBox cbNatural) {
        this.cbNatural = cbNatural;
    }

    public CheckBox getCbEducation() {
        return cbEducation;
    }

    public void setCbEducation(CheckBox cbEducation) {
        this.cbEducation = cbEducation;
    }

    public CheckBox getCbImportantjob() {
        return cbImportantjob;
    }

    public void setCbImportantjob(CheckBox cbImportantjob) {
        this.cbImportantjob = cbImportantjob;
    }

    public TextView getTvDefineTitle() {
        return tvDefineTitle;
    }

    public void setTvDefineTitle(TextView tvDefineTitle) {
        this.tvDefineTitle = tvDefineTitle;
    }

    /**
     * Holds the current selection. Each key is the decimal string of a pool id, for example "12",
     * and its value is the list of ids cached for or fetched for that pool. An entry exists only
     * while its checkbox is checked and its id list has been resolved.
     */
    Map<String,List<Integer>> poolMap=new HashMap<>();
    public Map<String,List<Integer>> getPoolMap() {
        return poolMap;
    }

    public void setPoolMap(Map<String,List<Integer>> poolMap) {
        this.poolMap = poolMap;
    }

    /**
     * detailInfo is the record being shown. card, when set, only decides the initial checked state
     * of each box.
     */
    CreditInfo detailInfo=null;
    MyCard card =null;
    public CreditInfo getCreditInfo() {
        return detailInfo;
    }

    public void setCreditInfo(CreditInfo creditInfo) {
        this.detailInfo = creditInfo;
    }
    Context mContext;

    public AbsShowItemView(Context context) {
        this(context, null);
    }

    public AbsShowItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here. The layout must be inflated into this view before
     * ButterKnife.bind runs; bound in the other order, the views would not be found and the fields
     * would stay null.
     */
    public AbsShowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_card_show_items, this);
        ButterKnife.bind(this);
    }


    /**
     * Stores both arguments but fills in the groups only when both are non-null. With a null card,
     * nothing is drawn and the previous views are left as they were.
     */
    public void initDefinedItem(CreditInfo info,MyCard mCard) {
        this.detailInfo = info;
        this.card=mCard;
        if (detailInfo != null&&card!=null) {
            initBaseInfo(mContext);
            initCreditialInfo(mContext);
            initOtherInfo(mContext);
            initDisHonorInfo(mContext);
            initHonorInfo(mContext);
        }
    }
    /**
     * Does not touch the card field. A card stored by an earlier two-argument call still sets the
     * initial check states, and if none was stored the boxes keep whatever state they already
     * have.
     */
    public void initDefinedItem(CreditInfo info) {
        this.detailInfo = info;
        if (detailInfo != null) {
            initBaseInfo(mContext);
            initCreditialInfo(mContext);
            initOtherInfo(mContext);
            initDisHonorInfo(mContext);
            initHonorInfo(mContext);
        }
    }
    /**
     * Each group method follows the same pattern, and every one assumes detailInfo and its group
     * object are non-null. An empty group hides its whole section with GONE, so it takes no space
     * in the layout.
     */
    void initBaseInfo(Context mContext){
        if(detailInfo.getBaseInfo().isEmpty()){
            getViewBaseInfo().setVisibility(GONE);
        }else {
            getViewBaseInfo().setVisibility(VISIBLE);
            // The listener is attached before setChecked is called. A later setChecked(true) that
            // changes the state therefore fires addPoolKey at once, and the map is seeded from the
            // card's saved selection.
            getCbNatural().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getBaseInfo().getNaturalInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getBaseInfo().getNaturalInfo().getPoolId());
                    }
                }
            });
            // CompoundButton only notifies its listener when the state actually changes. A box
            // that is already checked and set to true again does not call addPoolKey a second
            // time, and unchecking an unchecked box does not call removePoolKey.
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getBaseInfo().getGroupTitle(),detailInfo.getBaseInfo().getNaturalInfo().getPoolTitle())){
                    getCbNatural().setChecked(true);
                }else {
                    getCbNatural().setChecked(false);
                }
            }

            // The education entry reads its id through getPoolID, while the natural entry uses
            // getPoolId. Both values go into the same poolMap.
            getCbEducation().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getBaseInfo().getEducationInfo().getPoolID());
                    }else {
                        removePoolKey(detailInfo.getBaseInfo().getEducationInfo().getPoolID());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getBaseInfo().getGroupTitle(),detailInfo.getBaseInfo().getEducationInfo().getPoolTitle())){
                    getCbEducation().setChecked(true);
                }else {
                    getCbEducation().setChecked(false);
                }
            }
        }
    }

    /**
     * This one group has a single checkbox. The group title and the pool title both come from
     * getImportantJobInfo itself rather than from a nested entry object.
     */
    void initCreditialInfo(Context mContext){
        if(detailInfo.getImportantJobInfo().isEmpty()){
            getViewImportantLicenseInfo().setVisibility(GONE);
        }else {
            getViewImportantLicenseInfo().setVisibility(VISIBLE);
            getCbImportantjob().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getImportantJobInfo().getPoolID());
                    }else {
                        removePoolKey(detailInfo.getImportantJobInfo().getPoolID());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getImportantJobInfo().getGroupTitle(),detailInfo.getImportantJobInfo().getPoolTitle())){
                    getCbImportantjob().setChecked(true);
                }else {
                    getCbImportantjob().setChecked(false);
                }
            }
        }
    }

    /**
     * Only sets visibility. This group has no checkboxes, so it never adds anything to poolMap.
     */
    void initOtherInfo(Context mContext){
        if(detailInfo.getOtherInfo().isEmpty()){
            getViewOtherInfo().setVisibility(GONE);
        }else {
            getViewOtherInfo().setVisibility(VISIBLE);

        }
    }

    /**
     * Wires four checkboxes. Each one is keyed by the pool id of its own nested entry, and each is
     * matched against the card using the shared group title together with that entry's pool title.
     */
    void initDisHonorInfo(Context mContext){
        if(detailInfo.getDishonisteInfoInfo().isEmpty()){
            getViewDisHonorInfo().setVisibility(GONE);
        }else {
            getViewDisHonorInfo().setVisibility(VISIBLE);

            getCbQianfei().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getDishonisteInfoInfo().getGroupTitle(),detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle())){
                    getCbQianfei().setChecked(true);
                }else {
                    getCbQianfei().setChecked(false);
                }
            }

            getCbSxbzrInfo().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getDishonisteInfoInfo().getGroupTitle(),detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle())){
                    getCbSxbzrInfo().setChecked(true);
                }else {
                    getCbSxbzrInfo().setChecked(false);
                }
            }

            getCbXzcfinfo().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getDishonisteInfoInfo().getGroupTitle(),detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle())){
                    getCbXzcfinfo().setChecked(true);
                }else {
                    getCbXzcfinfo().setChecked(false);
                }
            }

            getCbZrryzsxblackname().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getDishonisteInfoInfo().getGroupTitle(),detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle())){
                    getCbZrryzsxblackname().setChecked(true);
                }else {
                    getCbZrryzsxblackname().setChecked(false);
                }
            }

        }
    }
    /**
     * Wires two checkboxes in the same way as the group above. Each is matched against the card by
     * the group title of getHonorInfo plus the entry's own pool title.
     */
    void initHonorInfo(Context mContext){
        if(detailInfo.getHonorInfo().isEmpty()){
            getViewHonorInfo().setVisibility(GONE);
        }else {
            getViewHonorInfo().setVisibility(VISIBLE);

            getCbOtherhonor().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if(b){
                        addPoolKey(detailInfo.getHonorInfo().getHonorOtherInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getHonorInfo().getHonorOtherInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getHonorInfo().getGroupTitle(),detailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle())){
                    getCbOtherhonor().setChecked(true);
                }else {
                    getCbOtherhonor().setChecked(false);
                }
            }

            getCbRedname().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        addPoolKey(detailInfo.getHonorInfo().getHonorRedMDInfo().getPoolId());
                    }else {
                        removePoolKey(detailInfo.getHonorInfo().getHonorRedMDInfo().getPoolId());
                    }
                }
            });
            if(card!=null){
                if(card.isPoolDisplayItem(detailInfo.getHonorInfo().getGroupTitle(),detailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle())){
                    getCbRedname().setChecked(true);
                }else {
                    getCbRedname().setChecked(false);
                }
            }

        }
    }


    /**
     * Resolves the id list for one pool. Suppose key is 12. The method first reads the cached JSON
     * under "12" in pref_pool_detail_type_info. Cached "[3,7]" gives poolMap "12" -> [3, 7] right
     * away. If there is no cache, the list only appears when the network response arrives, so
     * getPoolMap read just after a check may not contain the key yet.
     */
    public void addPoolKey(final int key) {
        String data =PreferenceUtil.getString(App.getInstance(),"pref_pool_detail_type_info",key+"");
        // Both a null result and an empty string count as not cached and lead to the network
        // request.
        if(data!=null&&!data.isEmpty()){
            poolMap.put(key+"",JSON.parseArray(PreferenceUtil.getString(App.getInstance(),"pref_pool_detail_type_info",key+""),Integer.class));
        }else {
            // Not cached yet: fetch the scope details and store their ids
            XYJSHttpClient.shareInstance.getScopDetailAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object data) {
                    // Only a response code of "0" is used. Any other code, or a null list from
                    // parsing, leaves both the cache and poolMap unchanged, so the checked box has
                    // no map entry.
                    if (code.equals("0")) {
                        List<PoolScopDetail> lists = JSON.parseArray((String) data, PoolScopDetail.class);
                        List<Integer> listIDS =new ArrayList<>();
                        // The ids are written to the preference cache before they go into the map.
                        // The next addPoolKey for the same key, even after removal, is then served
                        // locally without a request.
                        if (lists != null) {
                            for (int i = 0; i < lists.size(); i++) {
                                listIDS.add(lists.get(i).getId());
                            }
                            PreferenceUtil.putString(App.getInstance(),"pref_pool_detail_type_info",key+"",JSON.toJSONString(listIDS));
                            poolMap.put(key+"",listIDS);
                        }
                    }
                }
            }, key);
        }

    }
    /**
     * Removes only the map entry; the cached preference value stays. Removing a key that is absent
     * does nothing.
     */
    public void removePoolKey(int key) {
        poolMap.remove(key+"");
    }
}
