/*
 * Converts a JSON credit-report string into a CreditInfo view model. fastjson first binds the text
 * to a CreditInfoBean. The code then copies the bean's title and model id and walks every group,
 * choosing one of five CreditInfo sections by exact group title. Inside most sections it chooses a
 * sub-section by exact pool title. Each pool's title values are flattened: every data-array entry
 * becomes a DataValue of name, value and field id, appended to that sub-section's list. The code
 * never creates the nested sections or lists, so it relies on CreditInfo's getters returning ready
 * objects. Groups and pools with unrecognised titles are skipped without error.
 */
package com.seltador.andclient.bean.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.creditinfobean.CreditInfoBean;
import com.seltador.andclient.bean.corDetailbean.pojo.DataArray;
import com.seltador.andclient.bean.creditinfobean.GroupDataList;
import com.seltador.andclient.bean.creditinfobean.PoolData;
import com.seltador.andclient.bean.creditinfobean.TitleValues;
import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.List;

/**
 * Holds no fields; each call builds and returns its own CreditInfo, so calls do not affect one
 * another.
 */
public class SelfInfoUtil {


    /**
     * Returns null when parsing yields null or the bean's group list is null. Otherwise it returns
     * a CreditInfo whose sections are filled only for groups whose titles match one of the five
     * literal strings below.
     */
    public static CreditInfo parseCreditInfoData(String data) {
        // fastjson returns null for null input, which makes this method return null; malformed
        // text makes fastjson throw instead.
        JSONObject json = JSON.parseObject(data);
        if (json == null) {
            return null;
        }
        // Binds the JSON onto CreditInfoBean by fastjson's property mapping. Properties absent
        // from the JSON leave the matching bean fields unset, which is why the model and the group
        // list are null-checked next.
        CreditInfoBean tartgetBean = json.toJavaObject(CreditInfoBean.class);
        CreditInfo detailInfo = new CreditInfo();

        detailInfo.setTitle(tartgetBean.getTitle());
        // A missing model object maps to id 0L, so callers see 0 rather than no id.
        if (tartgetBean.getModel() != null) {
            detailInfo.setModelId(tartgetBean.getModel().getId());//设置模板数据基本信息
        } else {
            detailInfo.setModelId(0L);
        }


        // Without a group list the whole result is null, even though title and model id were
        // already copied into detailInfo.
        List<GroupDataList> groupLists = tartgetBean.getGroupDataList();
        if (groupLists == null) {
            return null;
        }


        // Groups are handled in list order. If two groups share a title, the second writes its
        // title and id over the first's and appends its entries to the same lists.
        int countGroupList = groupLists.size();
        List<PoolData> poolDataList;

        for (int i = 0; i < countGroupList; i++) {
            GroupDataList groupDataList = groupLists.get(i);


            // Each group entry must carry a non-null group object, and each pool below must have a
            // non-null pool object and title-value list. These are dereferenced without checks, so
            // a null throws NullPointerException.
            String titleGroup = groupDataList.getGroup().getGroupTitle();
            int groupId = groupDataList.getGroup().getId();
            poolDataList = groupDataList.getPoolData();


            // Dispatch uses exact string equality on the group title. Any other title, including
            // one that differs only in whitespace, is skipped and leaves its section untouched.
            if ("个人基本信息".equals(titleGroup)) {
                /**基本信息大组合*/
                detailInfo.getBaseInfo().setGroupTitle(titleGroup);
                if (detailInfo.getBaseInfo() != null) {
                    detailInfo.getBaseInfo().setGroupID(groupId);
                }

                // A null or empty pool list still leaves the group title and id set above, but
                // adds no entries.
                if (poolDataList != null && !poolDataList.isEmpty()) {
                    int countPoolDataList = poolDataList.size();
                    for (int j = 0; j < countPoolDataList; j++) {
                        PoolData poolData = poolDataList.get(j);
                        String poolTitle = poolData.getPool().getPoolTitle();
                        int poolID = poolData.getPool().getId();

                        // Only two pool titles are recognised in this group; pools with any other
                        // title are ignored.
                        if ("自然人基本信息".equals(poolTitle)) {
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getBaseInfo().getNaturalInfo().setPoolTitle(poolTitle);//设置数据分组名称 自然人基本信息
                            detailInfo.getBaseInfo().getNaturalInfo().setPoolId(poolID);//设置数据项id
                            detailInfo.getBaseInfo().getNaturalInfo().setSize(counttitleValues);//设置子表项数目
                            detailInfo.getBaseInfo().getNaturalInfo().setDataConfirmed(poolData.getDataConfirmed());

                            // The size set above is the number of title values, while the list
                            // receives one DataValue per data-array entry across all of them. For
                            // example, 2 title values holding 3 and 1 entries give size 2 and 4
                            // appended values, in title-value then entry order.
                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                // Each entry becomes a new DataValue carrying the entry's title as
                                // name, plus its value and field id. Nothing is deduplicated, so
                                // repeated titles produce repeated names in the list.
                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getBaseInfo().getNaturalInfo().getList().add(dataValue); //基本信息/自然人字分组/data数据 key,value

                                }
                            }


                        } else if ("个人教育信息".equals(poolTitle)) {
                            // Flattens the same way as the natural-person pool, but into the
                            // education sub-section.
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getBaseInfo().getEducationInfo().setPoolTitle(poolTitle);//设置数据分组名称 个人教育信息
                            detailInfo.getBaseInfo().getEducationInfo().setSize(counttitleValues);//设置子表项数目
                            detailInfo.getBaseInfo().getEducationInfo().setPoolID(poolID);
                            detailInfo.getBaseInfo().getEducationInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getBaseInfo().getEducationInfo().getList().add(dataValue);
                                }
                            }

                        }
                    }
                }


            } else if ("个人资质信息".equals(titleGroup)) {

                /**个人资质信息*/
                if (poolDataList != null && !poolDataList.isEmpty()) {
                    // Unlike the basic and honor groups, the group title and id are set only when
                    // the pool list is non-empty. An empty group therefore leaves this section's
                    // title and id as they were.
                    detailInfo.getImportantJobInfo().setGroupTitle(titleGroup);
                    detailInfo.getImportantJobInfo().setGroupID(groupId);
                    int countPoolDataList = poolDataList.size();

                    /**动态获取poolTitle*/
                    for (int j = 0; j < countPoolDataList; j++) {
                        // Pools here are not filtered by title: every pool's entries go into the
                        // one shared list of this section.
                        PoolData poolData = poolDataList.get(j);
                        int counttitleValues = poolData.getTitleValues().size();
                        // Title, id, count and confirmed flag are overwritten for each pool, so
                        // after the loop they describe only the last pool, while size accumulates.
                        // With pools of 2 and 3 title values, count ends at 3 and size grows by 5
                        // from whatever it held before.
                        detailInfo.getImportantJobInfo().setPoolTitle(poolData.getPool().getPoolTitle());
                        detailInfo.getImportantJobInfo().setPoolID(poolData.getPool().getId());
                        detailInfo.getImportantJobInfo().setCount(counttitleValues);
                        detailInfo.getImportantJobInfo().setSize(detailInfo.getImportantJobInfo().getSize() + counttitleValues);//设置子表项数目
                        detailInfo.getImportantJobInfo().setDataConfirmed(poolData.getDataConfirmed());

                        for (int m = 0; m < counttitleValues; m++) {

                            TitleValues titleValues = poolData.getTitleValues().get(m);
                            int dataArraySize = titleValues.getDataArray().size();


                            for (int n = 0; n < dataArraySize; n++) {

                                DataArray ld = titleValues.getDataArray().get(n);
                                DataValue dataValue = new DataValue();
                                dataValue.setName(ld.getTitle());//key
                                dataValue.setValue(ld.getValue());
                                dataValue.setFieldId(ld.getFieldId());

                                detailInfo.getImportantJobInfo().getList().add(dataValue);

                            }
                        }
                    }


                }


            } else if ("个人荣誉信息".equals(titleGroup)) {
                // The honor group follows the basic group's pattern, with two recognised pool
                // titles, each mapped to its own sub-section and list.
                detailInfo.getHonorInfo().setGroupTitle(titleGroup);
                if (detailInfo.getHonorInfo() != null) {
                    detailInfo.getHonorInfo().setGroopId(groupId);
                }

                if (poolDataList != null && !poolDataList.isEmpty()) {
                    int countPoolDataList = poolDataList.size();
                    for (int j = 0; j < countPoolDataList; j++) {
                        PoolData poolData = poolDataList.get(j);
                        String poolTitle = poolData.getPool().getPoolTitle();
                        int poolID = poolData.getPool().getId();

                        // This sub-section stores the title-value count through setCount rather
                        // than setSize. Its entries are flattened into getLists() exactly as in
                        // the earlier pools.
                        if ("其它荣誉信息".equals(poolTitle)) {
                            int counttitleValues = poolData.getTitleValues().size();

                            detailInfo.getHonorInfo().getHonorOtherInfo().setPoolTitle(poolTitle);//设置数据分组名称 其它荣誉信息
                            detailInfo.getHonorInfo().getHonorOtherInfo().setPoolId(poolID);//设置数据项id
                            detailInfo.getHonorInfo().getHonorOtherInfo().setCount(counttitleValues);//设置子表项数目

                            detailInfo.getHonorInfo().getHonorOtherInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getHonorInfo().getHonorOtherInfo().getLists().add(dataValue);
                                }
                            }


                        } else if ("诚实守信红名单".equals(poolTitle)) {
                            // Each honor pool writes only its own sub-section, so the order of
                            // differently titled pools in the list does not change the result.
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getHonorInfo().getHonorRedMDInfo().setPoolTitle(poolTitle);//设置数据分组名称 诚实守信红名单
                            detailInfo.getHonorInfo().getHonorRedMDInfo().setCount(counttitleValues);//设置子表项数目
                            detailInfo.getHonorInfo().getHonorRedMDInfo().setPoolId(poolID);
                            detailInfo.getHonorInfo().getHonorRedMDInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getHonorInfo().getHonorRedMDInfo().getLists().add(dataValue);
                                }
                            }

                        }
                    }
                }


            } else if ("个人失信信息".equals(titleGroup)) {
                // The dishonesty group has four recognised pool titles, each with its own
                // sub-section. The four branches differ only in their target, and all store the
                // title-value count with setCount and flatten entries identically.
                detailInfo.getDishonisteInfoInfo().setGroupTitle(titleGroup);
                if (detailInfo.getDishonisteInfoInfo() != null) {
                    detailInfo.getDishonisteInfoInfo().setGroupID(groupId);
                }

                if (poolDataList != null && !poolDataList.isEmpty()) {
                    int countPoolDataList = poolDataList.size();
                    for (int j = 0; j < countPoolDataList; j++) {
                        PoolData poolData = poolDataList.get(j);
                        String poolTitle = poolData.getPool().getPoolTitle();
                        int poolID = poolData.getPool().getId();

                        if ("失信被执行人信息".equals(poolTitle)) {
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setPoolTitle(poolTitle);//设置数据分组名称
                            detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setPoolId(poolID);//设置数据项id
                            detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setCount(counttitleValues);//设置子表项数目
                            detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getLists().add(dataValue);
                                }
                            }


                        } else if ("自然人严重失信黑名单".equals(poolTitle)) {
                            detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setPoolTitle(poolTitle);
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setCount(counttitleValues);
                            detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setPoolId(poolID);
                            detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();

                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getLists().add(dataValue);
                                }
                            }

                        } else if ("个人行政处罚信息".equals(poolTitle)) {

                            detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setPoolTitle(poolTitle);
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setCount(counttitleValues);
                            detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setPoolId(poolID);
                            detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();

                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getLists().add(dataValue);
                                }
                            }

                        } else if ("商业欠费（违约）信息".equals(poolTitle)) {

                            detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setPoolTitle(poolTitle);
                            int counttitleValues = poolData.getTitleValues().size();
                            detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setCount(counttitleValues);
                            detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setPoolId(poolID);
                            detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().setDataConfirmed(poolData.getDataConfirmed());

                            for (int m = 0; m < counttitleValues; m++) {

                                TitleValues titleValues = poolData.getTitleValues().get(m);
                                int dataArraySize = titleValues.getDataArray().size();


                                for (int n = 0; n < dataArraySize; n++) {

                                    DataArray ld = titleValues.getDataArray().get(n);
                                    DataValue dataValue = new DataValue();
                                    dataValue.setName(ld.getTitle());//key
                                    dataValue.setValue(ld.getValue());
                                    dataValue.setFieldId(ld.getFieldId());

                                    detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getLists().add(dataValue);
                                }
                            }

                        }
                    }
                }


            } else if ("其他信息".equals(titleGroup)) {

                // Only the group title and id are recorded for this group; its pools are never
                // read, so no entries reach this section.
                detailInfo.getOtherInfo().setGroupTitle(titleGroup);
                if (detailInfo.getOtherInfo() != null) {
                    detailInfo.getOtherInfo().setGroupID(groupId);
                }

                if (poolDataList != null && poolDataList.isEmpty()) {
                }
            }
        }

        // Sections whose groups were absent from the input are returned in whatever state
        // CreditInfo created them, with no title, id or entries set here.
        return detailInfo;
    }


}
