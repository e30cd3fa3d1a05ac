/*
 * Bundles the options that can be changed on a checkout order: address, delivery way, combined
 * payment, red packet, tip, voucher and merchant service objects, plus a tableware count, alert
 * and display flags, a threshold value and countdown settings. Each nested object is itself
 * Parcelable and is carried with writeParcelable, so the whole configuration crosses Android
 * components as one Parcel. writeToParcel writes the parent's data first and then every field in
 * one order, which the Parcel constructor reads back exactly.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 订单修改配置.
 */

public class OrderOptBean extends BaseDataBean {

	private CheckOutAddressBean address;
	private DeliveryWayBean deliveryWay;
	private OrderPaymentCombined orderPaymentCombined;
	private RedPacketBean redPacket;
	private TipsClassBean tip;
	private CheckOutVoucherBean voucher;
	private int tablewareCount;
	private boolean showBackRedpacketAlert;
	/**
	 * A long written with writeLong and read with readLong; this class applies no unit to it.
	 */
	private long thresholdValue;
	/**
	 * Integers kept in a generic List. writeList tags each element with its type so readList can
	 * restore it as an Integer.
	 */
	private List<Integer> noCountDownTimes;
	private int limitCountDownShowTimes;
	private boolean showBackUnFirstRedpacketAlert;
	private MerchantServiceBean merchantService;
	private boolean showAllergen;

	public CheckOutAddressBean getAddress() {
		return address;
	}

	public void setAddress(CheckOutAddressBean address) {
		this.address = address;
	}

	public DeliveryWayBean getDeliveryWay() {
		return deliveryWay;
	}

	public void setDeliveryWay(DeliveryWayBean deliveryWay) {
		this.deliveryWay = deliveryWay;
	}

	public OrderPaymentCombined getOrderPaymentCombined() {
		return orderPaymentCombined;
	}

	public void setOrderPaymentCombined(OrderPaymentCombined orderPaymentCombined) {
		this.orderPaymentCombined = orderPaymentCombined;
	}

	public RedPacketBean getRedPacket() {
		return redPacket;
	}

	public void setRedPacket(RedPacketBean redPacket) {
		this.redPacket = redPacket;
	}

	public TipsClassBean getTip() {
		return tip;
	}

	public void setTip(TipsClassBean tip) {
		this.tip = tip;
	}

	public CheckOutVoucherBean getVoucher() {
		return voucher;
	}

	public void setVoucher(CheckOutVoucherBean voucher) {
		this.voucher = voucher;
	}

	public int getTablewareCount() {
		return tablewareCount;
	}

	public void setTablewareCount(int tablewareCount) {
		this.tablewareCount = tablewareCount;
	}

	public boolean isShowBackRedpacketAlert() {
		return showBackRedpacketAlert;
	}

	public void setShowBackRedpacketAlert(boolean showBackRedpacketAlert) {
		this.showBackRedpacketAlert = showBackRedpacketAlert;
	}

	public long getThresholdValue() {
		return thresholdValue;
	}

	public void setThresholdValue(long thresholdValue) {
		this.thresholdValue = thresholdValue;
	}

	public List<Integer> getNoCountDownTimes() {
		return noCountDownTimes;
	}

	public void setNoCountDownTimes(List<Integer> noCountDownTimes) {
		this.noCountDownTimes = noCountDownTimes;
	}

	public int getLimitCountDownShowTimes() {
		return limitCountDownShowTimes;
	}

	public void setLimitCountDownShowTimes(int limitCountDownShowTimes) {
		this.limitCountDownShowTimes = limitCountDownShowTimes;
	}

	public boolean isShowBackUnFirstRedpacketAlert() {
		return showBackUnFirstRedpacketAlert;
	}

	public void setShowBackUnFirstRedpacketAlert(boolean showBackUnFirstRedpacketAlert) {
		this.showBackUnFirstRedpacketAlert = showBackUnFirstRedpacketAlert;
	}

	public MerchantServiceBean getMerchantService() {
		return merchantService;
	}

	public void setMerchantService(MerchantServiceBean merchantService) {
		this.merchantService = merchantService;
	}

	public boolean isShowAllergen() {
		return showAllergen;
	}

	public void setShowAllergen(boolean showAllergen) {
		this.showAllergen = showAllergen;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent data goes first to match super(in) in the Parcel constructor. Every write below
		// has a matching read at the same position.
		super.writeToParcel(dest, flags);
		// writeParcelable stores the class name before each object's own data and writes a null
		// field as a null marker. Any of these nested objects may therefore be absent, in which
		// case it comes back null.
		dest.writeParcelable(this.address, flags);
		dest.writeParcelable(this.deliveryWay, flags);
		dest.writeParcelable(this.orderPaymentCombined, flags);
		dest.writeParcelable(this.redPacket, flags);
		dest.writeParcelable(this.tip, flags);
		dest.writeParcelable(this.voucher, flags);
		dest.writeInt(this.tablewareCount);
		// Booleans become a single byte, 1 or 0, and the constructor treats any non-zero byte as
		// true.
		dest.writeByte(this.showBackRedpacketAlert ? (byte) 1 : (byte) 0);
		dest.writeLong(this.thresholdValue);
		dest.writeList(this.noCountDownTimes);
		dest.writeInt(this.limitCountDownShowTimes);
		dest.writeByte(this.showBackUnFirstRedpacketAlert ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.merchantService, flags);
		dest.writeByte(this.showAllergen ? (byte) 1 : (byte) 0);
	}

	public OrderOptBean() {
	}

	protected OrderOptBean(Parcel in) {
		super(in);
		// Each readParcelable takes the expected class's loader so the class name written by
		// writeParcelable can be found and its CREATOR used.
		this.address = in.readParcelable(CheckOutAddressBean.class.getClassLoader());
		this.deliveryWay = in.readParcelable(DeliveryWayBean.class.getClassLoader());
		this.orderPaymentCombined = in.readParcelable(OrderPaymentCombined.class.getClassLoader());
		this.redPacket = in.readParcelable(RedPacketBean.class.getClassLoader());
		this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
		this.voucher = in.readParcelable(CheckOutVoucherBean.class.getClassLoader());
		this.tablewareCount = in.readInt();
		this.showBackRedpacketAlert = in.readByte() != 0;
		this.thresholdValue = in.readLong();
		// A new ArrayList is created first because readList adds into the list it is given.
		// noCountDownTimes is therefore non-null after unparceling, whatever was written.
		this.noCountDownTimes = new ArrayList<Integer>();
		in.readList(this.noCountDownTimes, Integer.class.getClassLoader());
		this.limitCountDownShowTimes = in.readInt();
		this.showBackUnFirstRedpacketAlert = in.readByte() != 0;
		this.merchantService = in.readParcelable(MerchantServiceBean.class.getClassLoader());
		// Last read, matching the last write. Fields added later must go after this on both sides.
		this.showAllergen = in.readByte() != 0;
	}

	public static final Parcelable.Creator<OrderOptBean> CREATOR = new Parcelable.Creator<OrderOptBean>() {
		@Override
		public OrderOptBean createFromParcel(Parcel source) {
			return new OrderOptBean(source);
		}

		@Override
		public OrderOptBean[] newArray(int size) {
			return new OrderOptBean[size];
		}
	};
}
