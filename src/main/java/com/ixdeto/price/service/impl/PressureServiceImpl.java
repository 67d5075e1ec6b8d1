/*
 * Builds a synthetic cart and times one price service call on it. Both public methods go through
 * run, which differs only in the label logged and the service method passed in. Each pack is one
 * unit at 100.00 with its own single-product special-price campaign using a 0.90 fixed discount
 * factor and the given title. The log line carries the call name, skuCount, the result's final
 * total and the elapsed milliseconds.
 */
package com.ixdeto.price.service.impl;

import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsFactorTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.service.PressureService;
import com.ixdeto.price.service.PrsPriceService;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCampaignVO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsProductPackVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pressure runs: prices a cart of skuCount packs through the cart calls of the given service and
 * logs how long it took.
 */
public class PressureServiceImpl implements PressureService {

	private static final Logger log = LoggerFactory.getLogger(PressureServiceImpl.class);

	private final PrsPriceService prsPriceService;

	public PressureServiceImpl(PrsPriceService prsPriceService) {
		this.prsPriceService = prsPriceService;
	}

	@Override
	public void pressureCartView(int skuCount, String productStockCmpTitle) throws Exception {
		run("calculatePrs4CartView", skuCount, productStockCmpTitle, prsPriceService::calculatePrs4CartView);
	}

	@Override
	public void pressureCart(int skuCount, String productStockCmpTitle) throws Exception {
		run("calculatePrs4Cart", skuCount, productStockCmpTitle, prsPriceService::calculatePrs4Cart);
	}

	private void run(String call, int skuCount, String productStockCmpTitle,
			Function<PrsCalPackDto, PrsPacksPriceCalResultVO> calculation) {
		// Bad input fails with CMP_PARAM_ERROR before any cart is built; the message carries both
		// values.
		if (skuCount < 1 || StringUtils.isBlank(productStockCmpTitle)) {
			throw new PrsException(PrsErrorCodeEnum.CMP_PARAM_ERROR,
					"skuCount=" + skuCount + ", productStockCmpTitle=" + productStockCmpTitle);
		}
		PrsCalPackDto cart = buildCart(skuCount, productStockCmpTitle);
		// The clock starts after buildCart, so only the service call is timed, in wall-clock
		// milliseconds.
		long start = System.currentTimeMillis();
		PrsPacksPriceCalResultVO result = calculation.apply(cart);
		log.info("{} skuCount={} finalTotalPrice={} took {} ms", call, skuCount, result.getFinalTotalPrice(),
				System.currentTimeMillis() - start);
	}

	/**
	 * Index i from 1 to skuCount is reused as campaign id, spv id, product id and packSpvId text,
	 * so every pack and campaign is distinct. Example: skuCount 3 gives packSpvIds "1", "2" and
	 * "3".
	 */
	private static PrsCalPackDto buildCart(int skuCount, String productStockCmpTitle) {
		List<PrsProductPackVO> packs = new ArrayList<>();
		// A long counter lets i autobox to the Long ids the setters take.
		for (long i = 1; i <= skuCount; i++) {
			PrsCampaignVO campaign = new PrsCampaignVO();
			campaign.setId(i);
			campaign.setTitle(productStockCmpTitle);
			campaign.setDiscountType(PrsDiscountTypeEnum.SPECIAL_PRICE.getId());
			campaign.setFactorType(PrsFactorTypeEnum.FIXED_DISCOUNT.getId());
			campaign.setFactor(new BigDecimal("0.90"));
			campaign.setProductScope(PrsProductScopeEnum.SINGLE.getId());
			PrsProductPackVO pack = new PrsProductPackVO();
			pack.setSpvId(i);
			pack.setProductId(i);
			pack.setPackSpvId(String.valueOf(i));
			pack.setSalesPrice(new BigDecimal("100.00"));
			pack.setCount(1);
			pack.setCampaignList(Collections.singletonList(campaign));
			packs.add(pack);
		}
		PrsCalPackDto cart = new PrsCalPackDto();
		cart.setPackList(packs);
		return cart;
	}
}
