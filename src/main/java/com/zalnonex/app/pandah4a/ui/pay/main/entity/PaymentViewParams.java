/*
 * Carries the data a payment screen needs across an Android Parcel: order identifiers, amounts,
 * type and channel codes, membership flags and several nested Parcelable results. Callers fill it
 * through setters, and Android rebuilds it through CREATOR, which calls the Parcel constructor.
 * writeToParcel first lets the base class write, then writes this class's fields in a fixed
 * sequence, and the Parcel constructor reads those same fields in that same sequence, so the two
 * lists must be edited together. Nested objects go through writeParcelable, so a null field is
 * written and read back as null.
 */
package com.zalnonex.app.pandah4a.ui.pay.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.RechargeCardResultBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPayResultModel;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;

/**
 * Plain holder with no validation: every setter stores its argument as given, including null, zero
 * or negative values.
 */
public class PaymentViewParams extends BaseViewParams {
	public static final int JUMP_IN_TYPE_EASI_SCAN_CODE = 9;
	public static final int JUMP_IN_TYPE_EASI_PAYMENT_CODE = 10;

	private long shopId;
	private String orderSn;
	/**
	 * 支付流水号
	 */
	private String automaticPayBizRecordId;
	private long orderPrice;
	private int sourceType;
	private long orderTime;
	private String voucherOrderSn;
	private int paymentType;
	/**
	 * Kept in the parcel as a single byte, 1 for true and 0 for false, rather than as an int.
	 */
	private boolean isCreateOrder;
	private int payType;
	private int paymentChannel;
	private long addressConfigId;
	private long memberCityId;
	private long schemeId;
	/**
	 * 充值金额规则id
	 */
	private int rechargeConfigId;
	/**
	 * 优惠券类型
	 */
	private int voucherType;
	/**
	 * EasiCard支付时返回的数据对象
	 */
	private AlvoTroPayResultModel alvoTroPayResultModel;

	/**
	 * 扫码支付后数据对象
	 */
	private ScanQrPayResultModel scanQrPayResultModel;

	private RechargeCardResultBean rechargeCardResultBean;

	private MemberCardModel memberCardModel;

	/**
	 * Held as an int flag, not a boolean, and parcelled with writeInt; nothing here limits which
	 * values it may take.
	 */
	private int isMember;

	/**
	 * Also an int flag parcelled with writeInt, with no range check on set or read.
	 */
	private int isCheckMember;

	private int actionFlag;

	/**
	 * May be null; writeParcelable then writes a null marker and the Parcel constructor reads null
	 * back.
	 */
	private PaymentAccountBean paymentAccount;

	private ConvertVipBean convertVipBean;

	/**
	 * Leaves every field at its Java default: zero for numbers, false for isCreateOrder and null
	 * for strings and nested objects.
	 */
	public PaymentViewParams() {
		super();
	}

	public PaymentViewParams(BaseFrontOfPaymentActivity<?, ?> activity) {
		super();
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getAutomaticPayBizRecordId() {
		return automaticPayBizRecordId;
	}

	public void setAutomaticPayBizRecordId(String automaticPayBizRecordId) {
		this.automaticPayBizRecordId = automaticPayBizRecordId;
	}

	public long getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(long orderPrice) {
		this.orderPrice = orderPrice;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}

	public String getVoucherOrderSn() {
		return voucherOrderSn;
	}

	public void setVoucherOrderSn(String voucherOrderSn) {
		this.voucherOrderSn = voucherOrderSn;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public boolean isCreateOrder() {
		return isCreateOrder;
	}

	/**
	 * The setter drops the "is" prefix of the field, following the bean convention for boolean
	 * properties, while the getter keeps it as isCreateOrder().
	 */
	public void setCreateOrder(boolean createOrder) {
		isCreateOrder = createOrder;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getPaymentChannel() {
		return paymentChannel;
	}

	public void setPaymentChannel(int paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	public long getAddressConfigId() {
		return addressConfigId;
	}

	public void setAddressConfigId(long addressConfigId) {
		this.addressConfigId = addressConfigId;
	}

	public long getMemberCityId() {
		return memberCityId;
	}

	public void setMemberCityId(long memberCityId) {
		this.memberCityId = memberCityId;
	}

	public long getSchemeId() {
		return schemeId;
	}

	public void setSchemeId(long schemeId) {
		this.schemeId = schemeId;
	}

	public int getRechargeConfigId() {
		return rechargeConfigId;
	}

	public void setRechargeConfigId(int rechargeConfigId) {
		this.rechargeConfigId = rechargeConfigId;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	public AlvoTroPayResultModel getAlvoTroPayResultModel() {
		return alvoTroPayResultModel;
	}

	public void setAlvoTroPayResultModel(AlvoTroPayResultModel alvoTroPayResultModel) {
		this.alvoTroPayResultModel = alvoTroPayResultModel;
	}

	public ScanQrPayResultModel getScanQrPayResultModel() {
		return scanQrPayResultModel;
	}

	public void setScanQrPayResultModel(ScanQrPayResultModel scanQrPayResultModel) {
		this.scanQrPayResultModel = scanQrPayResultModel;
	}

	public RechargeCardResultBean getRechargeCardResultBean() {
		return rechargeCardResultBean;
	}

	public void setRechargeCardResultBean(RechargeCardResultBean rechargeCardResultBean) {
		this.rechargeCardResultBean = rechargeCardResultBean;
	}

	public MemberCardModel getMemberCardModel() {
		return memberCardModel;
	}

	public void setMemberCardModel(MemberCardModel memberCardModel) {
		this.memberCardModel = memberCardModel;
	}

	public int getIsMember() {
		return isMember;
	}

	public void setIsMember(int isMember) {
		this.isMember = isMember;
	}

	public int getIsCheckMember() {
		return isCheckMember;
	}

	public void setIsCheckMember(int isCheckMember) {
		this.isCheckMember = isCheckMember;
	}

	public int getActionFlag() {
		return actionFlag;
	}

	public void setActionFlag(int actionFlag) {
		this.actionFlag = actionFlag;
	}

	public PaymentAccountBean getPaymentAccount() {
		return paymentAccount;
	}

	public void setPaymentAccount(PaymentAccountBean paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public ConvertVipBean getConvertVipBean() {
		return convertVipBean;
	}

	public void setConvertVipBean(ConvertVipBean convertVipBean) {
		this.convertVipBean = convertVipBean;
	}

	/**
	 * Android looks up this public static field by name to rebuild instances from a Parcel;
	 * createFromParcel hands the Parcel to the protected constructor below.
	 */
	public static final Parcelable.Creator<PaymentViewParams> CREATOR = new Parcelable.Creator<PaymentViewParams>() {
		@Override
		public PaymentViewParams createFromParcel(Parcel in) {
			return new PaymentViewParams(in);
		}

		@Override
		public PaymentViewParams[] newArray(int size) {
			// Returns an array of the requested size whose slots all start as null.
			return new PaymentViewParams[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes this class's fields; adding, dropping
	 * or moving a field on one side only shifts every later read onto the wrong bytes, e.g. moving
	 * the readInt for sourceType above the readLong for orderPrice would take the first 4 of
	 * orderPrice's 8 bytes as sourceType.
	 */
	protected PaymentViewParams(Parcel in) {
		shopId = in.readLong();
		orderSn = in.readString();
		automaticPayBizRecordId = in.readString();
		orderPrice = in.readLong();
		sourceType = in.readInt();
		orderTime = in.readLong();
		voucherOrderSn = in.readString();
		paymentType = in.readInt();
		// Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0 for this
		// field.
		isCreateOrder = in.readByte() != 0;
		payType = in.readInt();
		paymentChannel = in.readInt();
		addressConfigId = in.readLong();
		memberCityId = in.readLong();
		schemeId = in.readLong();
		rechargeConfigId = in.readInt();
		voucherType = in.readInt();
		// Each nested object is read with its own class's loader so its CREATOR can be found; a
		// null written by writeParcelable comes back as null.
		alvoTroPayResultModel = in.readParcelable(AlvoTroPayResultModel.class.getClassLoader());
		scanQrPayResultModel = in.readParcelable(ScanQrPayResultModel.class.getClassLoader());
		rechargeCardResultBean = in.readParcelable(RechargeCardResultBean.class.getClassLoader());
		memberCardModel = in.readParcelable(MemberCardModel.class.getClassLoader());
		isMember = in.readInt();
		isCheckMember = in.readInt();
		actionFlag = in.readInt();
		// These two nested objects come after the three int flags, matching their place after
		// actionFlag in writeToParcel.
		paymentAccount = in.readParcelable(PaymentAccountBean.class.getClassLoader());
		convertVipBean = in.readParcelable(ConvertVipBean.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// Reports no special contents, since no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes its own data first, ahead of every field of this class.
		super.writeToParcel(dest, flags);
		dest.writeLong(shopId);
		dest.writeString(orderSn);
		dest.writeString(automaticPayBizRecordId);
		dest.writeLong(orderPrice);
		dest.writeInt(sourceType);
		dest.writeLong(orderTime);
		dest.writeString(voucherOrderSn);
		dest.writeInt(paymentType);
		// Encodes the boolean as 1 or 0 so the constructor can read it back with readByte.
		dest.writeByte((byte) (isCreateOrder ? 1 : 0));
		dest.writeInt(payType);
		dest.writeInt(paymentChannel);
		dest.writeLong(addressConfigId);
		dest.writeLong(memberCityId);
		dest.writeLong(schemeId);
		dest.writeInt(rechargeConfigId);
		dest.writeInt(voucherType);
		// writeParcelable records the object's class name before its data, or a null marker when
		// the field is null, which is what lets readParcelable choose the right CREATOR later.
		dest.writeParcelable(alvoTroPayResultModel, flags);
		dest.writeParcelable(scanQrPayResultModel, flags);
		dest.writeParcelable(rechargeCardResultBean, flags);
		dest.writeParcelable(memberCardModel, flags);
		dest.writeInt(isMember);
		dest.writeInt(isCheckMember);
		dest.writeInt(actionFlag);
		dest.writeParcelable(paymentAccount, flags);
		dest.writeParcelable(convertVipBean, flags);
	}
}
