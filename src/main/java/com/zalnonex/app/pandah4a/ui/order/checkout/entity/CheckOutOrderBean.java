/*
 * Holds everything the checkout page shows and sends: order options, prices, product list, shop,
 * page-side state in CustomCheckOutModel, number masking, add-on exchange items, a pricing session
 * token and a surcharge object. These fields travel through a Parcel after BaseDataBean's own
 * fields, written by writeToParcel and read back by the protected constructor in the same order.
 * Further fields hold values documented as coming with a refused order, plus the payment outcome,
 * and stay in memory only. getErrorButNotSupportBackCode merges a locally set code with the
 * parent's result code.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.PayingOrderStatusEnum;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.OrderDeliveryFeeBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutSelectedAddonProductBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;

import java.util.List;

/**
 * @Description 下单确认页返回实体
 */
public class CheckOutOrderBean extends BaseDataBean {

    /**
     * 下单参数。
     */
    private OrderOptBean orderOpt;

    /**
     * 价格数据。
     */
    private PriceInfoBean priceInfo;
    /**
     * 商品数据
     */
    private List<ProductDetailBean> productDetailList;
    /**
     * 商店数据。
     */
    private CheckOutOrderShopBean shop;
    /**
     * 本页需要用的信息。
     */
    private OrderOtherBean orderOther;
    /**
     * 页面自定义的model。
     */
    private CustomCheckOutModel customCheckOutModel;

    /**
     * 号码保护数据
     */
    private CheckoutNumberMaskingBean numberMasking;

    /**
     * superValue超值兑换商品数据
     */
    private List<CheckoutSelectedAddonProductBean> superValueExchangeList;

    /**
     * 算价会话。
     */
    private String pageToken;

    /**
     * 附加费对象
     */
    private SurchargeAddEventBean surchargeAddEventDTO;

    public CustomCheckOutModel getCustomCheckOutModel() {
        return customCheckOutModel;
    }

    public CheckoutNumberMaskingBean getNumberMasking() {
        return numberMasking;
    }

    public OrderOptBean getOrderOpt() {
        return orderOpt;
    }

    public OrderOtherBean getOrderOther() {
        return orderOther;
    }

    public String getPageToken() {
        return pageToken;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public List<ProductDetailBean> getProductDetailList() {
        return productDetailList;
    }

    public CheckOutOrderShopBean getShop() {
        return shop;
    }

    public List<CheckoutSelectedAddonProductBean> getSuperValueExchangeList() {
        return superValueExchangeList;
    }

    public void setCustomCheckOutModel(
            CustomCheckOutModel customCheckOutModel) {
        this.customCheckOutModel = customCheckOutModel;
    }

    public void setNumberMasking(
            CheckoutNumberMaskingBean numberMasking) {
        this.numberMasking = numberMasking;
    }

    public void setOrderOpt(OrderOptBean orderOpt) {
        this.orderOpt = orderOpt;
    }

    public void setOrderOther(OrderOtherBean orderOther) {
        this.orderOther = orderOther;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setProductDetailList(
            List<ProductDetailBean> productDetailList) {
        this.productDetailList = productDetailList;
    }

    public void setShop(CheckOutOrderShopBean shop) {
        this.shop = shop;
    }

    public void setSuperValueExchangeList(
            List<CheckoutSelectedAddonProductBean> superValueExchangeList) {
        this.superValueExchangeList = superValueExchangeList;
    }

    public SurchargeAddEventBean getSurchargeAddEventDTO() {
        return surchargeAddEventDTO;
    }

    public void setSurchargeAddEventDTO(SurchargeAddEventBean surchargeAddEventDTO) {
        this.surchargeAddEventDTO = surchargeAddEventDTO;
    }

    /**
     * 起送金额 of the shop, sent with an order refused for an address outside the delivery range.
     * This and the fields below are not written to the parcel.
     */
    private long minLimit;

    /**
     * 配送区域 id, sent with the same refusal.
     */
    private long districtId;

    /**
     * 配送费说明, sent with the same refusal.
     */
    private OrderDeliveryFeeBean freightBean;

    /**
     * The code the page handles a refused order by (TipExceptionCode); the server's result code
     * unless set.
     */
    private Integer errorButNotSupportBackCode;

    /**
     * How the payment of this order ended, when it has been paid (null before).
     */
    private transient PayingOrderStatusEnum payingOrderStatus;

    public long getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(long minLimit) {
        this.minLimit = minLimit;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public OrderDeliveryFeeBean getFreightBean() {
        return freightBean;
    }

    public void setFreightBean(OrderDeliveryFeeBean freightBean) {
        this.freightBean = freightBean;
    }

    /**
     * Returns the locally set code when there is one, otherwise the parent's getSuperResultCode().
     * Example: with nothing set and a parent result code of 7 it returns 7; after
     * setErrorButNotSupportBackCode(3) it returns 3; after setting null again it returns 7. A copy
     * rebuilt from a Parcel has no local code, so it falls back to the parent.
     */
    public int getErrorButNotSupportBackCode() {
        return errorButNotSupportBackCode != null ? errorButNotSupportBackCode : getSuperResultCode();
    }

    public void setErrorButNotSupportBackCode(Integer errorButNotSupportBackCode) {
        this.errorButNotSupportBackCode = errorButNotSupportBackCode;
    }

    /**
     * A bean rebuilt from a Parcel has this at null, so callers must handle null on such a copy
     * even after payment.
     */
    public PayingOrderStatusEnum getPayingOrderStatus() {
        return payingOrderStatus;
    }

    public void setPayingOrderStatus(PayingOrderStatusEnum payingOrderStatus) {
        this.payingOrderStatus = payingOrderStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields first, then the ten fields below in a fixed order; the Parcel
        // constructor must read them in exactly this order, since the parcel holds no field names.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderOpt, flags);
        dest.writeParcelable(this.priceInfo, flags);
        // Lists go through writeTypedList, which stores no class name per element, so the reader
        // must name the element CREATOR; single objects go through writeParcelable, which stores
        // the class name and accepts null.
        dest.writeTypedList(this.productDetailList);
        dest.writeParcelable(this.shop, flags);
        dest.writeParcelable(this.orderOther, flags);
        dest.writeParcelable(this.customCheckOutModel, flags);
        dest.writeParcelable(this.numberMasking, flags);
        dest.writeTypedList(this.superValueExchangeList);
        dest.writeString(this.pageToken);
        dest.writeParcelable(this.surchargeAddEventDTO, flags);
    }

    public CheckOutOrderBean() {
    }

    protected CheckOutOrderBean(Parcel in) {
        // Parent fields are read first to match writeToParcel; minLimit, districtId, freightBean,
        // the error code and the payment status are left at 0 or null here.
        super(in);
        this.orderOpt = in.readParcelable(OrderOptBean.class.getClassLoader());
        this.priceInfo = in.readParcelable(PriceInfoBean.class.getClassLoader());
        // ProductDetailBean.CREATOR rebuilds each element; it must be the creator of the type that
        // writeTypedList wrote, or the list contents are misread.
        this.productDetailList = in.createTypedArrayList(ProductDetailBean.CREATOR);
        this.shop = in.readParcelable(CheckOutOrderShopBean.class.getClassLoader());
        this.orderOther = in.readParcelable(OrderOtherBean.class.getClassLoader());
        this.customCheckOutModel = in.readParcelable(CustomCheckOutModel.class.getClassLoader());
        this.numberMasking = in.readParcelable(
                CheckoutNumberMaskingBean.class.getClassLoader());
        this.superValueExchangeList = in.createTypedArrayList(
                CheckoutSelectedAddonProductBean.CREATOR);
        // pageToken sits between the add-on exchange list and the surcharge object in the parcel;
        // a null token is written and read back as null.
        this.pageToken = in.readString();
        this.surchargeAddEventDTO =  in.readParcelable(SurchargeAddEventBean.class.getClassLoader());

    }

    /**
     * Used by the Android framework to rebuild a CheckOutOrderBean from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CheckOutOrderBean> CREATOR = new Creator<CheckOutOrderBean>() {
        @Override
        public CheckOutOrderBean createFromParcel(Parcel source) {
            return new CheckOutOrderBean(source);
        }

        @Override
        public CheckOutOrderBean[] newArray(int size) {
            return new CheckOutOrderBean[size];
        }
    };

}
