/*
 * Represents one shop's cart: a tip container, a price summary bean, a list of goods-line beans,
 * the gap to the minimum order, packing charges, change flags, benefit number, notice,
 * minimum-send amounts, make-up tip settings, text tips and a red-packet flag. It is Parcelable.
 * writeToParcel and the Parcel constructor move 17 fields in one order. The nested beans are
 * written and rebuilt through their own parcel support.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopCartItemBean extends BaseParcelableBean {

	/**
	 * 购物车提示信息
	 */
	private ShopCartAddTipContainerBean cartTipDTO;
	/**
	 * 购物车金额汇总信息
	 */
	private ShopCartCountInfoBean countInfo;
	/**
	 * 差距多少达到起送金额
	 */
	private int gap;
	/**
	 * 商家id
	 */
	private long shopId;
	/**
	 * 合单打包费
	 */
	private int packingCharges;
	/**
	 * 最小购买量是否变化
	 */
	private boolean isBuyLimitMinChange;
	/**
	 * 商品标签超新增限制标识
	 */
	private boolean isTagLimitChange;
	/**
	 * Parceled as a plain string with writeString and readString.
	 */
	private String benefitNo;

	/**
	 * 拆/合单弹窗提示内容
	 */
	private ShopCartTipValueBean notice;
	/**
	 * Rebuilt on unparceling with ShopCartGoodItemBean.CREATOR, so that bean's own field order
	 * governs the nested data.
	 */
	private List<ShopCartGoodItemBean> items;
	private int startSendMoneyBaseOnOrg;
	private int startSendMoney;
	private boolean showButtonMakeUpTip;
	private int orderMakeUpProductSizeThreshold;
	private String discountDetailsTips;
	private String toastContent;
	private int hasUseRedPacket;

	public int getPackingCharges() {
		return packingCharges;
	}

	public List<ShopCartGoodItemBean> getItems() {
		return items;
	}

	public long getShopId() {
		return shopId;
	}

	public ShopCartCountInfoBean getCountInfo() {
		return countInfo;
	}

	public boolean isBuyLimitMinChange() {
		return isBuyLimitMinChange;
	}

	public String getBenefitNo() {
		return benefitNo;
	}


	public ShopCartTipValueBean getNotice() {
		return notice;
	}

	public ShopCartAddTipContainerBean getCartTipDTO() {
		return cartTipDTO;
	}

	public void setCartTipDTO(ShopCartAddTipContainerBean cartTipDTO) {
		this.cartTipDTO = cartTipDTO;
	}

	public boolean isTagLimitChange() {
		return isTagLimitChange;
	}

	/**
	 * Writes the isBuyLimitMinChange field. The setter drops the "is" prefix, while the getter
	 * keeps it.
	 */
	public void setBuyLimitMinChange(boolean buyLimitMinChange) {
		isBuyLimitMinChange = buyLimitMinChange;
	}

	public void setTagLimitChange(boolean tagLimitChange) {
		isTagLimitChange = tagLimitChange;
	}

	public void setBenefitNo(String benefitNo) {
		this.benefitNo = benefitNo;
	}

	public int getStartSendMoney() {
		return startSendMoney;
	}

	public boolean isShowButtonMakeUpTip() {
		return showButtonMakeUpTip;
	}

	public int getOrderMakeUpProductSizeThreshold() {
		return orderMakeUpProductSizeThreshold;
	}

	public int getStartSendMoneyBaseOnOrg() {
		return startSendMoneyBaseOnOrg;
	}

	public void setStartSendMoneyBaseOnOrg(int startSendMoneyBaseOnOrg) {
		this.startSendMoneyBaseOnOrg = startSendMoneyBaseOnOrg;
	}

	public void setStartSendMoney(int startSendMoney) {
		this.startSendMoney = startSendMoney;
	}

	public void setShowButtonMakeUpTip(boolean showButtonMakeUpTip) {
		this.showButtonMakeUpTip = showButtonMakeUpTip;
	}

	public void setOrderMakeUpProductSizeThreshold(int orderMakeUpProductSizeThreshold) {
		this.orderMakeUpProductSizeThreshold = orderMakeUpProductSizeThreshold;
	}

	public int getGap() {
		return gap;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public void setPackingCharges(int packingCharges) {
		this.packingCharges = packingCharges;
	}

	public void setItems(List<ShopCartGoodItemBean> items) {
		this.items = items;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setCountInfo(ShopCartCountInfoBean countInfo) {
		this.countInfo = countInfo;
	}

	/**
	 * The argument named bottomTip is stored in notice and returned by getNotice.
	 */
	public void setNotice(ShopCartTipValueBean bottomTip) {
		notice = bottomTip;
	}

	public String getDiscountDetailsTips() {
		return discountDetailsTips;
	}

	public void setDiscountDetailsTips(String discountDetailsTips) {
		this.discountDetailsTips = discountDetailsTips;
	}

	public String getToastContent() {
		return toastContent;
	}

	public void setToastContent(String toastContent) {
		this.toastContent = toastContent;
	}

	public int getHasUseRedPacket() {
		return hasUseRedPacket;
	}

	public void setHasUseRedPacket(int hasUseRedPacket) {
		this.hasUseRedPacket = hasUseRedPacket;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order of the Parcel constructor. The three nested beans
	 * go through writeParcelable, so each may be null. items goes through writeTypedList.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.cartTipDTO, i);
		parcel.writeParcelable(this.countInfo, i);
		parcel.writeInt(this.gap);
		parcel.writeLong(this.shopId);
		parcel.writeInt(this.packingCharges);
		parcel.writeTypedList(this.items);
		// The three booleans are written as bytes, 1 for true and 0 for false, and read back as
		// byte != 0.
		parcel.writeByte(this.isBuyLimitMinChange ? (byte) 1 : (byte) 0);
		parcel.writeByte(this.isTagLimitChange ? (byte) 1 : (byte) 0);
		parcel.writeString(this.benefitNo);
		parcel.writeParcelable(this.notice, i);
		parcel.writeInt(this.startSendMoneyBaseOnOrg);
		parcel.writeInt(this.startSendMoney);
		parcel.writeByte(this.showButtonMakeUpTip ? (byte) 1 : (byte) 0);
		parcel.writeInt(this.orderMakeUpProductSizeThreshold);
		parcel.writeString(this.discountDetailsTips);
		parcel.writeString(this.toastContent);
		parcel.writeInt(this.hasUseRedPacket);
	}

	/**
	 * Leaves every number at 0, every boolean false and every reference null until setters fill
	 * them.
	 */
	public ShopCartItemBean() {
	}

	/**
	 * Each nested parcelable is read with its own class's loader, in the same order writeToParcel
	 * wrote it.
	 */
	protected ShopCartItemBean(Parcel in) {
		this.cartTipDTO = in.readParcelable(ShopCartAddTipContainerBean.class.getClassLoader());
		this.countInfo = in.readParcelable(ShopCartCountInfoBean.class.getClassLoader());
		this.gap = in.readInt();
		this.shopId = in.readLong();
		this.packingCharges = in.readInt();
		// createTypedArrayList returns a new list built with ShopCartGoodItemBean.CREATOR for each
		// entry.
		this.items = in.createTypedArrayList(ShopCartGoodItemBean.CREATOR);
		this.isBuyLimitMinChange = in.readByte() != 0;
		this.isTagLimitChange = in.readByte() != 0;
		this.benefitNo = in.readString();
		this.notice = in.readParcelable(ShopCartTipValueBean.class.getClassLoader());
		this.startSendMoneyBaseOnOrg = in.readInt();
		this.startSendMoney = in.readInt();
		this.showButtonMakeUpTip = in.readByte() != 0;
		this.orderMakeUpProductSizeThreshold = in.readInt();
		this.discountDetailsTips = in.readString();
		this.toastContent = in.readString();
		this.hasUseRedPacket = in.readInt();
	}

	/**
	 * Android finds this public static field by name when it rebuilds the bean. newArray only
	 * allocates the array and leaves each slot null.
	 */
	public static final Parcelable.Creator<ShopCartItemBean> CREATOR = new Parcelable.Creator<ShopCartItemBean>() {
		@Override
		public ShopCartItemBean createFromParcel(Parcel source) {
			return new ShopCartItemBean(source);
		}

		@Override
		public ShopCartItemBean[] newArray(int size) {
			return new ShopCartItemBean[size];
		}
	};
}
