/*
 * Fills the grouped sections of a personal credit detail screen from `perDetailInfo`, which this
 * class inherits from `AbsListDetailActivity`. Each init method sets a section view's header title
 * and tints its header bar blue. It then checks a fixed set of pools and, for each one present and
 * non-empty, adds that pool's title, its icon from `getPoolIconID` and an item count to a new
 * `PerInfoRecycleBean`. The bean is passed to the view's `initRecyclerview` only if
 * `getListTitle()` is non-empty. One overload set takes the older view plus an editable flag; the
 * other takes the New view and hides empty sections.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.perDetailbean.PerInfoRecycleBean;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalNewView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;

/**
 * Declares no fields of its own. Each init method builds its own `PerInfoRecycleBean`, so pool
 * entries never carry over from one section or call to the next.
 */
public class AbsPerListDetailActivity extends AbsListDetailActivity {

    /**
     * Adds nothing to the parent's creation step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds nothing to the parent's resume step.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Base-info section for the older view, checking the natural pool first and the education pool
     * second, so the natural pool is added first when both exist. If `getBaseInfo()` is null, only
     * the header is set and `initRecyclerview` is never called. Example: natural has entries and
     * education is null gives one `setPerParams` call, and the view is initialised with that
     * single entry.
     */
    public void initBaseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView perBaseInfoList,boolean editble){
        perBaseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_base_info));
        perBaseInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        if(perDetailInfo.getBaseInfo()!=null){
            // Created before the pool checks so both pools accumulate into one bean; `editble` is
            // handed to the bean unchanged.
            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean(editble);
            // A pool is added only when it exists and its `getList()` is non-empty. A null or
            // empty pool is skipped with no placeholder entry.
            if(perDetailInfo.getBaseInfo().getNaturalInfo()!=null && perDetailInfo.getBaseInfo().getNaturalInfo().getList().size()>0){
                String title = perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle();
                // The count comes from `getLists()` read after `setLists()` runs, not from the
                // `getList()` size tested above, so the two sizes may differ. Keep this call
                // before the count line.
                perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
                int count =perDetailInfo.getBaseInfo().getNaturalInfo().getLists().size();

                // The same title serves as the entry's label and as the key for `getPoolIconID`,
                // so changing a pool title also changes which icon it gets.
                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            if(perDetailInfo.getBaseInfo().getEducationInfo()!=null && perDetailInfo.getBaseInfo().getEducationInfo().getList().size()>0){
                String title = perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle();
                perDetailInfo.getBaseInfo().getEducationInfo().setLists();
                int count = perDetailInfo.getBaseInfo().getEducationInfo().getLists().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            // With no pool added, the view keeps only its header; this overload never hides the
            // section.
            if(perInfoRecycle.getListTitle().size()>0){
                perBaseInfoList.initRecyclerview(perInfoRecycle);
            }
        }
    }

    /**
     * Dishonesty section for the older view, checking four pools in a fixed order: SYQF, GRXZCF,
     * ZRRYZSXHMD, SXBZXR. A null `getDishonisteInfoInfo()` leaves only the header set.
     */
    public void initDisHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView perDishonestyInfoList, boolean editble){
        perDishonestyInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_dishonest_info));
        perDishonestyInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        if(perDetailInfo.getDishonisteInfoInfo()!=null){
            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean(editble);
            // Unlike the base pools, these are tested on `getLists()` and counted from
            // `getListss()` after `setListss()`.
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle();
                // `setListss()` must run before `getListss()` is sized on the next line.
                perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }

            // Same test-prepare-count steps as the two pools above; reordering these blocks
            // reorders the entries in the bean.
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }

            // Last of the four pools, so when present it is the final entry.
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setListss();
                int count = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            // Initialised when any of the four pools was added; with none, the header alone
            // remains visible.
            if(perInfoRecycle.getListTitle().size()>0){
                perDishonestyInfoList.initRecyclerview(perInfoRecycle);
            }
        }
    }

    /**
     * Honor section for the older view, with two pools. `getHonorInfo()` is dereferenced without a
     * null check, so it must be non-null before this is called.
     */
    public void initHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView perHonorInfoList, boolean editble){
        perHonorInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_honor_info));
        perHonorInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        // Built unconditionally because there is no outer group check here.
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean(editble);
        // Tested on `getLists()`, counted from `getListss()` after `setListss()`, as in the
        // dishonesty pools.
        if(perDetailInfo.getHonorInfo().getHonorRedMDInfo()!=null && perDetailInfo.getHonorInfo().getHonorRedMDInfo().getLists().size()>0){
            String title = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle();
            perDetailInfo.getHonorInfo().getHonorRedMDInfo().setListss();
            int count =perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }
        // Second honor pool, added after the first when both exist.
        if(perDetailInfo.getHonorInfo().getHonorOtherInfo()!=null && perDetailInfo.getHonorInfo().getHonorOtherInfo().getLists().size()>0){
            String title = perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle();
            perDetailInfo.getHonorInfo().getHonorOtherInfo().setListss();
            int count =perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }

        // Example: both pools empty means no `setPerParams` call, so `initRecyclerview` is skipped
        // and the header stays.
        if(perInfoRecycle.getListTitle().size()>0){
            perHonorInfoList.initRecyclerview(perInfoRecycle);
        }
    }

    /**
     * Other-info section: only the header title and bar colour are set, with no bean or recycler,
     * whatever `editable` is.
     */
    public void initOtherInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView perOtherInfoList,boolean editable){
        perOtherInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_other_info));
        perOtherInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * License section for the older view, built from the single important-job pool. The pool
     * itself is null-checked, and it uses the base-info pattern: tested on `getList()`, counted
     * from `getLists()` after `setLists()`.
     */
    public void initLicenseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView perLicenseInfoList, boolean editble){
        perLicenseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_license_info));
        perLicenseInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean(editble);
        if(perDetailInfo.getImportantJobInfo()!=null && perDetailInfo.getImportantJobInfo().getList().size()>0){
            String title = perDetailInfo.getImportantJobInfo().getPoolTitle();
            perDetailInfo.getImportantJobInfo().setLists();
            int count =perDetailInfo.getImportantJobInfo().getLists().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }
        // At most one entry can exist here, so this passes exactly when the important-job pool was
        // added.
        if(perInfoRecycle.getListTitle().size()>0){
            perLicenseInfoList.initRecyclerview(perInfoRecycle);
        }
    }

    /**
     * New-view base-info variant: same two pools, but the bean is made without an editable flag.
     * Empty sections are hidden instead of left as a bare header.
     */
    public void initBaseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalNewView perBaseInfoList){
        perBaseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_base_info));
        perBaseInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        if(perDetailInfo.getBaseInfo()!=null){
            // The no-argument constructor replaces `editble`, so this view's bean gets no editable
            // value from the caller.
            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
            if(perDetailInfo.getBaseInfo().getNaturalInfo()!=null && perDetailInfo.getBaseInfo().getNaturalInfo().getList().size()>0){
                String title = perDetailInfo.getBaseInfo().getNaturalInfo().getPoolTitle();
                perDetailInfo.getBaseInfo().getNaturalInfo().setLists();
                int count =perDetailInfo.getBaseInfo().getNaturalInfo().getLists().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            if(perDetailInfo.getBaseInfo().getEducationInfo()!=null && perDetailInfo.getBaseInfo().getEducationInfo().getList().size()>0){
                String title = perDetailInfo.getBaseInfo().getEducationInfo().getPoolTitle();
                perDetailInfo.getBaseInfo().getEducationInfo().setLists();
                int count = perDetailInfo.getBaseInfo().getEducationInfo().getLists().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            // The else sits inside the `getBaseInfo()` null check, so a null base group leaves the
            // section visible with only its header rather than hidden.
            if(perInfoRecycle.getListTitle().size()>0){
                perBaseInfoList.initRecyclerview(perInfoRecycle);
            }else{
                // `GONE` removes the section from layout, so a group with no usable pools takes no
                // space.
                perBaseInfoList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * New-view dishonesty variant: the same four pools in the same order, with no editable flag,
     * and hiding only when the group exists but adds nothing.
     */
    public void initDisHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalNewView perDishonestyInfoList){
        perDishonestyInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_dishonest_info));
        perDishonestyInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        // When `getDishonisteInfoInfo()` is null, neither `initRecyclerview` nor the hiding branch
        // below runs.
        if(perDetailInfo.getDishonisteInfoInfo()!=null){
            PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            if(perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }

            if(perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setListss();
                int count =perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }

            if(perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo()!=null && perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getLists().size()>0){
                String title = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle();
                perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setListss();
                int count = perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getListss().size();

                perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
            }
            // Example: all four pools null or empty gives an empty title list, so the section is
            // set to `GONE`.
            if(perInfoRecycle.getListTitle().size()>0){
                perDishonestyInfoList.initRecyclerview(perInfoRecycle);
            }else{
                perDishonestyInfoList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * New-view honor variant; `getHonorInfo()` must likewise be non-null.
     */
    public void initHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalNewView perHonorInfoList){
        perHonorInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_honor_info));
        perHonorInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        // With no outer group check, the hide branch below is reachable whenever both pools are
        // skipped.
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
        if(perDetailInfo.getHonorInfo().getHonorRedMDInfo()!=null && perDetailInfo.getHonorInfo().getHonorRedMDInfo().getLists().size()>0){
            String title = perDetailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle();
            perDetailInfo.getHonorInfo().getHonorRedMDInfo().setListss();
            int count =perDetailInfo.getHonorInfo().getHonorRedMDInfo().getListss().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }
        if(perDetailInfo.getHonorInfo().getHonorOtherInfo()!=null && perDetailInfo.getHonorInfo().getHonorOtherInfo().getLists().size()>0){
            String title = perDetailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle();
            perDetailInfo.getHonorInfo().getHonorOtherInfo().setListss();
            int count =perDetailInfo.getHonorInfo().getHonorOtherInfo().getListss().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }

        // Example: only the second pool has entries gives one entry and the recycler is
        // initialised; neither pool added hides the section.
        if(perInfoRecycle.getListTitle().size()>0){
            perHonorInfoList.initRecyclerview(perInfoRecycle);
        }else{
            perHonorInfoList.setVisibility(View.GONE);
        }
    }

    /**
     * New-view other-info section: header only, never populated and never hidden here.
     */
    public void initOtherInfo(AbsPerCreditDetailItemJiuGongGeHorizontalNewView perOtherInfoList){
        perOtherInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_other_info));
        perOtherInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));

    }

    /**
     * New-view license variant with the single important-job pool and no editable flag.
     */
    public void initLicenseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalNewView perLicenseInfoList){
        perLicenseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_license_info));
        perLicenseInfoList.getDivTitle().getLineVertical().setBackgroundColor( ContextCompat.getColor(this, R.color.blue));
        PerInfoRecycleBean perInfoRecycle = new PerInfoRecycleBean();
        if(perDetailInfo.getImportantJobInfo()!=null && perDetailInfo.getImportantJobInfo().getList().size()>0){
            String title = perDetailInfo.getImportantJobInfo().getPoolTitle();
            perDetailInfo.getImportantJobInfo().setLists();
            int count =perDetailInfo.getImportantJobInfo().getLists().size();

            perInfoRecycle.setPerParams(title,getPoolIconID(title),count);
        }
        // Because the pool check is the only gate, a null or empty important-job pool hides the
        // section.
        if(perInfoRecycle.getListTitle().size()>0){
            perLicenseInfoList.initRecyclerview(perInfoRecycle);
        }else{
            perLicenseInfoList.setVisibility(View.GONE);
        }

    }
}
