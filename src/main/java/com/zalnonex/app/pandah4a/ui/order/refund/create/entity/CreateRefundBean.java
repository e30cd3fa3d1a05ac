/*
 * Holds the server response for starting a refund: the refundable products, the refund reasons,
 * amounts, status flags and shop contact details, plus links for the agreement and wallet
 * description. It is filled through the setters and passed between screens as a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel is
 * read back strictly in the order it was written.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;

/**
 * 退款返回bean
 */
public class CreateRefundBean extends BaseDataBean {

	/**
	 * Products that may be refunded; null when unset, and writeTypedList/createTypedArrayList
	 * carry that null through the Parcel.
	 */
	private ArrayList<RefundProductBean> productList;
	/**
	 * 可退款金额
	 */
	private int refundAmount;
	/**
	 * Refund order identifier as a string; it can be null after parcelling.
	 */
	private String refundOrderSn;
	private String refundReason;
	private ArrayList<RefundReasonBean> refundReasonList;
	/**
	 * 本次订单可使用返还红包金额
	 */
	private int refundRedPacketAmount;
	/**
	 * 是否可以申请退款
	 */
	private int refundStatus;
	/**
	 * Plain int code with no constraint applied here; it is copied as-is.
	 */
	private int refundType;
	private String shopName;
	private String shopPhone;
	/**
	 * 判断用户所用账户
	 */
	private int payType;
	/**
	 * 是否必须整个订单退款, 0-否，1-是
	 */
	private int isMustRefundAll;

	/**
	 * Link to the refund agreement; this bean does not check or open it.
	 */
	private String refundAgreementUrl;

	/**
	 * Link to the wallet description; like the other strings it may be null.
	 */
	private String walletDescUrl;

	public CreateRefundBean() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public int getIsMustRefundAll() {
		return isMustRefundAll;
	}

	public int getPayType() {
		return payType;
	}

	public ArrayList<RefundProductBean> getProductList() {
		return productList;
	}

	public String getRefundAgreementUrl() {
		return refundAgreementUrl;
	}

	public int getRefundAmount() {
		return refundAmount;
	}

	public String getRefundOrderSn() {
		return refundOrderSn;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public ArrayList<RefundReasonBean> getRefundReasonList() {
		return refundReasonList;
	}

	public int getRefundRedPacketAmount() {
		return refundRedPacketAmount;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public int getRefundType() {
		return refundType;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public String getWalletDescUrl() {
		return walletDescUrl;
	}

	public void setIsMustRefundAll(int isMustRefundAll) {
		this.isMustRefundAll = isMustRefundAll;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setProductList(ArrayList<RefundProductBean> productList) {
		this.productList = productList;
	}

	public void setRefundAgreementUrl(String refundAgreementUrl) {
		this.refundAgreementUrl = refundAgreementUrl;
	}

	public void setRefundAmount(int refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundOrderSn(String refundOrderSn) {
		this.refundOrderSn = refundOrderSn;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

	public void setRefundReasonList(ArrayList<RefundReasonBean> refundReasonList) {
		this.refundReasonList = refundReasonList;
	}

	public void setRefundRedPacketAmount(int refundRedPacketAmount) {
		this.refundRedPacketAmount = refundRedPacketAmount;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setRefundType(int refundType) {
		this.refundType = refundType;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopPhone(String shopPhone) {
		this.shopPhone = shopPhone;
	}

	public void setWalletDescUrl(String walletDescUrl) {
		this.walletDescUrl = walletDescUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first so that super(in) in the Parcel constructor consumes them before
		// this class reads its own fields.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.productList);
		dest.writeInt(this.refundAmount);
		dest.writeString(this.refundOrderSn);
		dest.writeString(this.refundReason);
		dest.writeTypedList(this.refundReasonList);
		dest.writeInt(this.refundRedPacketAmount);
		dest.writeInt(this.refundStatus);
		dest.writeInt(this.refundType);
		dest.writeString(this.shopName);
		dest.writeString(this.shopPhone);
		// The Parcel order differs from the declaration order (payType comes before
		// refundAgreementUrl, then isMustRefundAll, then walletDescUrl); any new field must be
		// added at the same position here and in the Parcel constructor.
		dest.writeInt(this.payType);
		dest.writeString(this.refundAgreementUrl);
		dest.writeInt(this.isMustRefundAll);
		dest.writeString(this.walletDescUrl);
	}

	/**
	 * Mirror of writeToParcel: each read takes the next value in the written order, so one field
	 * out of step shifts every later read onto the wrong type.
	 */
	protected CreateRefundBean(Parcel in) {
		super(in);
		// Uses RefundProductBean.CREATOR to rebuild each list element; a null list written earlier
		// comes back as null, not empty.
		this.productList = in.createTypedArrayList(RefundProductBean.CREATOR);
		this.refundAmount = in.readInt();
		this.refundOrderSn = in.readString();
		this.refundReason = in.readString();
		this.refundReasonList = in.createTypedArrayList(RefundReasonBean.CREATOR);
		this.refundRedPacketAmount = in.readInt();
		this.refundStatus = in.readInt();
		this.refundType = in.readInt();
		this.shopName = in.readString();
		this.shopPhone = in.readString();
		this.payType = in.readInt();
		this.refundAgreementUrl = in.readString();
		this.isMustRefundAll = in.readInt();
		this.walletDescUrl = in.readString();
	}

	/**
	 * Required by Android to rebuild this bean from a Parcel; it delegates to the protected Parcel
	 * constructor.
	 */
	public static final Creator<CreateRefundBean> CREATOR = new Creator<CreateRefundBean>() {
		@Override
		public CreateRefundBean createFromParcel(Parcel source) {
			return new CreateRefundBean(source);
		}

		@Override
		public CreateRefundBean[] newArray(int size) {
			// Returns an array of nulls sized for the caller to fill.
			return new CreateRefundBean[size];
		}
	};
}
