/*
 * Adds no fields of its own to BaseDO; it only declares a serial version id.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

/**
 * 加购商品信息
 */
public class PrsAdditionalPackVO extends BaseDO {

	private static final long serialVersionUID = 1L;

}
