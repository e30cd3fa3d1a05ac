/*
 * Request body for ordering a member card, a coupon package or both. It carries ids, the
 * combination type, the buy type, the purchase mode, prices and the list of red packets, with
 * plain getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageChildParams;

import java.util.List;

public class MemberCouponPackageOrderRequestParams {
	/**
	 * Every field uses a boxed type, so an unset value stays null rather than 0. Unboxing a getter
	 * result into a primitive throws NullPointerException when that value is null.
	 */
	private Long couponGroupId;//优惠券包id
	private Long memberCityId;//会员城市配置id
	private Long addressConfigId;
	/**
	 * 组合类型  1.仅会员卡 2.仅特惠包 3.会员卡+特惠包
	 */
	private Integer memberCombinedType;
	/**
	 * 会员购买类型 0:不自动续费；1：自动续费
	 */
	private Integer memberBuyType;
	/**
	 * 购买方式：1 正常购买，2 会员开卡购买
	 */
	private Integer purchaseMode;
	/**
	 * 特惠包售卖价格
	 */
	private Double buyPrice;
	/**
	 * 自动续费首月价格
	 */
	private Double firstMonthPrice;
	/**
	 * 红包list
	 */
	private List<ReceiveCouponPackageChildParams> redPacketList;

	public Long getAddressConfigId() {
		return addressConfigId;
	}

	public Double getBuyPrice() {
		return buyPrice;
	}

	public Long getCouponGroupId() {
		return couponGroupId;
	}

	public Double getFirstMonthPrice() {
		return firstMonthPrice;
	}

	public Integer getMemberBuyType() {
		return memberBuyType;
	}

	public Long getMemberCityId() {
		return memberCityId;
	}

	public Integer getMemberCombinedType() {
		return memberCombinedType;
	}

	public Integer getPurchaseMode() {
		return purchaseMode;
	}

	public List<ReceiveCouponPackageChildParams> getRedPacketList() {
		return redPacketList;
	}

	public void setAddressConfigId(Long addressConfigId) {
		this.addressConfigId = addressConfigId;
	}

	public void setBuyPrice(Double buyPrice) {
		this.buyPrice = buyPrice;
	}

	public void setCouponGroupId(Long couponGroupId) {
		this.couponGroupId = couponGroupId;
	}

	public void setFirstMonthPrice(Double firstMonthPrice) {
		this.firstMonthPrice = firstMonthPrice;
	}

	public void setMemberBuyType(Integer memberBuyType) {
		this.memberBuyType = memberBuyType;
	}

	public void setMemberCityId(Long memberCityId) {
		this.memberCityId = memberCityId;
	}

	public void setMemberCombinedType(Integer memberCombinedType) {
		this.memberCombinedType = memberCombinedType;
	}

	public void setPurchaseMode(Integer purchaseMode) {
		this.purchaseMode = purchaseMode;
	}

	/**
	 * The list is stored as given, so later changes the caller makes to it show up in this
	 * request.
	 */
	public void setRedPacketList(List<ReceiveCouponPackageChildParams> redPacketList) {
		this.redPacketList = redPacketList;
	}
}
