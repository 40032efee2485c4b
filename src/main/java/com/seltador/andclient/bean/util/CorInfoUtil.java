/*
 * Converts a JSON credit-detail response into a BCodeQueryCorDetailInfo by walking three nested
 * levels: DataList groups, BlockList pools inside each group, and DataArray records inside each
 * pool. Each record's LastData title/value pairs become DataValue entries. The group title picks
 * one of five sections of the result (getDishonestInfo, getHonorInfo, getOtherInfo,
 * getLicenseInfo, getBaseInfo), and the pool title picks the sub-object within that section.
 * Records from unrecognised group or pool titles are not copied. The result object is created per
 * call and returned filled, or null when the text cannot be parsed.
 */
package com.seltador.andclient.bean.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.bean.perDetailbean.BlockInfo;
import com.seltador.andclient.bean.corDetailbean.BlockList;
import com.seltador.andclient.bean.corDetailbean.DataArray;
import com.seltador.andclient.bean.corDetailbean.DataList;
import com.seltador.andclient.bean.corDetailbean.JsonRootBean;
import com.seltador.andclient.bean.corDetailbean.LastData;
import com.seltador.andclient.bean.licencodeCorBean.base.BCodeQueryCorDetailInfo;
import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.List;

/**
 * Holds no fields and exposes one static method, so it is used without an instance.
 */
public class CorInfoUtil {

    /**
     * Returns null only when parsing or conversion to JsonRootBean yields no bean. Otherwise it
     * returns a result whose sections hold whatever matched, possibly nothing. Titles are matched
     * by exact String.equals against fixed Chinese strings, so a title that differs by one
     * character, a space or a parenthesis style falls through every branch.
     */
    public static BCodeQueryCorDetailInfo parseCorDetailData(String data) {
        JSONObject json;
        JsonRootBean tartgetBean = null;
        // Parsing and bean conversion share one try, so malformed JSON, a field type mismatch or
        // any other runtime exception in either step leaves tartgetBean null instead of
        // propagating to the caller.
        try {
            json = JSON.parseObject(data);
            tartgetBean = json.toJavaObject(JsonRootBean.class);
        } catch (Exception e) {
            // The exception is only printed to standard error. The caller learns of the failure
            // solely through the null return below, with no exception or message.
            e.printStackTrace();
        }

        BCodeQueryCorDetailInfo detailInfo;
        // The result object is created only after a bean exists, so a failed parse returns null at
        // once without building anything.
        if (tartgetBean != null) {
            detailInfo = new BCodeQueryCorDetailInfo();
        } else {
            return null;
        }
        // A missing dataList is not treated as an error. The walk is skipped, and an empty result,
        // not null, is returned.
        List<DataList> dataLists = tartgetBean.getDataList();
        int countDataList = 0;
        // countDataList stays 0 when the list is null. The second null test then keeps the whole
        // walk, including the loop-variable setup, from running.
        if (dataLists != null) {
            countDataList = dataLists.size();
        }
        if (dataLists != null) {
            // These locals are declared once and reused by every branch. baseDatasCount and
            // baseDataCount are assigned in each branch before they are read, so no value carries
            // over from an earlier pool.
            List<BlockList> blockLists;
            String titleBlockGroup;
            int countBlockList;
            int baseDatasCount;
            int baseDataCount;
            DataArray baseData;
            DataList dataList;
            // Each group title selects a section; each pool title within it selects the target list
            for (int i = 0; i < countDataList; i++) {
                // Every DataList is visited in response order. When two share a group title, their
                // records are appended to the same lists, and the later one overwrites count,
                // poolId, poolTitle and the group fields.
                dataList = dataLists.get(i);
                blockLists = dataList.getBlockList();
                titleBlockGroup = dataList.getGroupTitle();
                // Each DataList must carry a non-null block list, because size() is called without
                // a check. Exceptions here lie outside the try above, so they reach the caller.
                countBlockList = blockLists.size();
                // Dishonesty group: five pool titles are routed to sub-objects of
                // getDishonestInfo(). The getter chains are followed without null checks, so every
                // section and sub-object must already exist on a newly constructed
                // BCodeQueryCorDetailInfo.
                if ("法人失信信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        // blockInfo is used without a null check. Each BlockList must carry one,
                        // since its getGroupId() and getPoolTitle() drive everything below.
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        // Group title and id are written for every block before the pool test, so
                        // they are set even when no pool title matches. When blocks carry
                        // different group ids, the last block's id is the one kept.
                        detailInfo.getDishonestInfo().setGroupTitle(dataList.getGroupTitle());
                        detailInfo.getDishonestInfo().setGroupid(blockInfo.getGroupId());
                        // Each pool branch follows one pattern. It counts the records, then on
                        // every record pass rewrites count, poolId and poolTitle and appends one
                        // DataValue per field to the target's lists.
                        if ("欠税公告信息".equals(blockInfo.getPoolTitle())) {
                            List<DataArray> baseDatas = blockList.getDataArray();
                            // A null record list counts as zero records, so the record loop never
                            // runs. The target's count, poolId and poolTitle then keep whatever
                            // they held before.
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                // A null record is given zero fields but still reaches the three
                                // setters below. It therefore counts toward count while adding
                                // nothing to lists.
                                if (baseData != null) {
                                    // A non-null record must have a non-null field list, because
                                    // size() is called on it directly and nothing in this walk
                                    // catches the exception.
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                // The same three values are written on every record pass, and
                                // count is the number of records, not fields. Example: 3 records
                                // of 4 fields each give count 3 and 12 new entries in lists.
                                detailInfo.getDishonestInfo().getQianShuiInfo().setCount(baseDatasCount);
                                // poolId is read through blockList.getBlockInfo() again, while
                                // poolTitle uses the blockInfo local fetched at the top of this
                                // block.
                                detailInfo.getDishonestInfo().getQianShuiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getDishonestInfo().getQianShuiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                // Entries land in lists in record order, then field order within
                                // each record. Record boundaries survive only through count,
                                // because all fields go into one flat list.
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    // Entries are only appended, never replaced, so lists grow
                                    // across repeated pools and repeated groups within one parse.
                                    detailInfo.getDishonestInfo().getQianShuiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("失信被执行人信息".equals(blockInfo.getPoolTitle())) {
                            // Second dishonesty pool, with the same walk as above but writing to
                            // getSxbzxrInfo(). Example: 2 records of 5 LastData fields each end
                            // with count 2, poolId and poolTitle from this BlockInfo, and 10
                            // DataValue entries.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getDishonestInfo().getSxbzxrInfo().setCount(baseDatasCount);
                                detailInfo.getDishonestInfo().getSxbzxrInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getDishonestInfo().getSxbzxrInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getDishonestInfo().getSxbzxrInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("行政处罚公示信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getXzcfgsInfo(). An empty but non-null record list gives
                            // baseDatasCount 0 and leaves the sub-object untouched, the same as a
                            // null list.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getDishonestInfo().getXzcfgsInfo().setCount(baseDatasCount);
                                detailInfo.getDishonestInfo().getXzcfgsInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getDishonestInfo().getXzcfgsInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getDishonestInfo().getXzcfgsInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("欠费信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getQianFeiInfo(). Each DataValue takes its name from
                            // LastData.getTitle() and its value from getValue(), and neither is
                            // checked before being passed to the setters.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getDishonestInfo().getQianFeiInfo().setCount(baseDatasCount);
                                detailInfo.getDishonestInfo().getQianFeiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getDishonestInfo().getQianFeiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getDishonestInfo().getQianFeiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("社会法人严重失信黑名单".equals(blockInfo.getPoolTitle())) {
                            // Last dishonesty pool, writing to getShfryzsxShiInfo(). A pool title
                            // matching none of these five branches is passed over, after the group
                            // fields above have already been written.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }

                                detailInfo.getDishonestInfo().getShfryzsxShiInfo().setCount(baseDatasCount);
                                detailInfo.getDishonestInfo().getShfryzsxShiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getDishonestInfo().getShfryzsxShiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getDishonestInfo().getShfryzsxShiInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人荣誉信息".equals(titleBlockGroup)) {
                    // Honor group: the same per-block flow as the dishonesty group, with three
                    // pool titles feeding sub-objects of getHonorInfo().
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        // Written per block before the pool test, as in the dishonesty section, so
                        // the stored group id is the one from the last block of the last matching
                        // DataList.
                        detailInfo.getHonorInfo().setGroupTitle(dataList.getGroupTitle());
                        detailInfo.getHonorInfo().setGroupid(blockInfo.getGroupId());
                        // Writes to getZmShangBiaoInfo(). If this title appears in two blocks of
                        // the group, count and poolId end with the second block's values, while
                        // lists holds fields from both.
                        if ("著名商标信息".equals(blockInfo.getPoolTitle())) {
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getHonorInfo().getZmShangBiaoInfo().setCount(baseDatasCount);
                                detailInfo.getHonorInfo().getZmShangBiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getHonorInfo().getZmShangBiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getHonorInfo().getZmShangBiaoInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("社会法人诚实守信红名单".equals(blockInfo.getPoolTitle())) {
                            // Writes to getHonorSHFRCSSXRedNameInfo(). Example: records of 3
                            // fields, a null record and 2 fields give count 3, since the null
                            // record is counted, and 5 entries in lists.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setCount(baseDatasCount);
                                detailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("名牌产品信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getHonorMPCPInfo(), the last honor pool. Blocks with any
                            // other pool title in this group add no records.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getHonorInfo().getHonorMPCPInfo().setCount(baseDatasCount);
                                detailInfo.getHonorInfo().getHonorMPCPInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getHonorInfo().getHonorMPCPInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getHonorInfo().getHonorMPCPInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人其他信息".equals(titleBlockGroup)) {
                    // Other-information group with four pools under getOtherInfo(). Its group id
                    // is stored through setGroupID, whereas the other four sections use
                    // setGroupid.
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        detailInfo.getOtherInfo().setGroupTitle(dataList.getGroupTitle());
                        detailInfo.getOtherInfo().setGroupID(blockInfo.getGroupId());
                        // Writes to getFyzxajInfo(). The order of pools in the response does not
                        // matter, since each block is matched against the titles independently.
                        if ("法院执行案件信息".equals(blockInfo.getPoolTitle())) {
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getOtherInfo().getFyzxajInfo().setCount(baseDatasCount);
                                detailInfo.getOtherInfo().getFyzxajInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getOtherInfo().getFyzxajInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getOtherInfo().getFyzxajInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("专利权转让登记信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getZhuangliZRDJInfo(). Example: one record of 6 fields
                            // gives count 1 and 6 entries.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getOtherInfo().getZhuangliZRDJInfo().setCount(baseDatasCount);
                                detailInfo.getOtherInfo().getZhuangliZRDJInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getOtherInfo().getZhuangliZRDJInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getOtherInfo().getZhuangliZRDJInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业分类管理等级评定信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getPingDingDengjiInfo(). poolId comes from this
                            // BlockInfo's id, while the group id set above comes from the same
                            // BlockInfo's groupId.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getOtherInfo().getPingDingDengjiInfo().setCount(baseDatasCount);
                                detailInfo.getOtherInfo().getPingDingDengjiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getOtherInfo().getPingDingDengjiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getOtherInfo().getPingDingDengjiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("专利侵权纠纷".equals(blockInfo.getPoolTitle())) {
                            // Writes to getZlQinQuanInfo(), the last pool of this group. Blocks
                            // whose title matches none of the four branches still update the group
                            // title and id above.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getOtherInfo().getZlQinQuanInfo().setCount(baseDatasCount);
                                detailInfo.getOtherInfo().getZlQinQuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getOtherInfo().getZlQinQuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getOtherInfo().getZlQinQuanInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("许可(资质)信息".equals(titleBlockGroup)) {
                    // License group. Its title is matched with ASCII parentheses, while the pool
                    // titles inside use full-width ones. equals compares characters exactly, so
                    // each title must match the response as written.
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        detailInfo.getLicenseInfo().setGroupTitle(dataList.getGroupTitle());
                        detailInfo.getLicenseInfo().setGroupid(blockInfo.getGroupId());
                        // Writes to getLicenseXZXKInfo(). Each of the four license pools feeds its
                        // own sub-object, and the pool title 许可（资质）信息 matches only its own branch
                        // below, not this group test.
                        if ("行政许可公示信息".equals(blockInfo.getPoolTitle())) {
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getLicenseInfo().getLicenseXZXKInfo().setCount(baseDatasCount);
                                detailInfo.getLicenseInfo().getLicenseXZXKInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getLicenseInfo().getLicenseXZXKInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getLicenseInfo().getLicenseXZXKInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）注销信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getLicenseZhuXiaoInfo(). This is separate from the 注销信息
                            // pool of the base group, which writes to
                            // getBaseInfo().getZhuXiaoInfo() instead.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setCount(baseDatasCount);
                                detailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getLicenseZiZhiInfo(). Example: 4 records of 2 fields each
                            // give count 4 and 8 entries, in record order and then field order.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getLicenseInfo().getLicenseZiZhiInfo().setCount(baseDatasCount);
                                detailInfo.getLicenseInfo().getLicenseZiZhiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getLicenseInfo().getLicenseZiZhiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getLicenseInfo().getLicenseZiZhiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）年检信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getLicenseNianJianInfo(). This is distinct from
                            // getBaseInfo().getNianJianInfo(), which the 企业年检信息 pool fills.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getLicenseInfo().getLicenseNianJianInfo().setCount(baseDatasCount);
                                detailInfo.getLicenseInfo().getLicenseNianJianInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getLicenseInfo().getLicenseNianJianInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getLicenseInfo().getLicenseNianJianInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人基本信息".equals(titleBlockGroup)) {
                    // Base group, with seven pools under getBaseInfo(). Its group title is the
                    // same string as its first pool title, but the two tests read different
                    // fields: getGroupTitle() of the DataList here and getPoolTitle() of each
                    // BlockInfo below.
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        detailInfo.getBaseInfo().setGroupTitle(dataList.getGroupTitle());
                        detailInfo.getBaseInfo().setGroupid(blockInfo.getGroupId());
                        // Writes to getFarenInfo(). A single record of 10 fields gives count 1 and
                        // 10 entries, so count alone does not tell how many name/value pairs lists
                        // holds.
                        if ("法人基本信息".equals(blockInfo.getPoolTitle())) {
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getFarenInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getFarenInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getFarenInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getFarenInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("股权结构信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getGuQuanInfo(). count is rewritten on each record pass
                            // with the same total, so after the loop it equals baseDatas.size(),
                            // including null records.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getGuQuanInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getGuQuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getGuQuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getGuQuanInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业年检信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getNianJianInfo() of the base section. Any year-inspection
                            // records under the license group go to a different sub-object.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getNianJianInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getNianJianInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getNianJianInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getNianJianInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业投资参股信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getTouZiInfo(). As in every branch, null entries in the
                            // record list raise count but add no entries.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getTouZiInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getTouZiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getTouZiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getTouZiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("董（监）事会信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getDongShiInfo(). The names in lists are whatever LastData
                            // titles the response supplies, in the order it supplies them.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getDongShiInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getDongShiInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getDongShiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getDongShiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("集团公司信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getJiTuanInfo(). The record is read through the shared
                            // baseData local, which is reassigned at the start of each record pass
                            // before any use.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getJiTuanInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getJiTuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getJiTuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getJiTuanInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("注销信息".equals(blockInfo.getPoolTitle())) {
                            // Writes to getBaseInfo().getZhuXiaoInfo(), the final branch.
                            // DataLists whose group title matches none of the five sections are
                            // skipped whole, with no group fields written.
                            List<DataArray> baseDatas = blockList.getDataArray();
                            if (baseDatas != null) {
                                baseDatasCount = baseDatas.size();
                            } else {
                                baseDatasCount = 0;
                            }
                            for (int m = 0; m < baseDatasCount; m++) {
                                baseData = baseDatas.get(m);
                                if (baseData != null) {
                                    baseDataCount = baseData.getDataArray().size();
                                } else {
                                    baseDataCount = 0;
                                }
                                detailInfo.getBaseInfo().getZhuXiaoInfo().setCount(baseDatasCount);
                                detailInfo.getBaseInfo().getZhuXiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                detailInfo.getBaseInfo().getZhuXiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    detailInfo.getBaseInfo().getZhuXiaoInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a bean was produced, even if nothing matched. A non-null result
        // therefore does not mean that any section was filled.
        return detailInfo;
    }

}
