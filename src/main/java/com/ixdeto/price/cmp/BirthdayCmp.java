/*
 * Applies the member level's birthday discount to items that opt into it, and only for members
 * flagged as having a birthday. Per-level caps come from price.properties, which is loaded once
 * into PRICE_PROPERTIES and also read by PrsServer for its port. One cap limits how many items are
 * discounted and the other limits the total saving.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsMemberLevelEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsMemberVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.Properties;

/**
 * The birthday discount of the member's level, within the level's limits from price.properties:
 * the number of items discounted and the total saving (missing or 0 = no limit).
 */
public class BirthdayCmp implements PrsCmp {

    /**
     * Loaded at class initialization. An I/O error then surfaces as ExceptionInInitializerError,
     * and a missing file leaves the properties empty, so every limit is 0.
     */
    public static final Properties PRICE_PROPERTIES = loadProperties();

    @Override
    public void execute(PrsCalContext context) {
        PrsMemberVO member = context.getRequest().getMember();
        if (member == null || !Boolean.TRUE.equals(member.getBirthday())) {
            return;
        }
        PrsMemberLevelEnum level = context.getMemberLevel();
        int countLimit = Integer.parseInt(PRICE_PROPERTIES.getProperty(PrsConstant.BIRTHDAY_SPV_LIMIT_COUNT_PREFX + level.getCode(), "0"));
        BigDecimal amountLimit = new BigDecimal(PRICE_PROPERTIES.getProperty(PrsConstant.BIRTHDAY_SPV_TOTAL_SAVED_AMOUNT_LIMIT_PREFX + level.getCode(), "0"));
        // The limits are reported even when the level's discount is 1 or more and nothing gets
        // discounted.
        context.getResult().setBirthDaySpvCountLimit(countLimit);
        context.getResult().setBirthDaySpvTotalSavedAmountLimit(amountLimit);
        BigDecimal discount = level.getBirthdayDiscount();
        if (discount.compareTo(BigDecimal.ONE) >= 0) {
            return;
        }
        int discounted = 0;
        BigDecimal saved = BigDecimal.ZERO;
        for (PrsProductPricePackResultVO item : context.getItems()) {
            if (!Boolean.TRUE.equals(item.getUseBirthdayDiscount())) {
                continue;
            }
            BigDecimal price = PrsCalContext.round(item.getSpvPrice().multiply(discount));
            // The saving covers the whole line and uses the unit price before lowering. A unit of
            // 50.00 at 0.8 becomes 40.00, and 3 units save 30.00.
            BigDecimal saving = item.getSpvPrice().subtract(price).multiply(BigDecimal.valueOf(item.getCount()));
            // The count limit counts items, not units. An item over either limit is skipped
            // without ending the loop: with an amount limit of 50, savings of 30, 40 and 15 apply
            // the first and third, for 45.
            if ((countLimit > 0 && discounted + 1 > countLimit)
                    || (amountLimit.signum() > 0 && saved.add(saving).compareTo(amountLimit) > 0)) {
                continue;
            }
            context.lowerPrice(item, price, PrsPriceTypeEnum.BIRTHDAY, null, null, null);
            discounted++;
            saved = saved.add(saving);
        }
    }

    private static Properties loadProperties() {
        Properties properties = new Properties();
        try (InputStream in = BirthdayCmp.class.getResourceAsStream("/price.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
