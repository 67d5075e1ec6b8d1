/*
 * Two cart operations, each taking a SKU count and a productStockCmpTitle and allowed to throw any
 * exception; @Hotlink is applied to the whole interface.
 */
package com.ixdeto.price.service;

import com.ixdeto.hotlink.annotation.Hotlink;

@Hotlink
public interface PressureService {
	void pressureCartView(int skuCount, String productStockCmpTitle) throws Exception;

	void pressureCart(int skuCount, String productStockCmpTitle) throws Exception;
}
