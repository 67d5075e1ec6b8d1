/*
 * Carries a gift card's number, its balance and the amount to take from it, through plain getters
 * and setters that do no checks.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;

/**
 * A gift card offered for payment.
 */
public class PrsGiftCardVO extends BaseDO {

	private static final long serialVersionUID = 1L;

	//卡号
	private String cardNo;

	//余额
	private BigDecimal balance;

	//使用金额
	private BigDecimal useAmount;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(BigDecimal useAmount) {
		this.useAmount = useAmount;
	}

}
