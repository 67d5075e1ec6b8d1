/*
 * Holds the working state of one calculation, which the components of a chain read and change. The
 * constructor resolves the member level and mode, then creates one result item per request pack,
 * priced at its rounded sales price. Item-level components change prices through lowerPrice, which
 * appends to each item's step list. Order-level components add steps that getPayableAmount folds
 * in. As a result, each component sees only the changes made by the components that ran before it.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.ForbidMemberVipDiscountReasonEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsMemberLevelEnum;
import com.ixdeto.price.enums.PrsPriceCalModelTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCartSettleLabelVO;
import com.ixdeto.price.vo.PrsMemberVO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;
import com.ixdeto.price.vo.PrsSpvPriceStepVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * The state of one price calculation: the request, the member level and mode, one working item per
 * pack, the order-level steps and the result being built.
 */
public class PrsCalContext {

    private final PrsCalPackDto request;

    private final PrsMemberLevelEnum memberLevel;

    private final PrsPriceCalModelTypeEnum modelType;

    private final boolean pointDeduct;

    private final List<PrsProductPricePackResultVO> items = new ArrayList<>();

    /** Keyed by identity: the items' equals looks at spvId alone. */
    private final Map<PrsProductPricePackResultVO, PrsProductPackVO> packByItem = new IdentityHashMap<>();

    /**
     * The reverse of packByItem, filled alongside it in the constructor, so an order-level
     * component can go from a pack back to its working item.
     */
    private final Map<PrsProductPackVO, PrsProductPricePackResultVO> itemByPack = new IdentityHashMap<>();

    /**
     * Holds one reason per item; a later call replaces an earlier one.
     */
    private final Map<PrsProductPricePackResultVO, ForbidMemberVipDiscountReasonEnum> forbidReasons = new IdentityHashMap<>();

    private final List<PrsPriceStepVO> orderSteps = new ArrayList<>();

    private final PrsPacksPriceCalResultVO result = new PrsPacksPriceCalResultVO();

    public PrsCalContext(PrsCalPackDto request, boolean pointDeduct) {
        this.request = request;
        this.pointDeduct = pointDeduct;
        PrsMemberVO member = request.getMember();
        // With no member or no level the level falls back to NORMAL, while a level code that
        // matches no enum value is rejected.
        if (member == null || member.getMemberLevel() == null) {
            this.memberLevel = PrsMemberLevelEnum.NORMAL;
        } else {
            this.memberLevel = PrsMemberLevelEnum.getEnumByCode(member.getMemberLevel());
            if (this.memberLevel == null) {
                throw new PrsException(PrsErrorCodeEnum.MEMBER_LEVEL_ERROR, String.valueOf(member.getMemberLevel()));
            }
        }
        PrsPriceCalModelTypeEnum mode = request.getPriceCalModelType() == null ? null
                : PrsPriceCalModelTypeEnum.getById(request.getPriceCalModelType());
        // A missing or unknown mode id falls back to TYPE_ALL, which is also written to the
        // result.
        this.modelType = mode == null ? PrsPriceCalModelTypeEnum.TYPE_ALL : mode;
        // getPackList must not be null. An empty list leaves no items, and the payable amount
        // starts at 0.
        for (PrsProductPackVO pack : request.getPackList()) {
            PrsProductPricePackResultVO item = new PrsProductPricePackResultVO();
            // Spring's copyProperties copies each readable pack property to the same-named
            // writable item property before the price fields are set.
            BeanUtils.copyProperties(pack, item);
            BigDecimal unit = round(pack.getSalesPrice());
            // The unit price is rounded before it is multiplied: 10.50 times 3 gives 31.50, stored
            // as both the original and the current total.
            BigDecimal total = round(unit.multiply(BigDecimal.valueOf(pack.getCount())));
            item.setSpvOriginalPrice(unit);
            item.setSpvPrice(unit);
            item.setSpvTotalOriginalPrice(total);
            item.setSpvTotalPrice(total);
            item.setSpvPriceStepVOs(new ArrayList<PrsSpvPriceStepVO>());
            items.add(item);
            packByItem.put(item, pack);
            itemByPack.put(pack, item);
        }
        result.setCartSettleLabelList(new ArrayList<PrsCartSettleLabelVO>());
        result.setPriceCalModelType(modelType.getId());
    }

    public static BigDecimal round(BigDecimal amount) {
        return amount.setScale(PrsConstant.RETURN_PRECISION, RoundingMode.HALF_UP);
    }

    /**
     * Lowers the item's unit price to the given price (never below 0) and records the step, which
     * it returns.
     */
    public PrsSpvPriceStepVO lowerPrice(PrsProductPricePackResultVO item, BigDecimal price, PrsPriceTypeEnum priceType,
                           PrsDiscountTypeEnum discountType, Long extId, Integer points) {
        // A negative target price is raised to 0 before rounding.
        BigDecimal newPrice = round(price.max(BigDecimal.ZERO));
        BigDecimal count = BigDecimal.valueOf(item.getCount());
        // The saving is the old unit price minus the new one. Lowering 100.00 to 85.00 for 2 units
        // saves 15.00 each and 30.00 in all, leaving a total of 170.00.
        BigDecimal saved = item.getSpvPrice().subtract(newPrice);
        BigDecimal newTotal = newPrice.multiply(count);
        PrsSpvPriceStepVO step = new PrsSpvPriceStepVO(item.getSpvId(), item.getPackSpvId(), newPrice, newTotal,
                saved, saved.multiply(count), priceType, discountType, extId, item.getCount());
        if (points != null) {
            step.setPoints(points);
        }
        // Steps are appended in call order, so the list reads as the item's price history through
        // the chain.
        item.getSpvPriceStepVOs().add(step);
        item.setSpvPrice(newPrice);
        item.setSpvTotalPrice(round(newTotal));
        return step;
    }

    /**
     * The amount payable so far: the items' totals plus the price changes of the order steps.
     */
    public BigDecimal getPayableAmount() {
        // The amount is recomputed on every call from the current totals. It therefore reflects
        // every price change and order step made so far, but none added later in the chain.
        BigDecimal amount = BigDecimal.ZERO;
        for (PrsProductPricePackResultVO item : items) {
            amount = amount.add(item.getSpvTotalPrice());
        }
        for (PrsPriceStepVO step : orderSteps) {
            amount = amount.add(step.getPriceChange());
        }
        return amount;
    }

    public void addOrderStep(PrsPriceStepVO step) {
        orderSteps.add(step);
    }

    public void addLabel(PrsCartSettleLabelVO label) {
        result.getCartSettleLabelList().add(label);
    }

    public PrsCalPackDto getRequest() {
        return request;
    }

    public PrsMemberLevelEnum getMemberLevel() {
        return memberLevel;
    }

    public PrsPriceCalModelTypeEnum getModelType() {
        return modelType;
    }

    public boolean isPointDeduct() {
        return pointDeduct;
    }

    public List<PrsProductPricePackResultVO> getItems() {
        return items;
    }

    public PrsProductPackVO getPack(PrsProductPricePackResultVO item) {
        return packByItem.get(item);
    }

    public PrsProductPricePackResultVO getItem(PrsProductPackVO pack) {
        return itemByPack.get(pack);
    }

    public ForbidMemberVipDiscountReasonEnum getForbidReason(PrsProductPricePackResultVO item) {
        return forbidReasons.get(item);
    }

    public void setForbidReason(PrsProductPricePackResultVO item, ForbidMemberVipDiscountReasonEnum reason) {
        forbidReasons.put(item, reason);
    }

    public List<PrsPriceStepVO> getOrderSteps() {
        return orderSteps;
    }

    public PrsPacksPriceCalResultVO getResult() {
        return result;
    }
}
