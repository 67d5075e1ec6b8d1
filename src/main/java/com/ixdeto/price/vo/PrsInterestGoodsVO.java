/*
 * Adds no fields of its own to BaseDO; it only declares a serial version id.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

/**
 * 相关商品信息
 */
public class PrsInterestGoodsVO extends BaseDO {

	private static final long serialVersionUID = 1L;

}
