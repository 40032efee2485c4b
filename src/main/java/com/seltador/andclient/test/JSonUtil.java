/*
 * Turns a JSON detail response for a legal entity into a BCodeQueryCorDetailInfo tree. parseData
 * decodes the text with fastjson, walks each group, and uses the group's title to pass the group's
 * pools to one of five builder methods. Each builder then picks a typed holder by each pool's
 * title. Every builder flattens a pool's rows into name/value pairs the same way, so the five
 * builders differ only in the titles they match and the setters they call. Titles are compared as
 * exact strings, unmatched titles are skipped without error, and no state is kept between calls.
 */
package com.seltador.andclient.test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.bean.corDetailbean.pojo.DataArray;
import com.seltador.andclient.bean.licencodeCorBean.GroupDataList;
import com.seltador.andclient.bean.licencodeCorBean.LicenseCodeQueryCorDetail;
import com.seltador.andclient.bean.licencodeCorBean.PoolData;
import com.seltador.andclient.bean.licencodeCorBean.TitleValues;
import com.seltador.andclient.bean.licencodeCorBean.base.BBaseInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BCodeQueryCorDetailInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BDishonestInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BHonorInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BLicenseInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BOtherInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseDongShiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseFarenInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseGuQuanInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseJiTuanInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseNianJianInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseTouZiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BaseZhuXiaoInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.DishonestQianFeiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.DishonestQianShuiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.DishonestSHFRYZSXShiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.DishonestSXBZXRInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.DishonestXZCFGSInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.HonorMPCPInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.HonorSHFRCSSXRedNameInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.HonorZMShangBiaoInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.LicenseNianJianInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.LicenseXZXKInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.LicenseZhuXiaoInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.LicenseZiZhiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.OtherFYZXAJInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.OtherPingDingDengjiInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.OtherZLQinQuanInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.OtherZhuangliZRDJInfo;
import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.List;

public class JSonUtil {
	
	//按分组标题把各信息池分发到对应的解析方法
	public static BCodeQueryCorDetailInfo parseData(String data){
		JSONObject json = JSON.parseObject(data);
		// toJavaObject maps the JSON keys onto LicenseCodeQueryCorDetail's properties. The null
		// check keeps a null parse result, such as from null input, from reaching toJavaObject.
		LicenseCodeQueryCorDetail tartgetBean = json == null ? null : json.toJavaObject(LicenseCodeQueryCorDetail.class);
		BCodeQueryCorDetailInfo detailInfo = null;
		if (tartgetBean == null) {
			return null;
		}
		// From here on a non-null result is returned even when no group matches. Its sections then
		// hold whatever the BCodeQueryCorDetailInfo constructor gives them.
		detailInfo = new BCodeQueryCorDetailInfo();
		List<GroupDataList> groupDataLists;
		groupDataLists = tartgetBean.getGroupDataList();
		// A missing group list counts as zero groups, so the loop below does not run and an object
		// with no sections set is returned.
		int countGroupDataList = 0;
		if(groupDataLists == null){
			countGroupDataList = 0;
		} else {
			countGroupDataList = groupDataLists.size();
		}
		List<PoolData> poolDataLists;
		if(groupDataLists == null){
			
		} else {
			int countGroupDataListtmp = groupDataLists.size();
		}
		
		// Groups are handled in list order. If two groups share a title, the later group's section
		// replaces the earlier one's and the title and id are set again.
		for(int i = 0; i < countGroupDataList; i++) {
			GroupDataList groupDataList = groupDataLists.get(i);
			poolDataLists = groupDataList.getPoolData();
			// getGroup() must be non-null here or a NullPointerException is thrown. The title is
			// matched exactly, so any difference in characters or whitespace sends the group to no
			// branch.
			String groupTitle = groupDataList.getGroup().getGroupTitle();
			int poolDataCount = poolDataLists == null ? 0 : poolDataLists.size();
			if("法人失信信息".equals(groupTitle)){
				// The builder is called only when the group has at least one pool. Each builder
				// reads poolDataLists.size() first, so passing it a null list would throw.
				if(groupDataList.getPoolData() != null && groupDataList.getPoolData().size() > 0){
					detailInfo.setDishonestInfo(getDishonorInfoData(groupDataList.getPoolData()));
				}
				// Runs whether or not the builder ran above. With no pools, the title and id go
				// onto whatever object getDishonestInfo already returns.
				detailInfo.getDishonestInfo().setGroupTitle(groupTitle);
	    		detailInfo.getDishonestInfo().setGroupid(groupDataList.getGroup().getId());
			} else if ("法人荣誉信息".equals(groupTitle)){
				// Same pattern as the dishonest branch: build only when pools exist, then stamp
				// the group title and id.
				if(groupDataList.getPoolData() != null && groupDataList.getPoolData().size() > 0){
					detailInfo.setHonorInfo(getHonorInfoData(groupDataList.getPoolData()));
				}
				detailInfo.getHonorInfo().setGroupTitle(groupTitle);
	    		detailInfo.getHonorInfo().setGroupid(groupDataList.getGroup().getId());
			} else if ("许可(资质)信息".equals(groupTitle)){
				if(groupDataList.getPoolData() != null && groupDataList.getPoolData().size() > 0){
					detailInfo.setLicenseInfo(getLicenseInfoData(groupDataList.getPoolData()));
				}
				detailInfo.getLicenseInfo().setGroupTitle(groupTitle);
	    		detailInfo.getLicenseInfo().setGroupid(groupDataList.getGroup().getId());
			} else if ("法人其他信息".equals(groupTitle)){
				if(groupDataList.getPoolData() != null && groupDataList.getPoolData().size() > 0){
					detailInfo.setOtherInfo(getOtherInfoData(groupDataList.getPoolData()));
				}
				detailInfo.getOtherInfo().setGroupTitle(groupTitle);
	    		// The other-information holder's id setter is named setGroupID, unlike the
	    		// setGroupid used by the other four sections.
	    		detailInfo.getOtherInfo().setGroupID(groupDataList.getGroup().getId());
			} else if ("法人基本信息".equals(groupTitle)){
				// The base-information group title is the same string as the first pool title
				// tested in getBBaseInfoData, so a pool named like its group is routed to the
				// legal-person holder.
				if(groupDataList.getPoolData() != null && groupDataList.getPoolData().size() > 0){
					detailInfo.setBaseInfo(getBBaseInfoData(groupDataList.getPoolData()));
				}
				detailInfo.getBaseInfo().setGroupTitle(groupTitle);
	    		detailInfo.getBaseInfo().setGroupid(groupDataList.getGroup().getId());
			}
			
		}
		
		// Groups whose titles match none of the five branches leave the result unchanged.
		return detailInfo;
	}
	
	/**
	 * Builds the other-information section from one group's pools. Each pool whose title is one of
	 * four known strings gets its own holder, filled by the row-flattening loop shared with the
	 * other builders, and pools with other titles are ignored. poolDataLists must be non-null, and
	 * each pool needs a non-null pool, pool title and title-value list, or a NullPointerException
	 * is thrown.
	 */
	public static BOtherInfo getOtherInfoData(List<PoolData> poolDataLists) {
		BOtherInfo other = new BOtherInfo();
		PoolData poolData;
		for (int j = 0; j < poolDataLists.size(); j++) {
			poolData = poolDataLists.get(j);
			// titleValuesCount is the number of rows in the pool. It becomes the holder's count,
			// which is not the number of name/value pairs added to its list.
			int titleValuesCount = poolData.getTitleValues().size();
			
			// equals is called on the pool title itself, so a null title throws instead of falling
			// through to the next branch.
			if (poolData.getPool().getPoolTitle().equals("企业分类管理等级评定信息")) {
				OtherPingDingDengjiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new OtherPingDingDengjiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				// Every row's fields go into one flat list, in row order then field order. For
				// example, two rows with three fields each give count 2 and six DataValue entries.
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						// Each DataArray entry keeps its title as the name and its value
						// unchanged. Nothing is deduplicated, so a field title shared by several
						// rows appears once per row.
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// If the same pool title appears twice in the list, the later pool's holder
				// replaces the earlier one here.
				other.setPingDingDengjiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("法院执行案件信息")) {
				OtherFYZXAJInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new OtherFYZXAJInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the court-enforcement holder on the section, replacing any one set by an
				// earlier pool with the same title.
				other.setFyzxajInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("专利侵权纠纷")) {
				OtherZLQinQuanInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new OtherZLQinQuanInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// The patent-infringement holder is stored the same way; the row count and the
				// flat list are built independently, as above.
				other.setZlQinQuanInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("专利权转让登记信息")) {
				OtherZhuangliZRDJInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new OtherZhuangliZRDJInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// A pool with this title but no rows still produces a holder, with count 0 and
				// nothing added to its list.
				other.setZhuangliZRDJInfo(info);
			}
		}
		return other;
	}
	/**
	 * Builds the honor section in the same way for three pool titles. An empty pool list returns a
	 * fresh BHonorInfo on which no setter has been called.
	 */
	public static BHonorInfo getHonorInfoData(List<PoolData> poolDataLists) {
		BHonorInfo honorInfo = new BHonorInfo();
		PoolData poolData;
		for (int j = 0; j < poolDataLists.size(); j++) {
			poolData = poolDataLists.get(j);
			// Read before the title check, so even a pool whose title matches no branch must have
			// a non-null title-value list.
			int titleValuesCount = poolData.getTitleValues().size();
			
			if (poolData.getPool().getPoolTitle().equals("名牌产品信息")) {
				HonorMPCPInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new HonorMPCPInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				// count is fixed before this loop and ignores how many fields each row holds. For
				// example, three rows with 4, 0 and 2 fields give count 3 and six list entries,
				// and the empty row adds nothing.
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Sets the famous-brand holder; a later pool with the same title would replace it.
				honorInfo.setHonorMPCPInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("社会法人诚实守信红名单")) {
				HonorSHFRCSSXRedNameInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new HonorSHFRCSSXRedNameInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// The red-list holder is set only when this exact title appears, so without that
				// pool the section keeps its constructor default.
				honorInfo.setHonorSHFRCSSXRedNameInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("著名商标信息")) {
				HonorZMShangBiaoInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new HonorZMShangBiaoInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// The trademark holder is stored under setZmShangBiaoInfo; the setter names do not
				// follow one pattern, so each branch's setter must be checked when adding titles.
				honorInfo.setZmShangBiaoInfo(info);
			}
		}
		return honorInfo;
	}
	
	/**
	 * Builds the dishonest section, matching five pool titles. The else-if chain stops at the
	 * first match, and each title maps to exactly one holder type and setter.
	 */
	public static BDishonestInfo getDishonorInfoData(List<PoolData> poolDataLists) {
		BDishonestInfo dishonestInfo = new BDishonestInfo();
		PoolData poolData;
		for (int j = 0; j < poolDataLists.size(); j++) {
			poolData = poolDataLists.get(j);
			// Any pool, matched or not, with a null title-value list throws here, before its title
			// is compared.
			int titleValuesCount = poolData.getTitleValues().size();
			
			if (poolData.getPool().getPoolTitle().equals("社会法人严重失信黑名单")) {
				DishonestSHFRYZSXShiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new DishonestSHFRYZSXShiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				// Each row's DataArray is read for its size, so a null field array in any row
				// throws at that point.
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the blacklist holder; the row loop above has already added every field of
				// every row to it.
				dishonestInfo.setShfryzsxShiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("欠费信息")) {
				DishonestQianFeiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new DishonestQianFeiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the arrears holder; count is its number of rows, and its list holds every
				// field of every row in order.
				dishonestInfo.setQianFeiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("行政处罚公示信息")) {
				DishonestXZCFGSInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new DishonestXZCFGSInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Sets the administrative-penalty holder; duplicate pools with this title keep
				// only the last one's data.
				dishonestInfo.setXzcfgsInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("欠税公告信息")) {
				DishonestQianShuiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new DishonestQianShuiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// The tax-arrears holder is stored the same way; the order of the else-if tests
				// does not matter, since the titles are all different strings.
				dishonestInfo.setQianShuiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("失信被执行人信息")) {
				DishonestSXBZXRInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new DishonestSXBZXRInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Pools with titles outside these five are dropped without a trace in the returned
				// object.
				dishonestInfo.setSxbzxrInfo(info);
			}
		}
		return dishonestInfo;
	}
	/**
	 * Builds the license section for four pool titles, all written with full-width parentheses
	 * except the first. As in the other builders, the list and every pool, title and row must be
	 * non-null.
	 */
	public static BLicenseInfo getLicenseInfoData(List<PoolData> poolDataLists) {
		BLicenseInfo licenseInfo = new BLicenseInfo();
		PoolData poolData;
		for (int j = 0; j < poolDataLists.size(); j++) {
			poolData = poolDataLists.get(j);
			int titleValuesCount = poolData.getTitleValues().size();
			
			if (poolData.getPool().getPoolTitle().equals("行政许可公示信息")) {
				LicenseXZXKInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new LicenseXZXKInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				licenseInfo.setLicenseXZXKInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("许可（资质）注销信息")) {
				LicenseZhuXiaoInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new LicenseZhuXiaoInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				licenseInfo.setLicenseZhuXiaoInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("许可（资质）信息")) {
				LicenseZiZhiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new LicenseZiZhiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the license holder; a row whose field array is empty still counts toward
				// its count.
				licenseInfo.setLicenseZiZhiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("许可（资质）年检信息")) {
				LicenseNianJianInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new LicenseNianJianInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Sets the annual-inspection license holder; a later pool with this title would
				// replace it.
				licenseInfo.setLicenseNianJianInfo(info);
			}
		}
		return licenseInfo;
	}
	
	/**
	 * Builds the base section for seven pool titles, the most of the five builders. Its first
	 * title equals the group title that routes pools here from parseData.
	 */
	public static BBaseInfo getBBaseInfoData(List<PoolData> poolDataLists) {
		BBaseInfo baseInfo = new BBaseInfo();
		PoolData poolData;
		for (int j = 0; j < poolDataLists.size(); j++) {
			poolData = poolDataLists.get(j);
			// The row count is taken for every pool before matching, so unmatched pools still need
			// a non-null title-value list.
			int titleValuesCount = poolData.getTitleValues().size();
			
			if (poolData.getPool().getPoolTitle().equals("法人基本信息")) {
				BaseFarenInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseFarenInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the legal-person holder; its list is the flattened fields of all rows, in
				// order.
				baseInfo.setFarenInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("董（监）事会信息")) {
				BaseDongShiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseDongShiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the board holder; several board members in separate rows end up as
				// consecutive runs in one list.
				baseInfo.setDongShiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("股权结构信息")) {
				BaseGuQuanInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseGuQuanInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Sets the equity holder, replacing any holder set by an earlier pool with the
				// same title.
				baseInfo.setGuQuanInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("企业年检信息")) {
				BaseNianJianInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseNianJianInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// The annual-inspection holder here belongs to the base section and is a different
				// type from LicenseNianJianInfo in getLicenseInfoData.
				baseInfo.setNianJianInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("企业投资参股信息")) {
				BaseTouZiInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseTouZiInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Stores the investment holder in the same flattened form as the others.
				baseInfo.setTouZiInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("集团公司信息")) {
				BaseJiTuanInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseJiTuanInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// Sets the group-company holder; a pool with this title and no rows still yields
				// one, with count 0.
				baseInfo.setJiTuanInfo(info);
			} else if (poolData.getPool().getPoolTitle().equals("注销信息")) {
				BaseZhuXiaoInfo info;
				TitleValues baseData;
				DataArray ld;
				info = new BaseZhuXiaoInfo();
				info.setPoolTitle(poolData.getPool().getPoolTitle());
				info.setPoolId(poolData.getPool().getId());
				info.setCount(titleValuesCount);
				for (int k = 0; k < titleValuesCount; k++) {
					baseData = poolData.getTitleValues().get(k);
					int dataArraySize = baseData.getDataArray().size();
					info.setPoolId(poolData.getPool().getId());
					//组装model
					for (int l = 0; l < dataArraySize; l++) {
						ld = baseData.getDataArray().get(l);
						DataValue dataValue = new DataValue();
						dataValue.setName(ld.getTitle());
						dataValue.setValue(ld.getValue());
						info.getLists().add(dataValue);
					}
				}
				// This cancellation title is shorter than the license section's cancellation
				// title, so the two exact comparisons never match the same pool.
				baseInfo.setZhuXiaoInfo(info);
			}
		}
		// Only holders whose titles were present have had a setter called; sections for absent
		// titles keep their constructor defaults.
		return baseInfo;
	}
}
