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

public class CorInfoUtil {

    public static BCodeQueryCorDetailInfo parseCorDetailData(String data) {
        JSONObject json;
        JsonRootBean tartgetBean = null;
        try {
            json = JSON.parseObject(data);
            tartgetBean = json.toJavaObject(JsonRootBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BCodeQueryCorDetailInfo baseInfo;
        if (tartgetBean != null) {
            baseInfo = new BCodeQueryCorDetailInfo();
        } else {
            return null;
        }
        List<DataList> dataLists = tartgetBean.getDataList();
        int countDataList = 0;
        if (dataLists != null) {
            countDataList = dataLists.size();
        }
        if (dataLists != null) {
            List<BlockList> blockLists;
            String titleBlockGroup;
            int countBlockList;
            int baseDatasCount;
            int baseDataCount;
            DataArray baseData;
            DataList dataList;
            // Each group title selects a section; each pool title within it selects the target list
            for (int i = 0; i < countDataList; i++) {
                dataList = dataLists.get(i);
                blockLists = dataList.getBlockList();
                titleBlockGroup = dataList.getGroupTitle();
                countBlockList = blockLists.size();
                if ("法人失信信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        baseInfo.getDishonestInfo().setGroupTitle(dataList.getGroupTitle());
                        baseInfo.getDishonestInfo().setGroupid(blockInfo.getGroupId());
                        if ("欠税公告信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getDishonestInfo().getQianShuiInfo().setCount(baseDatasCount);
                                baseInfo.getDishonestInfo().getQianShuiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getDishonestInfo().getQianShuiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getDishonestInfo().getQianShuiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("失信被执行人信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getDishonestInfo().getSxbzxrInfo().setCount(baseDatasCount);
                                baseInfo.getDishonestInfo().getSxbzxrInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getDishonestInfo().getSxbzxrInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getDishonestInfo().getSxbzxrInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("行政处罚公示信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getDishonestInfo().getXzcfgsInfo().setCount(baseDatasCount);
                                baseInfo.getDishonestInfo().getXzcfgsInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getDishonestInfo().getXzcfgsInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getDishonestInfo().getXzcfgsInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("欠费信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getDishonestInfo().getQianFeiInfo().setCount(baseDatasCount);
                                baseInfo.getDishonestInfo().getQianFeiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getDishonestInfo().getQianFeiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getDishonestInfo().getQianFeiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("社会法人严重失信黑名单".equals(blockInfo.getPoolTitle())) {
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

                                baseInfo.getDishonestInfo().getShfryzsxShiInfo().setCount(baseDatasCount);
                                baseInfo.getDishonestInfo().getShfryzsxShiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getDishonestInfo().getShfryzsxShiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getDishonestInfo().getShfryzsxShiInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人荣誉信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        baseInfo.getHonorInfo().setGroupTitle(dataList.getGroupTitle());
                        baseInfo.getHonorInfo().setGroupid(blockInfo.getGroupId());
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
                                baseInfo.getHonorInfo().getZmShangBiaoInfo().setCount(baseDatasCount);
                                baseInfo.getHonorInfo().getZmShangBiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getHonorInfo().getZmShangBiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getHonorInfo().getZmShangBiaoInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("社会法人诚实守信红名单".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setCount(baseDatasCount);
                                baseInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getHonorInfo().getHonorSHFRCSSXRedNameInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("名牌产品信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getHonorInfo().getHonorMPCPInfo().setCount(baseDatasCount);
                                baseInfo.getHonorInfo().getHonorMPCPInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getHonorInfo().getHonorMPCPInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getHonorInfo().getHonorMPCPInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人其他信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        baseInfo.getOtherInfo().setGroupTitle(dataList.getGroupTitle());
                        baseInfo.getOtherInfo().setGroupID(blockInfo.getGroupId());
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
                                baseInfo.getOtherInfo().getFyzxajInfo().setCount(baseDatasCount);
                                baseInfo.getOtherInfo().getFyzxajInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getOtherInfo().getFyzxajInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getOtherInfo().getFyzxajInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("专利权转让登记信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getOtherInfo().getZhuangliZRDJInfo().setCount(baseDatasCount);
                                baseInfo.getOtherInfo().getZhuangliZRDJInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getOtherInfo().getZhuangliZRDJInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getOtherInfo().getZhuangliZRDJInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业分类管理等级评定信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getOtherInfo().getPingDingDengjiInfo().setCount(baseDatasCount);
                                baseInfo.getOtherInfo().getPingDingDengjiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getOtherInfo().getPingDingDengjiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getOtherInfo().getPingDingDengjiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("专利侵权纠纷".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getOtherInfo().getZlQinQuanInfo().setCount(baseDatasCount);
                                baseInfo.getOtherInfo().getZlQinQuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getOtherInfo().getZlQinQuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getOtherInfo().getZlQinQuanInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("许可(资质)信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        baseInfo.getLicenseInfo().setGroupTitle(dataList.getGroupTitle());
                        baseInfo.getLicenseInfo().setGroupid(blockInfo.getGroupId());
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
                                baseInfo.getLicenseInfo().getLicenseXZXKInfo().setCount(baseDatasCount);
                                baseInfo.getLicenseInfo().getLicenseXZXKInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getLicenseInfo().getLicenseXZXKInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getLicenseInfo().getLicenseXZXKInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）注销信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setCount(baseDatasCount);
                                baseInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getLicenseInfo().getLicenseZhuXiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getLicenseInfo().getLicenseZhuXiaoInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getLicenseInfo().getLicenseZiZhiInfo().setCount(baseDatasCount);
                                baseInfo.getLicenseInfo().getLicenseZiZhiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getLicenseInfo().getLicenseZiZhiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getLicenseInfo().getLicenseZiZhiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("许可（资质）年检信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getLicenseInfo().getLicenseNianJianInfo().setCount(baseDatasCount);
                                baseInfo.getLicenseInfo().getLicenseNianJianInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getLicenseInfo().getLicenseNianJianInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getLicenseInfo().getLicenseNianJianInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                } else if ("法人基本信息".equals(titleBlockGroup)) {
                    for (int j = 0; j < countBlockList; j++) {
                        BlockList blockList = blockLists.get(j);
                        BlockInfo blockInfo = blockList.getBlockInfo();
                        baseInfo.getBaseInfo().setGroupTitle(dataList.getGroupTitle());
                        baseInfo.getBaseInfo().setGroupid(blockInfo.getGroupId());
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
                                baseInfo.getBaseInfo().getFarenInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getFarenInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getFarenInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getFarenInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("股权结构信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getGuQuanInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getGuQuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getGuQuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getGuQuanInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业年检信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getNianJianInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getNianJianInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getNianJianInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getNianJianInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("企业投资参股信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getTouZiInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getTouZiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getTouZiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getTouZiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("董（监）事会信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getDongShiInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getDongShiInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getDongShiInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getDongShiInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("集团公司信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getJiTuanInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getJiTuanInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getJiTuanInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getJiTuanInfo().getLists().add(dataValue);
                                }
                            }
                        } else if ("注销信息".equals(blockInfo.getPoolTitle())) {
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
                                baseInfo.getBaseInfo().getZhuXiaoInfo().setCount(baseDatasCount);
                                baseInfo.getBaseInfo().getZhuXiaoInfo().setPoolId(blockList.getBlockInfo().getId());
                                baseInfo.getBaseInfo().getZhuXiaoInfo().setPoolTitle(blockInfo.getPoolTitle());
                                for (int k = 0; k < baseDataCount; k++) {
                                    LastData ld = baseData.getDataArray().get(k);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());
                                    dataValue.setValue(ld.getValue());
                                    baseInfo.getBaseInfo().getZhuXiaoInfo().getLists().add(dataValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        return baseInfo;
    }

}
