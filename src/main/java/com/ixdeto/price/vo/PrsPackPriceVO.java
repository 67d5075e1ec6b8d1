/*
 * One SPV line of a package: the quantity, plus the unit price before and after calculation.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;

public class PrsPackPriceVO extends BaseDO {
	private static final long serialVersionUID = 1L;

	//SpvID
	private Long spvId;
	
	//包裹单品数量
	private Integer count;
	
	//原始SPV单价
	private BigDecimal originalSpvPrice;
	
	//最终SPV单价
	private BigDecimal finalSpvPrice;

	/**
	 * Declaring this constructor removes Java's implicit no-arg one, so every instance is built
	 * with these four values; nothing here rejects null for any of them.
	 */
	public PrsPackPriceVO(Long spvId, Integer count,
			BigDecimal originalSpvPrice, BigDecimal finalSpvPrice) {
		super();
		this.spvId = spvId;
		this.count = count;
		this.originalSpvPrice = originalSpvPrice;
		this.finalSpvPrice = finalSpvPrice;
	}

	public Long getSpvId() {
		return spvId;
	}

	public void setSpvId(Long spvId) {
		this.spvId = spvId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public BigDecimal getOriginalSpvPrice() {
		return originalSpvPrice;
	}

	public void setOriginalSpvPrice(BigDecimal originalSpvPrice) {
		this.originalSpvPrice = originalSpvPrice;
	}

	public BigDecimal getFinalSpvPrice() {
		return finalSpvPrice;
	}

	public void setFinalSpvPrice(BigDecimal finalSpvPrice) {
		this.finalSpvPrice = finalSpvPrice;
	}
}
