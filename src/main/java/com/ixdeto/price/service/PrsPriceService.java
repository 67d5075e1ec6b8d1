package com.ixdeto.price.service;

import com.ixdeto.hotlink.annotation.Hotlink;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCalcProductDTO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsProductPriceResultVO;

import java.util.Map;

public interface PrsPriceService {
	
	/**
	 * 计算产品列表价格
	 * @param prsCalByProductDTO 产品列表
	 * @return 产品Id与价格映射map
	 */
	@Hotlink
	public Map<Long,PrsProductPriceResultVO> calculatePrs4ProductList(PrsCalcProductDTO prsCalByProductDTO);
	
	/**
	 * 计算产品列表价格 iPos端
	 * @param prsCalByProductDTO 产品列表
	 * @return 产品Id与价格映射map
	 */
	@Hotlink
	public Map<Long,PrsProductPriceResultVO> calculatePrs4ProductListIpos(PrsCalcProductDTO prsCalByProductDTO);
	
	/**
	 * 计算产品详情上显示的最终价格
	 * @param prsCalByProductDTO 产品信息
	 * @return
	 */
	@Hotlink
	public PrsProductPriceResultVO calculatePrs4ProductDetail(PrsCalcProductDTO prsCalByProductDTO);
	
	/**
	 * 购物车试算
	 * @param prsCalByCartDTO
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4CartView(PrsCalPackDto prsCalByCartDTO);
	
	/**
	 * 购物车加购
	 * @param prsCalPackDto
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4Cart(PrsCalPackDto prsCalPackDto);
	
	/**
	 * 购物车跳到预览页进行价格试算
	 * @param prsCalByCartDTO 购物车参数
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4CartPreview(PrsCalPackDto prsCalByCartDTO);
	
	/**
	 * 预览页价格试算
	 * @param prsCalByCartDTO 购物车参数
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4PreviewOrder(PrsCalPackDto prsCalByCartDTO);
	
	/**
	 * 提交订单及支付前营销价格刷新
	 * @param prsCalPackDto
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4SubmitOrder(PrsCalPackDto prsCalPackDto);
	
	/**
	 * 订单换货试算
	 * @param prsCalPackDto
	 * @return
	 */
	public PrsPacksPriceCalResultVO calculatePrs4Exchange(PrsCalPackDto prsCalPackDto);

	/**
	 * 计算拼团商品详情页优惠
	 * @param prsCalByProductDTO
	 * @return
	 */
	@Hotlink
	PrsProductPriceResultVO calculatePrs4GroupBuyProductDetail(PrsCalcProductDTO prsCalByProductDTO);
	
	/**
	 * 计算拼团订单价格
	 * @param prsCalPackDto
	 * @return
	 */
	PrsPacksPriceCalResultVO calculatePrs4GroupBuy(PrsCalPackDto prsCalPackDto);
	
	/**
	 * 计算商品详情上的积分抵扣
	 * @param prsCalByProductDTO
	 * @return
	 */
	@Hotlink
	PrsProductPriceResultVO calculatePointDeduct4ProductDetail(PrsCalcProductDTO prsCalByProductDTO);
	
	/**
	 * 计算订单确认页上的积分抵扣
	 * @param prsCalPackDto
	 * @return
	 */
	@Hotlink
	PrsPacksPriceCalResultVO calculatePointDeduct4Preview(PrsCalPackDto prsCalPackDto);
	
	/**
	 * 计算订单提交上的积分抵扣
	 * @param prsCalPackDto
	 * @return
	 */
	PrsPacksPriceCalResultVO calculatePointDeduct4Submit(PrsCalPackDto prsCalPackDto);

	/**
	 * 新人赠品&福利commodity外露计算
	 * @param prsCalByProductDTO
	 * @return
	 */
	Map<Long, PrsProductPriceResultVO> calculatePrs4NewbieGiftList(PrsCalcProductDTO prsCalByProductDTO);

	/**
	 * 新人赠品&福利计算
	 * @param prsCalPackDto
	 * @return
	 */
	PrsPacksPriceCalResultVO calculatePrs4NewbieGiftSubmitOrder(PrsCalPackDto prsCalPackDto);

}
