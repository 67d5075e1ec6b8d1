/*
 * Carries the member's level, type code and birthday flag into a price calculation, with plain
 * accessors.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

/**
 * The member a price is calculated for.
 */
public class PrsMemberVO extends BaseDO {

	private static final long serialVersionUID = 1L;

	//会员等级
	private Integer memberLevel;

	//会员类型
	private String memberType;

	//是否在生日期间
	private Boolean birthday;

	/**
	 * In the server test, a level of 99 makes the cart view answer 400 with error code PRS00004.
	 */
	public Integer getMemberLevel() {
		return memberLevel;
	}

	public void setMemberLevel(Integer memberLevel) {
		this.memberLevel = memberLevel;
	}

	/**
	 * SpvCampaignCmp maps this code with PrsMemberTypeEnum.getEnumByCode; newbie prices apply only
	 * when it maps to FISH_MAN.
	 */
	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public Boolean getBirthday() {
		return birthday;
	}

	public void setBirthday(Boolean birthday) {
		this.birthday = birthday;
	}

}
