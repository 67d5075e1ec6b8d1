/*
 * Plain data holder that pairs an attribute (its id, group name, name and combined flag) with one
 * of its values (value id and text). It has no logic of its own beyond getters and setters;
 * anything else comes from BaseDO.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

public class PrsAttributeValuePairVO extends BaseDO {
	
	private static final long serialVersionUID = 1L;

	private Long attrId;
	private String groupName;
    private String attrName;
    /**
     * Boxed Boolean, so besides true and false it can be null, and getCombined returns it
     * unchanged.
     */
    private Boolean combined;
    
    private Long attrValueId;
    private String value;

	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public Boolean getCombined() {
		return combined;
	}

	public void setCombined(Boolean combined) {
		this.combined = combined;
	}

	public Long getAttrValueId() {
		return attrValueId;
	}

	public void setAttrValueId(Long attrValueId) {
		this.attrValueId = attrValueId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
