/*
 * Holds the server's reply to order submission. This covers the created order's id and number, the
 * amount to pay and the remaining payment time, the goods names, flags and a list about invalid or
 * short-stock goods, and popup text. ERROR_GOODS_INFO_CHANGED gives callers a code to compare
 * against. The bean can be passed through Parcel: writeToParcel writes the BaseDataBean part and
 * then nine fields in order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean;

import java.util.List;

/**
 * @description 提交订单后返回的结果Bean
 */
public class CheckoutResultBean extends BaseDataBean {

	/**
	 * 服务器特定错误码, 表示商品信息已更改
	 */
	public static final int ERROR_GOODS_INFO_CHANGED = 6105;

	/**
	 * 订单id
	 */
	private long orderId;

	/**
	 * 订单编号
	 */
	private String orderSn;

	/**
	 * 商品名列表
	 */
	private List<String> goodsNameList;

	/**
	 * 应付款金额
	 */
	private double payMoney;

	/**
	 * 支付剩余时间
	 */
	private long residuePayTime;

	/**
	 * 是否首次下单
	 */
	@JSONField(name = "isFirstOrder") private boolean firstOrder;

	/**
	 * 是否包含已经失效的错误商品
	 */
	@JSONField(name = "isContainErrorGoods") private boolean containErrorGoods;

	/**
	 * 缺货商品
	 */
	private List<ShortStockGoodsBean> shortStockGoods;

	/**
	 * 弹窗显示文案
	 */
	private String popUpShowText;

	/**
	 * Zero means there are no file descriptors in the parcelled data.
	 */
	@Override public int describeContents() {
		return 0;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public List<String> getGoodsNameList() {
		return goodsNameList;
	}

	public void setGoodsNameList(List<String> goodsNameList) {
		this.goodsNameList = goodsNameList;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}

	/**
	 * Returned exactly as stored; no unit conversion happens in this class.
	 */
	public long getResiduePayTime() {
		return residuePayTime;
	}

	public void setResiduePayTime(long residuePayTime) {
		this.residuePayTime = residuePayTime;
	}

	/**
	 * The field is named firstOrder, but fastjson maps it from the JSON key isFirstOrder through
	 * its JSONField annotation, so renaming the field alone does not change the key that is read.
	 */
	public boolean isFirstOrder() {
		return firstOrder;
	}

	public void setFirstOrder(boolean firstOrder) {
		this.firstOrder = firstOrder;
	}

	/**
	 * Uses the same mapping as firstOrder: the JSON key is isContainErrorGoods.
	 */
	public boolean isContainErrorGoods() {
		return containErrorGoods;
	}

	public void setContainErrorGoods(boolean containErrorGoods) {
		this.containErrorGoods = containErrorGoods;
	}

	/**
	 * Stays null when it was never set, and the parcel round trip keeps null as null.
	 */
	public List<ShortStockGoodsBean> getShortStockGoods() {
		return shortStockGoods;
	}

	public void setShortStockGoods(List<ShortStockGoodsBean> shortStockGoods) {
		this.shortStockGoods = shortStockGoods;
	}

	public String getPopUpShowText() {
		return popUpShowText;
	}

	public void setPopUpShowText(String popUpShowText) {
		this.popUpShowText = popUpShowText;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.orderId);
		dest.writeString(this.orderSn);
		// writeStringList records a null list as null, so createStringArrayList on the read side
		// returns null rather than an empty list.
		dest.writeStringList(this.goodsNameList);
		dest.writeDouble(this.payMoney);
		dest.writeLong(this.residuePayTime);
		// Booleans are written as byte 1 or 0 and read back as true for any non-zero byte.
		dest.writeByte(this.firstOrder ? (byte) 1 : (byte) 0);
		dest.writeByte(this.containErrorGoods ? (byte) 1 : (byte) 0);
		// Each element is written by ShortStockGoodsBean's own writeToParcel, so the read side
		// must use that class's CREATOR to match.
		dest.writeTypedList(this.shortStockGoods);
		dest.writeString(this.popUpShowText);
	}

	/**
	 * Leaves both lists and both strings null and the numbers zero until setters fill them.
	 */
	public CheckoutResultBean() { }

	protected CheckoutResultBean(Parcel in) {
		super(in);
		this.orderId = in.readLong();
		this.orderSn = in.readString();
		// A new ArrayList is created on read, so the unparcelled bean never shares its lists with
		// the sender.
		this.goodsNameList = in.createStringArrayList();
		this.payMoney = in.readDouble();
		this.residuePayTime = in.readLong();
		this.firstOrder = in.readByte() != 0;
		this.containErrorGoods = in.readByte() != 0;
		this.shortStockGoods = in.createTypedArrayList(ShortStockGoodsBean.CREATOR);
		this.popUpShowText = in.readString();
	}

	public static final Parcelable.Creator<CheckoutResultBean> CREATOR = new Parcelable.Creator<CheckoutResultBean>() {
		@Override public CheckoutResultBean createFromParcel(Parcel source) {
			return new CheckoutResultBean(source);
		}

		@Override public CheckoutResultBean[] newArray(int size) {
			return new CheckoutResultBean[size];
		}
	};
}
