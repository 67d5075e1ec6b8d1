/*
 * Checks that the pressure service turns a pack count and a campaign title into one generated cart
 * and prices it through the cart-view or cart calculation. RecordingPriceService subclasses the
 * real price service: it still runs each calculation but keeps the name, request and result of the
 * latest cart call, so a test first runs a pressure method and then inspects what was recorded.
 * The rejection test also checks that bad input fails before any cart call is recorded.
 */
package com.ixdeto.price.service.impl;

import static com.ixdeto.price.service.impl.PrsTestData.assertAmount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsProductPackVO;

import org.junit.Test;

public class PressureServiceImplTest {

	/** Records the cart call that the pressure run makes, and its result. */
	private static class RecordingPriceService extends PrsPriceServiceImpl {
		/**
		 * Each recorded call overwrites these three fields, so only the latest call is kept; they
		 * stay null until a call is made, which the rejection test relies on.
		 */
		String call;
		PrsCalPackDto request;
		PrsPacksPriceCalResultVO result;

		@Override
		public PrsPacksPriceCalResultVO calculatePrs4CartView(PrsCalPackDto prsCalByCartDTO) {
			return record("calculatePrs4CartView", prsCalByCartDTO, super.calculatePrs4CartView(prsCalByCartDTO));
		}

		@Override
		public PrsPacksPriceCalResultVO calculatePrs4Cart(PrsCalPackDto prsCalPackDto) {
			return record("calculatePrs4Cart", prsCalPackDto, super.calculatePrs4Cart(prsCalPackDto));
		}

		/**
		 * Returns the result unchanged, so each override hands the real calculation's value back
		 * to the pressure service.
		 */
		private PrsPacksPriceCalResultVO record(String call, PrsCalPackDto request, PrsPacksPriceCalResultVO result) {
			this.call = call;
			this.request = request;
			this.result = result;
			return result;
		}
	}

	private final RecordingPriceService prices = new RecordingPriceService();

	/**
	 * The pressure service is built on the recording service, so its cart calls land in prices.
	 */
	private final PressureServiceImpl pressure = new PressureServiceImpl(prices);

	/**
	 * Expects the named call, skuCount packs whose first campaign carries the title, a final total
	 * of 90 per pack (3 packs give 270) and one result entry per pack.
	 */
	private void assertCart(String call, int skuCount, String title) {
		assertEquals(call, prices.call);
		assertEquals(skuCount, prices.request.getPackList().size());
		for (PrsProductPackVO pack : prices.request.getPackList()) {
			assertEquals(title, pack.getCampaignList().get(0).getTitle());
		}
		assertAmount(String.valueOf(90 * skuCount), prices.result.getFinalTotalPrice());
		assertEquals(skuCount, prices.result.getPrsProductPricePackResultVO().size());
	}

	@Test
	public void pressureCartViewPricesACartOfSkuCountPacks() throws Exception {
		pressure.pressureCartView(3, "flash sale");
		assertCart("calculatePrs4CartView", 3, "flash sale");
	}

	@Test
	public void pressureCartPricesACartOfSkuCountPacks() throws Exception {
		pressure.pressureCart(5, "stock campaign");
		assertCart("calculatePrs4Cart", 5, "stock campaign");
	}

	@Test
	public void aSkuCountUnderOneOrABlankTitleIsRejected() throws Exception {
		// Each row is {skuCount, title}: a zero count, a whitespace-only title and a null title
		// must each raise CMP_PARAM_ERROR.
		for (Object[] bad : new Object[][] {{0, "title"}, {3, " "}, {3, null}}) {
			try {
				pressure.pressureCart((Integer) bad[0], (String) bad[1]);
				fail("expected CMP_PARAM_ERROR");
			} catch (PrsException e) {
				assertEquals(PrsErrorCodeEnum.CMP_PARAM_ERROR.getErrorCode(), e.getErrorCode());
			}
		}
		// No cart call was recorded, so the input is checked before any pricing runs.
		assertNull(prices.call);
	}
}
