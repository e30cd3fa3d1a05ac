/*
 * Brings together the full detail of a regular order as nested beans: delivery, basic info, price
 * breakdown, products, refund, group buying, fast delivery, third-party courier tracking,
 * address-change fee, reservation and merchant service, plus a member level. After the superclass
 * part, each of the eleven sections is written as a Parcelable and memberLevel comes last. The
 * Parcel constructor reads them back in the same order, each with its own class loader, so a new
 * section has to be added at the same position in both places.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.OrderReserveInfoBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.FastDeliveryBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.MerchantServiceBean;

/**
 * Any section may be null. writeParcelable stores a null marker and readParcelable returns null
 * for it, so callers should check each getter's result before use.
 */
public class NormalOrderDetailBean extends BaseDataBean {

	/**
	 * 配送地址信息
	 */
	private OrderDetailDeliveryInfoBean deliveryInfo;

	/**
	 * 订单基本信息
	 */
	private OrderDetailInfoBean orderInfo;

	/**
	 * 订单成本明细
	 */
	private OrderDetailPriceInfoBean priceInfo;

	/**
	 * 商品信息
	 */
	private OrderProductInfoBean productInfo;

	/**
	 * 订单退单退款数据明细
	 */
	private OrderRefundInfoBean refundInfo;

	/**
	 * 拼团订单信息
	 */
	private OrderDetailSpellInfoBean spellGroupInfo;

	/**
	 * 极速达信息
	 */
	private FastDeliveryBean fastDeliveryAdditionalVO;

	/**
	 * 第三方配送员信息
	 */
	private OrderDetailThirdDeliveryInfoBean trackInfo;

	/**
	 * 用户修改地址费用
	 */
	private OrderAddressChangeInfoBean addressChangeInfo;

	/**
	 * 预定订单配送信息
	 */
	private OrderReserveInfoBean reserveInfo;

	/**
	 * 商家服务信息
	 */
	private MerchantServiceBean merchantService;

	/**
	 * 会员等级
	 */
	private int memberLevel = -1;

	public OrderAddressChangeInfoBean getAddressChangeInfo() {
		return addressChangeInfo;
	}

	public OrderDetailDeliveryInfoBean getDeliveryInfo() {
		return deliveryInfo;
	}

	public FastDeliveryBean getFastDeliveryAdditionalVO() {
		return fastDeliveryAdditionalVO;
	}

	/**
	 * Starts at -1 rather than 0. An instance that was never set can therefore be told apart from
	 * level 0, and the -1 survives parceling through writeInt and readInt.
	 */
	public int getMemberLevel() {
		return memberLevel;
	}

	public MerchantServiceBean getMerchantService() {
		return merchantService;
	}

	public OrderDetailInfoBean getOrderInfo() {
		return orderInfo;
	}

	public OrderDetailPriceInfoBean getPriceInfo() {
		return priceInfo;
	}

	public OrderProductInfoBean getProductInfo() {
		return productInfo;
	}

	public OrderRefundInfoBean getRefundInfo() {
		return refundInfo;
	}

	public OrderReserveInfoBean getReserveInfo() {
		return reserveInfo;
	}

	public OrderDetailSpellInfoBean getSpellGroupInfo() {
		return spellGroupInfo;
	}

	public OrderDetailThirdDeliveryInfoBean getTrackInfo() {
		return trackInfo;
	}

	public void setAddressChangeInfo(OrderAddressChangeInfoBean addressChangeInfo) {
		this.addressChangeInfo = addressChangeInfo;
	}

	public void setDeliveryInfo(OrderDetailDeliveryInfoBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public void setFastDeliveryAdditionalVO(FastDeliveryBean fastDeliveryAdditionalVO) {
		this.fastDeliveryAdditionalVO = fastDeliveryAdditionalVO;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setMerchantService(MerchantServiceBean merchantService) {
		this.merchantService = merchantService;
	}

	public void setOrderInfo(OrderDetailInfoBean orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setPriceInfo(OrderDetailPriceInfoBean priceInfo) {
		this.priceInfo = priceInfo;
	}

	public void setProductInfo(OrderProductInfoBean productInfo) {
		this.productInfo = productInfo;
	}

	public void setRefundInfo(OrderRefundInfoBean refundInfo) {
		this.refundInfo = refundInfo;
	}

	public void setReserveInfo(OrderReserveInfoBean reserveInfo) {
		this.reserveInfo = reserveInfo;
	}

	public void setSpellGroupInfo(OrderDetailSpellInfoBean spellGroupInfo) {
		this.spellGroupInfo = spellGroupInfo;
	}

	public void setTrackInfo(OrderDetailThirdDeliveryInfoBean trackInfo) {
		this.trackInfo = trackInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeParcelable stores each section's class name next to its data, and readParcelable
		// later resolves that name through the loader passed to it.
		dest.writeParcelable(this.deliveryInfo, flags);
		dest.writeParcelable(this.orderInfo, flags);
		dest.writeParcelable(this.priceInfo, flags);
		dest.writeParcelable(this.productInfo, flags);
		dest.writeParcelable(this.refundInfo, flags);
		dest.writeParcelable(this.spellGroupInfo, flags);
		dest.writeParcelable(this.fastDeliveryAdditionalVO, flags);
		dest.writeParcelable(this.trackInfo, flags);
		dest.writeParcelable(this.addressChangeInfo, flags);
		dest.writeParcelable(this.reserveInfo, flags);
		dest.writeParcelable(this.merchantService, flags);
		dest.writeInt(this.memberLevel);
	}

	public NormalOrderDetailBean() {
	}

	protected NormalOrderDetailBean(Parcel in) {
		super(in);
		this.deliveryInfo = in.readParcelable(OrderDetailDeliveryInfoBean.class.getClassLoader());
		this.orderInfo = in.readParcelable(OrderDetailInfoBean.class.getClassLoader());
		// The order of these reads is what keeps the types straight. For example, swapping the
		// priceInfo and productInfo reads would make readParcelable return an OrderProductInfoBean
		// where the field expects an OrderDetailPriceInfoBean, and the assignment would fail with
		// a ClassCastException.
		this.priceInfo = in.readParcelable(OrderDetailPriceInfoBean.class.getClassLoader());
		this.productInfo = in.readParcelable(OrderProductInfoBean.class.getClassLoader());
		this.refundInfo = in.readParcelable(OrderRefundInfoBean.class.getClassLoader());
		this.spellGroupInfo = in.readParcelable(OrderDetailSpellInfoBean.class.getClassLoader());
		this.fastDeliveryAdditionalVO = in.readParcelable(FastDeliveryBean.class.getClassLoader());
		this.trackInfo = in.readParcelable(OrderDetailThirdDeliveryInfoBean.class.getClassLoader());
		this.addressChangeInfo = in.readParcelable(OrderAddressChangeInfoBean.class.getClassLoader());
		this.reserveInfo = in.readParcelable(OrderReserveInfoBean.class.getClassLoader());
		this.merchantService = in.readParcelable(MerchantServiceBean.class.getClassLoader());
		// Read last, because writeToParcel writes it after all eleven sections.
		this.memberLevel = in.readInt();
	}

	public static final Parcelable.Creator<NormalOrderDetailBean> CREATOR = new Parcelable.Creator<NormalOrderDetailBean>() {
		@Override
		public NormalOrderDetailBean createFromParcel(Parcel source) {
			return new NormalOrderDetailBean(source);
		}

		@Override
		public NormalOrderDetailBean[] newArray(int size) {
			return new NormalOrderDetailBean[size];
		}
	};
}
