/*
 * Turns a CreditInfo record into parallel lists for two linked spinners: five top-level group
 * titles with their group IDs, and for each group a list of pool titles with pool IDs at matching
 * positions. init fills all four lists in one fixed group order, and the two lookup methods rely
 * on that alignment, turning a chosen title into its index and reading the ID at the same index.
 * Missing titles become empty strings and missing IDs become 0, so every slot still exists and
 * indexes stay aligned.
 */
package com.seltador.andclient.ui.appeal.bean;

import com.seltador.andclient.bean.creditinfobean.CreditInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppealSpinnerBean {
	CreditInfo infos=null;
	
	//一级标题加载名录
	List<String> nameSpinnerListInfo=new ArrayList<String>();
	//二级标题加载名录
	List<List<String>> nameSpinnerListType=new ArrayList<List<String>>();
	//一级编号加载名录
	List<Integer> valueSpinnerListInfo=new ArrayList<Integer>();
	//二级编号加载名录
	List<List<Integer>> valueSpinnerListType=new ArrayList<List<Integer>>();
	
	/**
	 * Fills the lists at once from info; a null info leaves all four lists empty, since init
	 * returns early.
	 */
	public AppealSpinnerBean(CreditInfo info){
		super();
		this.init(info);
		
		
	}

	/**
	 * Leaves all four lists empty; call init or the setters before either lookup, which otherwise
	 * index into an empty list and throw.
	 */
	public AppealSpinnerBean() {
		
	}
	
	//根据标题找编号
	public int getGroupIDByTitle(String title){

		// Takes the position of title among the group titles and reads the group ID at that
		// position; an unknown title gives index -1 and get throws IndexOutOfBoundsException, and
		// with duplicate titles (such as several empty ones) the first match wins.
		return getValueSpinnerListInfo().get(getNameSpinnerListInfo().indexOf(title));
	}
	
	//根据二级标题找编号
	public int getPoolIDByErJiTitle(String groupTitle,String poolTitle){
		// Finds groupTitle's index, then poolTitle's index inside that group's pool titles, and
		// reads the pool ID at both positions; e.g. the third group with its third pool title
		// yields valueSpinnerListType.get(2).get(2), the SYQF pool ID. Either title not found
		// gives -1 and throws IndexOutOfBoundsException.
		return getValueSpinnerListType().get(getNameSpinnerListInfo().indexOf(groupTitle)).get(getNameSpinnerListType().get(getNameSpinnerListInfo().indexOf(groupTitle)).indexOf(poolTitle));
	}
	
	public List<String> getNameSpinnerListInfo() {
		return nameSpinnerListInfo;
	}

	/**
	 * The setters replace a list outright; the lookups assume each name list and its value list
	 * keep the same shape, so replacements must stay parallel.
	 */
	public void setNameSpinnerListInfo(List<String> nameSpinnerListInfo) {
		this.nameSpinnerListInfo = nameSpinnerListInfo;
	}

	public List<List<String>> getNameSpinnerListType() {
		return nameSpinnerListType;
	}

	public void setNameSpinnerListType(List<List<String>> nameSpinnerListType) {
		this.nameSpinnerListType = nameSpinnerListType;
	}

	public List<Integer> getValueSpinnerListInfo() {
		return valueSpinnerListInfo;
	}

	public void setValueSpinnerListInfo(List<Integer> valueSpinnerListInfo) {
		this.valueSpinnerListInfo = valueSpinnerListInfo;
	}

	public List<List<Integer>> getValueSpinnerListType() {
		return valueSpinnerListType;
	}

	public void setValueSpinnerListType(List<List<Integer>> valueSpinnerListType) {
		this.valueSpinnerListType = valueSpinnerListType;
	}



	/**
	 * Appends rather than clears, so a second call adds five more groups whose lookups still
	 * resolve to the first matching entries. The group order here (base, important job, dishonest,
	 * honor, other) is repeated for the IDs below and must stay the same.
	 */
	public void init(CreditInfo info){
		if(info==null)
			return;
		infos=info;
		//BaseInfo 标题头

		//基本信息
		if(info.getBaseInfo()!=null&&info.getBaseInfo().getGroupTitle()!=null&&info.getBaseInfo().getGroupTitle().length()>0){
			// A group that is null or has a null or blank title still gets an empty slot, so later
			// groups keep their index.
			nameSpinnerListInfo.add(info.getBaseInfo().getGroupTitle());
		}
		else 
			nameSpinnerListInfo.add("");
		//重要职务
		if(info.getImportantJobInfo()!=null&&info.getImportantJobInfo().getGroupTitle()!=null&&info.getImportantJobInfo().getGroupTitle().length()>0){
			nameSpinnerListInfo.add(info.getImportantJobInfo().getGroupTitle());
		}
		else
			nameSpinnerListInfo.add("");
		//不良信息
		if(info.getDishonisteInfoInfo()!=null&&info.getDishonisteInfoInfo().getGroupTitle()!=null&&info.getDishonisteInfoInfo().getGroupTitle().length()>0){
			nameSpinnerListInfo.add(info.getDishonisteInfoInfo().getGroupTitle());
		}
		else
			nameSpinnerListInfo.add("");
		//信用承诺
		if(info.getHonorInfo()!=null&&info.getHonorInfo().getGroupTitle()!=null&&info.getHonorInfo().getGroupTitle().length()>0){
			nameSpinnerListInfo.add(info.getHonorInfo().getGroupTitle());
			}
		else
			nameSpinnerListInfo.add("");
		//其他信息
		if(info.getOtherInfo()!=null&&info.getOtherInfo().getGroupTitle()!=null&&info.getOtherInfo().getGroupTitle().length()>0){
			nameSpinnerListInfo.add(info.getOtherInfo().getGroupTitle());
			}
		else
			nameSpinnerListInfo.add("");
		
		//二级标题头//
		List<String>listType=new ArrayList<String>();
		//基本信息
		if(!info.getBaseInfo().isEmpty()){
			//真实姓名
			if(info.getBaseInfo().getNaturalInfo()!=null){
				listType.add(info.getBaseInfo().getNaturalInfo().getPoolTitle());			
			}
			else
				listType.add("");
			//学历信息
			if(info.getBaseInfo().getEducationInfo()!=null){
				listType.add(info.getBaseInfo().getEducationInfo().getPoolTitle());
			}
			else
				listType.add("");
		}
		else
			listType.add("");
		
		// An empty base group still contributes one empty entry, so each group's pool list has at
		// least one item; a non-empty one has two, natural then education.
		nameSpinnerListType.add(listType);
		
		List<String> listType2=new ArrayList<String>();
		//重要信息
		if(!info.getImportantJobInfo().isEmpty()){
			listType2.add(info.getImportantJobInfo().getPoolTitle());
		}	
		else
			listType2.add("");
		nameSpinnerListType.add(listType2);
		
		// A non-empty dishonest group gives four pools in this order: GRXZCF, SXBZXR, SYQF,
		// ZRRYZSXHMD; the ID list below follows the same order.
		List<String> listType3=new ArrayList<String>();
		//不良信息
		if(!info.getDishonisteInfoInfo().isEmpty()){
			//个人行政处罚信息表 黑名单
			if(info.getDishonisteInfoInfo().getDisonistGRXZCFInfo()!=null){
				listType3.add(info.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle());
			}
			else
				listType3.add("");
			//失信被执行人
			if(info.getDishonisteInfoInfo().getDisonistSXBZXRInfo()!=null){
				listType3.add(info.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle());
			}
			else
				listType3.add("");
			if(info.getDishonisteInfoInfo().getDisonistSYQFInfo()!=null){
				listType3.add(info.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle());
			}
			else
				listType3.add("");
			//自然人受限或黑名单表
			if(info.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo()!=null){
				listType3.add(info.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle());
			}
			else
				listType3.add("");
			}
		else
			listType3.add("");
		nameSpinnerListType.add(listType3);
		
		List<String> listType4=new ArrayList<String>();
		//信用承诺
		if(!info.getHonorInfo().isEmpty()){
			//红名单表
			if(info.getHonorInfo().getHonorRedMDInfo()!=null){
				listType4.add(info.getHonorInfo().getHonorRedMDInfo().getPoolTitle());
			}
			else
				listType4.add("");
			//其它荣誉信息
			if(info.getHonorInfo().getHonorOtherInfo()!=null){
				listType4.add(info.getHonorInfo().getHonorOtherInfo().getPoolTitle());
			}
			else
				listType4.add("");
		}
		else
			listType4.add("");
		nameSpinnerListType.add(listType4);

		
		// The other-info group takes no pools from the record, only a single empty placeholder,
		// matched by a single 0 ID below.
		List<String> listType5=new ArrayList<String>();
		listType5.add("");
		nameSpinnerListType.add(listType5);
		// a pool missing from the record has no title: empty like the other missing ones (null breaks the spinner)
		for (List<String> titles : nameSpinnerListType)
			Collections.replaceAll(titles, null, "");
		

		
		//////以上已经全部加载完////
		//GroupID编号
		valueSpinnerListInfo.add(info.getBaseInfo().getGroupID());
		// Group IDs go in at the same indexes as the titles above; the honor group's ID comes from
		// getGroopId.
		valueSpinnerListInfo.add(info.getImportantJobInfo().getGroupID());
		valueSpinnerListInfo.add(info.getDishonisteInfoInfo().getGroupID());
		valueSpinnerListInfo.add(info.getHonorInfo().getGroopId());
		valueSpinnerListInfo.add(info.getOtherInfo().getGroupID());
		
		//基本信息
		List<Integer> listTypeName=new ArrayList<Integer>();
		// Each branch mirrors its title branch above slot for slot, using 0 where the title used
		// an empty string, so a pool's title and ID share one index.
		if(!info.getBaseInfo().isEmpty()){
			//真实姓名
			if(info.getBaseInfo().getNaturalInfo()!=null){
				listTypeName.add(info.getBaseInfo().getNaturalInfo().getPoolId());			
			}
			else
				listTypeName.add(0);

			if(info.getBaseInfo().getEducationInfo()!=null){
				listTypeName.add(info.getBaseInfo().getEducationInfo().getPoolID());
			}
			else
				listTypeName.add(0);
		}
		else
			listTypeName.add(0);
		
		valueSpinnerListType.add(listTypeName);

		List<Integer> listTypeName1=new ArrayList<Integer>();
		//重要信息
		if(!info.getImportantJobInfo().isEmpty()){
			listTypeName1.add(info.getImportantJobInfo().getPoolID());
		}	
		else
			listTypeName1.add(0);
		valueSpinnerListType.add(listTypeName1);
		
		List<Integer> listTypeName3=new ArrayList<Integer>();
		//不良信息
		if(!info.getDishonisteInfoInfo().isEmpty()){
			//个人行政处罚信息表 黑名单
			if(info.getDishonisteInfoInfo().getDisonistGRXZCFInfo()!=null){
				listTypeName3.add(info.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolId());
			}
			else
				listTypeName3.add(0);
			//失信被执行人
			if(info.getDishonisteInfoInfo().getDisonistSXBZXRInfo()!=null){
				listTypeName3.add(info.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolId());
			}
			else
				listTypeName3.add(0);
			if(info.getDishonisteInfoInfo().getDisonistSYQFInfo()!=null){
				listTypeName3.add(info.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolId());
			}
			else
				listTypeName3.add(0);
			//自然人受限或黑名单表
			if(info.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo()!=null){
				listTypeName3.add(info.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolId());
			}
			else
				listTypeName3.add(0);
			}
		else
			listTypeName3.add(0);
		valueSpinnerListType.add(listTypeName3);
		
		List<Integer> listTypeName4=new ArrayList<Integer>();
		//信用承诺
		if(!info.getHonorInfo().isEmpty()){
			//红名单表
			if(info.getHonorInfo().getHonorRedMDInfo()!=null){
				listTypeName4.add(info.getHonorInfo().getHonorRedMDInfo().getPoolId());
			}
			else
				listTypeName4.add(0);
			//其它荣誉信息
			if(info.getHonorInfo().getHonorOtherInfo()!=null){
				listTypeName4.add(info.getHonorInfo().getHonorOtherInfo().getPoolId());
			}
			else
				listTypeName4.add(0);
		}
		else
			listTypeName4.add(0);
		valueSpinnerListType.add(listTypeName4);

		List<Integer> listTypeName5=new ArrayList<Integer>();
		//其他信息
		listTypeName5.add(0);
		// Closes the other-info group with a single 0, the ID for its single empty title, giving
		// five ID lists to match the five title lists.
		valueSpinnerListType.add(listTypeName5);
		
	}
	

}
