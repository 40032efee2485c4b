/*
 * Serves list data for a corporate credit detail screen by mapping a section title, poolTitle,
 * onto one of 23 section objects reached through the inherited corDetailInfo, grouped as base,
 * dishonest, honor, license and other info. Each dispatch method walks the same if-else chain in
 * the same order, compares poolTitle with each section's getPoolTitle() and acts only on the first
 * match. setInfoLists calls setListss() on the matched section, while the readers use its
 * getListss() nested list: getInfoSize gives the group count, getListsItemInfoSize the entries in
 * one group, and getInfoSingleName and getInfoSingleValue one entry. A null, empty or unmatched
 * title yields an empty string or zero, and the date, pool id and field id lookups return those
 * defaults for every input.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;

/**
 * Activity that fills in the CreditInfoEditInter callbacks of its parent; it declares no fields of
 * its own, so all section data comes from the inherited corDetailInfo. For any non-empty title,
 * corDetailInfo and every group and section getter on the path up to the matching branch are
 * dereferenced, so each must return non-null or the chain throws NullPointerException.
 */
public class AbsCorItemListDetailActivity extends AbsItemListDetailActivity
		implements AbsItemListDetailActivity.CreditInfoEditInter {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only delegates to the parent; nothing in this class assigns corDetailInfo, so it has to
		// be ready by the time the lookups below run.
		super.onCreate(savedInstanceState);
	}
 
	@Override
	public void onResume() {
		// Adds nothing to the parent's resume handling.
		super.onResume();
	}

	/**
	 * Empty override, so calling it has no effect in this class.
	 */
	@Override
	public void startView() {
	};

	/**
	 * Empty override; isEdite is ignored and no edit state changes here.
	 */
	@Override
	public void startEdit(boolean isEdite) {
	}

	

	/**
	 * Finds the section whose pool title equals poolTitle and calls its setListss(); it is the
	 * only method here that acts on a section other than by reading it, and it returns nothing, so
	 * callers get no signal whether any section matched.
	 */
	@Override
	public void setInfoLists(String poolTitle) {
		// Testing null before isEmpty and before any equals call keeps a null title from throwing;
		// both null and "" fall into the empty branch and change nothing.
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getDongShiInfo().getPoolTitle())){
			// Branches are tested top to bottom and only the first match runs, so if two sections
			// report the same pool title, the earlier one here always wins and the later one is
			// never reached. String.equals with a null section title returns false, so such a
			// section is simply skipped.
			corDetailInfo.getBaseInfo().getDongShiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getFarenInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getFarenInfo().setListss();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getGuQuanInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getGuQuanInfo().setListss();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getJiTuanInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getJiTuanInfo().setListss();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getNianJianInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getNianJianInfo().setListss();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getTouZiInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getTouZiInfo().setListss();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getZhuXiaoInfo().getPoolTitle())){
			corDetailInfo.getBaseInfo().getZhuXiaoInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianFeiInfo().getPoolTitle())){
			// From here the sections come from getDishonestInfo() instead of getBaseInfo(); the
			// same section order is repeated in every dispatch method below, so a section added or
			// moved here must be changed in all of them alike.
			corDetailInfo.getDishonestInfo().getQianFeiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianShuiInfo().getPoolTitle())){
			corDetailInfo.getDishonestInfo().getQianShuiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getPoolTitle())){
			corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getSxbzxrInfo().getPoolTitle())){
			corDetailInfo.getDishonestInfo().getSxbzxrInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getXzcfgsInfo().getPoolTitle())){
			corDetailInfo.getDishonestInfo().getXzcfgsInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorMPCPInfo().getPoolTitle())){
			// Honor sections follow the dishonest ones; a title matched here still costs the
			// twelve earlier comparisons and getter chains.
			corDetailInfo.getHonorInfo().getHonorMPCPInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getPoolTitle())){
			corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getPoolTitle())){
			corDetailInfo.getHonorInfo().getZmShangBiaoInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getPoolTitle())){
			// License sections, tested after the base, dishonest and honor groups.
			corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getPoolTitle())){
			corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getPoolTitle())){
			corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getPoolTitle())){
			corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getFyzxajInfo().getPoolTitle())){
			// The other-info group holds the last four sections of the chain.
			corDetailInfo.getOtherInfo().getFyzxajInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getPoolTitle())){
			corDetailInfo.getOtherInfo().getPingDingDengjiInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getPoolTitle())){
			corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().setListss();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZlQinQuanInfo().getPoolTitle())){
			// An unmatched title reaches the final empty else and, like the empty case, leaves
			// every section untouched.
			corDetailInfo.getOtherInfo().getZlQinQuanInfo().setListss();
		}else {
			
		}
	}

	/**
	 * Returns the name of one entry: getListss() is read as a list of groups, itemj picks the
	 * group and itemk the entry within it, and getName() of that entry is returned as is.
	 */
	@Override
	public String getInfoSingleName(String poolTitle, int itemj, int itemk) {
		// Default for a null, empty or unmatched title, so a caller can't tell a missing section
		// from an entry whose name is itself empty.
		String name = "";
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getDongShiInfo().getPoolTitle())){
			// Neither index is checked before get. Example: if this section's listss holds two
			// groups of sizes 3 and 1, then (1, 0) returns the single entry of the second group,
			// while (1, 1) or (2, 0) asks get for an index past the end; whatever getName()
			// returns, null included, is passed straight back.
			name = corDetailInfo.getBaseInfo().getDongShiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getFarenInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getFarenInfo().getListss().get(itemj).get(itemk).getName();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getGuQuanInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getGuQuanInfo().getListss().get(itemj).get(itemk).getName();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getJiTuanInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getJiTuanInfo().getListss().get(itemj).get(itemk).getName();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getNianJianInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getNianJianInfo().getListss().get(itemj).get(itemk).getName();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getTouZiInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getTouZiInfo().getListss().get(itemj).get(itemk).getName();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getZhuXiaoInfo().getPoolTitle())){
			name = corDetailInfo.getBaseInfo().getZhuXiaoInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianFeiInfo().getPoolTitle())){
			// Same lookup on a dishonest-info section; valid indexes follow the same bounds, itemj
			// below getInfoSize and itemk below getListsItemInfoSize for that itemj.
			name = corDetailInfo.getDishonestInfo().getQianFeiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianShuiInfo().getPoolTitle())){
			name = corDetailInfo.getDishonestInfo().getQianShuiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getPoolTitle())){
			name = corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getSxbzxrInfo().getPoolTitle())){
			name = corDetailInfo.getDishonestInfo().getSxbzxrInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getXzcfgsInfo().getPoolTitle())){
			name = corDetailInfo.getDishonestInfo().getXzcfgsInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorMPCPInfo().getPoolTitle())){
			// Honor section lookup, same group and entry indexing as above.
			name = corDetailInfo.getHonorInfo().getHonorMPCPInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getPoolTitle())){
			name = corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getPoolTitle())){
			name = corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getPoolTitle())){
			name = corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getPoolTitle())){
			name = corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getPoolTitle())){
			name = corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getPoolTitle())){
			name = corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getFyzxajInfo().getPoolTitle())){
			// Other-info lookup; it only runs if none of the nineteen earlier titles matched.
			name = corDetailInfo.getOtherInfo().getFyzxajInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getPoolTitle())){
			name = corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getPoolTitle())){
			name = corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getListss().get(itemj).get(itemk).getName();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZlQinQuanInfo().getPoolTitle())){
			name = corDetailInfo.getOtherInfo().getZlQinQuanInfo().getListss().get(itemj).get(itemk).getName();
		}else {
			
		}
		// Returns the empty default for an unmatched title as well as for null or empty.
		return name;
	}

	/**
	 * Mirror of getInfoSingleName that returns the entry's getValue() instead of getName(); both
	 * read the same entry for the same title and index pair, so a name and its value line up by
	 * position.
	 */
	@Override
	public String getInfoSingleValue(String poolTitle, int itemj, int itemk) {
		// Empty default under the same conditions as the name lookup.
		String value="";
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getDongShiInfo().getPoolTitle())){
			// Same unchecked itemj and itemk indexing as the name lookup; with groups of sizes 3
			// and 1, (0, 2) returns the third value of the first group.
			value = corDetailInfo.getBaseInfo().getDongShiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getFarenInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getFarenInfo().getListss().get(itemj).get(itemk).getValue();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getGuQuanInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getGuQuanInfo().getListss().get(itemj).get(itemk).getValue();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getJiTuanInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getJiTuanInfo().getListss().get(itemj).get(itemk).getValue();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getNianJianInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getNianJianInfo().getListss().get(itemj).get(itemk).getValue();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getTouZiInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getTouZiInfo().getListss().get(itemj).get(itemk).getValue();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getZhuXiaoInfo().getPoolTitle())){
			value = corDetailInfo.getBaseInfo().getZhuXiaoInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianFeiInfo().getPoolTitle())){
			// Dishonest-info value lookup, first of that group in the chain.
			value = corDetailInfo.getDishonestInfo().getQianFeiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianShuiInfo().getPoolTitle())){
			value = corDetailInfo.getDishonestInfo().getQianShuiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getPoolTitle())){
			value = corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getSxbzxrInfo().getPoolTitle())){
			value = corDetailInfo.getDishonestInfo().getSxbzxrInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getXzcfgsInfo().getPoolTitle())){
			value = corDetailInfo.getDishonestInfo().getXzcfgsInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorMPCPInfo().getPoolTitle())){
			value = corDetailInfo.getHonorInfo().getHonorMPCPInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getPoolTitle())){
			value = corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getPoolTitle())){
			value = corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getPoolTitle())){
			// License-info value lookup; the chain order matches setInfoLists exactly.
			value = corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getPoolTitle())){
			value = corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getPoolTitle())){
			value = corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getPoolTitle())){
			value = corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getFyzxajInfo().getPoolTitle())){
			value = corDetailInfo.getOtherInfo().getFyzxajInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getPoolTitle())){
			value = corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getPoolTitle())){
			value = corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getListss().get(itemj).get(itemk).getValue();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZlQinQuanInfo().getPoolTitle())){
			value = corDetailInfo.getOtherInfo().getZlQinQuanInfo().getListss().get(itemj).get(itemk).getValue();
		}else {
			
		}
		// Whatever getValue() returned, null included, is passed back unchanged.
		return value;
	}

	/**
	 * Returns how many groups the matched section's listss holds; it is the upper bound,
	 * exclusive, for itemj in every other reader.
	 */
	@Override
	public int getInfoSize(String poolTitle) {
		// Zero for a null, empty or unmatched title, the same result as a matched section with no
		// groups, so a caller looping from zero to this size reads nothing either way.
		int size = 0;
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getDongShiInfo().getPoolTitle())){
			// Outer size only: for groups of sizes 3 and 1 this gives 2, not the 4 entries in
			// total.
			size = corDetailInfo.getBaseInfo().getDongShiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getFarenInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getFarenInfo().getListss().size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getGuQuanInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getGuQuanInfo().getListss().size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getJiTuanInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getJiTuanInfo().getListss().size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getNianJianInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getNianJianInfo().getListss().size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getTouZiInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getTouZiInfo().getListss().size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getZhuXiaoInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getZhuXiaoInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianFeiInfo().getPoolTitle())){
			// Outer size of a dishonest-info section.
			size = corDetailInfo.getDishonestInfo().getQianFeiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianShuiInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getQianShuiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getSxbzxrInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getSxbzxrInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getXzcfgsInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getXzcfgsInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorMPCPInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getHonorMPCPInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getFyzxajInfo().getPoolTitle())){
			// Outer size of an other-info section.
			size = corDetailInfo.getOtherInfo().getFyzxajInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getListss().size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZlQinQuanInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getZlQinQuanInfo().getListss().size();
		}else {
			
		}
		return size;
	}

	/**
	 * Returns how many entries group itemj of the matched section holds, the bound for itemk when
	 * reading names and values.
	 */
	@Override
	public int getListsItemInfoSize(String poolTitle, int itemj) {
		// Zero for a null, empty or unmatched title, with itemj then never used.
		int size = 0;
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getDongShiInfo().getPoolTitle())){
			// itemj goes straight to get without a check. Example: with groups of sizes 3 and 1,
			// itemj 0 gives 3, itemj 1 gives 1, and itemj 2 is past the end of the outer list.
			size = corDetailInfo.getBaseInfo().getDongShiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getBaseInfo().getFarenInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getFarenInfo().getListss().get(itemj).size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getGuQuanInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getGuQuanInfo().getListss().get(itemj).size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getJiTuanInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getJiTuanInfo().getListss().get(itemj).size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getNianJianInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getNianJianInfo().getListss().get(itemj).size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getTouZiInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getTouZiInfo().getListss().get(itemj).size();
		} else if(poolTitle.equals(corDetailInfo.getBaseInfo().getZhuXiaoInfo().getPoolTitle())){
			size = corDetailInfo.getBaseInfo().getZhuXiaoInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianFeiInfo().getPoolTitle())){
			// Inner size of a dishonest-info group, indexed the same way.
			size = corDetailInfo.getDishonestInfo().getQianFeiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getQianShuiInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getQianShuiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getSxbzxrInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getSxbzxrInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getDishonestInfo().getXzcfgsInfo().getPoolTitle())){
			size = corDetailInfo.getDishonestInfo().getXzcfgsInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorMPCPInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getHonorMPCPInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getPoolTitle())){
			size = corDetailInfo.getHonorInfo().getZmShangBiaoInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getPoolTitle())){
			// Inner size of a license-info group.
			size = corDetailInfo.getLicenseInfo().getLicenseNianJianInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseXZXKInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getPoolTitle())){
			size = corDetailInfo.getLicenseInfo().getLicenseZiZhiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getFyzxajInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getFyzxajInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getPingDingDengjiInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getZhuangliZRDJInfo().getListss().get(itemj).size();
		}else if(poolTitle.equals(corDetailInfo.getOtherInfo().getZlQinQuanInfo().getPoolTitle())){
			size = corDetailInfo.getOtherInfo().getZlQinQuanInfo().getListss().get(itemj).size();
		}else {
			
		}
		// Zero means either no matching section or an empty group at itemj.
		return size;
	}

	/**
	 * Not marked as an override; it returns the empty string for every poolTitle, since neither
	 * branch assigns dateNum.
	 */
	public String getInfoDateConfirmed(String poolTitle) {
		String dateNum ="";
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else{
		}
		// Always the initial empty string.
		return dateNum;
	}

	/**
	 * Returns 0 for every poolTitle: both branches leave poolId at its initial value, so no title
	 * reaches a section here.
	 */
	@Override
	public int getPoolId(String poolTitle) {
		// Zero is the only value this method can return.
		int poolId=0;
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else{
		}
		return poolId;
	}

	/**
	 * Returns 0 for every poolTitle and every pair of indexes; itemj and itemk are never read and
	 * no section is looked up.
	 */
	@Override
	public long getInfoSinglefieldId(String poolTitle, int itemj, int itemk) {
		// The only value ever returned, since neither branch changes it.
		long filedId = 0;
		if(poolTitle==null || poolTitle.isEmpty()){
			
		}else{
		}
		return filedId;
	}

}
