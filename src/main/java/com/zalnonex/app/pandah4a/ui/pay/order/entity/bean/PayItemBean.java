/*
 * Holds one payment option as a flat set of fields with getters and setters, and carries it
 * between Android components through Parcel. writeToParcel writes all twenty-four fields in one
 * fixed order, the protected Parcel constructor reads them back in that same order, and CREATOR
 * calls that constructor when the system unparcels the bean. The nested PaymentAccountBean travels
 * inside the same parcel through its own Parcelable methods. No setter checks its input, so codes
 * such as selectStatus or popDialogType hold whatever int was last set.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 支付方式和对应界面 简单信息
 * 拆分支付：有可能单独查询
 */
public class PayItemBean extends BaseParcelableBean {
    public static final String KEY_PAY_ITEM_BEAN = "key_pay_item_bean";


    /**
     * 1 支付宝弹窗
     */
    public static final int AUTH_POP_DIALOG_TYPE_ALI_PAY = 1;

    /**
     * 2 余额支付二次弹窗
     * 自动支付关闭弹窗
     * 关闭自动支付要弹出二次提醒
     */
    public static final int AUTH_POP_DIALOG_TYPE_REOPEN = 2;
    /**
     * 支付渠道名称
     */
    private String payWayName;
    /**
     * 支付渠道ID
     * 0专属支付
     */
    private int payType;
    /**
     * 百分率 手续费比例
     */
    private double floatingRate = 1;
    /**
     * 渠道服务费 手续费
     */
    private double floatingAmount;
    /**
     * 手续费类型 0：百分率 1：服务费
     */
    private int floatingType;
    /**
     * 银联sdk支付折扣logo
     * 显示与隐藏
     * 0 隐藏
     * 1 显示
     */
    private int unionpayDiscountLogo;

    /**
     * 支付支付方式是否选中
     * 0 未选中
     * 1 选中
     */
    private int selectStatus;


    /**
     * 支付渠道 1:支付宝 2:余额支付 3:微信支付， 4:快捷支付，5:银联，8:paypal,10:Apple Pay,20: paysend
     */
    private String payChannel;
    /**
     * 订单在支付渠道的Id
     */
    private String channelRecordId;
    /**
     * 支付方式（单笔支付/订单）
     * 创建交易流水 传递过去拿交易流水返回
     */
    private String paymentPattern;

    /**
     * paypal是否自动支付
     */
    private int autoPaymentFlag;

    /**
     * 仅自动支付
     */
    private int onlyAutoPayment;
    /**
     * 免减营销信息
     * 新增支付传递此值
     */
    private String marketingInfo;

    /**
     * 展示优惠金额
     */
    private String showDiscount;
    /**
     * 网关优惠金额
     */
    private double gatewayDiscount;

    /**
     * 新增支付传递此值 paymentVersion
     */
    private String paymentVersion;

    /**
     * 预选支付账号
     */
    private PaymentAccountBean defaultPaymentAccountDTO;

    /**
     * 支付宝无密支付授权
     * 0 未开通
     * 1 已开通
     */
    private int noPasswordStatus = -1;

    /**
     * 1 支付宝弹窗
     * 2 余额支付二次弹窗
     */
    private int popDialogType;

    /**
     * 自动支付文案
     */
    private String autoRenewPayDesc;

    /**
     * 高亮显示文案
     */
    private String autoRenewPayDescLight;

    /**
     * 渠道优惠金额
     */
    private String marketingDiscount;

    /**
     * cba卡优惠金额
     */
    private String cbaDiscount;

    /**
     * 0 单笔支付 1 订阅
     */
    private int paymentType;

    /**
     * Leaves each field at its declared default: floatingRate 1, noPasswordStatus -1, the other
     * numbers 0, and the strings and defaultPaymentAccountDTO null. A bean built here and never
     * given a status therefore reports -1, which is neither of the 0 and 1 codes listed for
     * noPasswordStatus.
     */
    public PayItemBean() {
        // 不能删除
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * The starting value of 1 applies only to beans made by the no-arg constructor; a bean read
     * from a Parcel takes whatever was written, including 0.
     */
    public double getFloatingRate() {
        return floatingRate;
    }

    public void setFloatingRate(double floatingRate) {
        this.floatingRate = floatingRate;
    }

    public double getFloatingAmount() {
        return floatingAmount;
    }

    public void setFloatingAmount(double floatingAmount) {
        this.floatingAmount = floatingAmount;
    }

    public int getFloatingType() {
        return floatingType;
    }

    public void setFloatingType(int floatingType) {
        this.floatingType = floatingType;
    }

    public int getUnionpayDiscountLogo() {
        return unionpayDiscountLogo;
    }

    public void setUnionpayDiscountLogo(int unionpayDiscountLogo) {
        this.unionpayDiscountLogo = unionpayDiscountLogo;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getChannelRecordId() {
        return channelRecordId;
    }

    public void setChannelRecordId(String channelRecordId) {
        this.channelRecordId = channelRecordId;
    }

    public String getPaymentPattern() {
        return paymentPattern;
    }

    public void setPaymentPattern(String paymentPattern) {
        this.paymentPattern = paymentPattern;
    }

    public int getAutoPaymentFlag() {
        return autoPaymentFlag;
    }

    public void setAutoPaymentFlag(int autoPaymentFlag) {
        this.autoPaymentFlag = autoPaymentFlag;
    }

    public int getOnlyAutoPayment() {
        return onlyAutoPayment;
    }

    public void setOnlyAutoPayment(int onlyAutoPayment) {
        this.onlyAutoPayment = onlyAutoPayment;
    }

    public String getMarketingInfo() {
        return marketingInfo;
    }

    public void setMarketingInfo(String marketingInfo) {
        this.marketingInfo = marketingInfo;
    }

    public String getShowDiscount() {
        return showDiscount;
    }

    public void setShowDiscount(String showDiscount) {
        this.showDiscount = showDiscount;
    }

    public double getGatewayDiscount() {
        return gatewayDiscount;
    }

    public void setGatewayDiscount(double gatewayDiscount) {
        this.gatewayDiscount = gatewayDiscount;
    }

    public String getPaymentVersion() {
        return paymentVersion;
    }

    public void setPaymentVersion(String paymentVersion) {
        this.paymentVersion = paymentVersion;
    }

    public PaymentAccountBean getDefaultPaymentAccountDTO() {
        return defaultPaymentAccountDTO;
    }

    public void setDefaultPaymentAccountDTO(PaymentAccountBean defaultPaymentAccountDTO) {
        this.defaultPaymentAccountDTO = defaultPaymentAccountDTO;
    }

    public int getNoPasswordStatus() {
        return noPasswordStatus;
    }

    public void setNoPasswordStatus(int noPasswordStatus) {
        this.noPasswordStatus = noPasswordStatus;
    }

    public String getAutoRenewPayDesc() {
        return autoRenewPayDesc;
    }

    public void setAutoRenewPayDesc(String autoRenewPayDesc) {
        this.autoRenewPayDesc = autoRenewPayDesc;
    }

    public String getAutoRenewPayDescLight() {
        return autoRenewPayDescLight;
    }

    public void setAutoRenewPayDescLight(String autoRenewPayDescLight) {
        this.autoRenewPayDescLight = autoRenewPayDescLight;
    }

    /**
     * The class constants AUTH_POP_DIALOG_TYPE_ALI_PAY and AUTH_POP_DIALOG_TYPE_REOPEN hold 1 and
     * 2, the values listed for this field; the getter returns the raw int, which is 0 when nothing
     * was set.
     */
    public int getPopDialogType() {
        return popDialogType;
    }

    public void setPopDialogType(int popDialogType) {
        this.popDialogType = popDialogType;
    }

    public String getMarketingDiscount() {
        return marketingDiscount;
    }

    public void setMarketingDiscount(String marketingDiscount) {
        this.marketingDiscount = marketingDiscount;
    }

    public String getCbaDiscount() {
        return cbaDiscount;
    }

    public void setCbaDiscount(String cbaDiscount) {
        this.cbaDiscount = cbaDiscount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns 0 because no written field is a file descriptor; the nested PaymentAccountBean also
     * returns 0 from its own describeContents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format, since the Parcel constructor reads by position and
     * not by name. Adding, removing or reordering a field needs the same change at the same place
     * in both methods. If, for example, the payChannel write were dropped, the payChannel read
     * would receive the value written for channelRecordId, and every later read would shift the
     * same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payWayName);
        dest.writeInt(this.payType);
        dest.writeDouble(this.floatingRate);
        dest.writeDouble(this.floatingAmount);
        dest.writeInt(this.floatingType);
        dest.writeInt(this.unionpayDiscountLogo);
        dest.writeInt(this.selectStatus);
        dest.writeString(this.payChannel);
        dest.writeString(this.channelRecordId);
        dest.writeString(this.paymentPattern);
        dest.writeInt(this.autoPaymentFlag);
        dest.writeInt(this.onlyAutoPayment);
        dest.writeString(this.marketingInfo);
        dest.writeString(this.showDiscount);
        dest.writeDouble(this.gatewayDiscount);
        dest.writeString(this.paymentVersion);
        // writeParcelable records the nested object's class before its contents, and for a null
        // account writes only a null marker, which readParcelable turns back into null; flags is
        // passed on to the nested write.
        dest.writeParcelable(this.defaultPaymentAccountDTO, flags);
        dest.writeInt(this.noPasswordStatus);
        dest.writeInt(this.popDialogType);
        dest.writeString(this.autoRenewPayDesc);
        dest.writeString(this.autoRenewPayDescLight);
        dest.writeString(this.marketingDiscount);
        dest.writeString(this.cbaDiscount);
        dest.writeInt(this.paymentType);
    }

    /**
     * Used only through CREATOR; each read must match the type and position of its write in
     * writeToParcel, so floatingRate, floatingAmount and gatewayDiscount must stay readDouble to
     * match their writeDouble calls.
     */
    protected PayItemBean(Parcel in) {
        this.payWayName = in.readString();
        this.payType = in.readInt();
        this.floatingRate = in.readDouble();
        this.floatingAmount = in.readDouble();
        this.floatingType = in.readInt();
        this.unionpayDiscountLogo = in.readInt();
        this.selectStatus = in.readInt();
        this.payChannel = in.readString();
        this.channelRecordId = in.readString();
        this.paymentPattern = in.readString();
        this.autoPaymentFlag = in.readInt();
        this.onlyAutoPayment = in.readInt();
        this.marketingInfo = in.readString();
        this.showDiscount = in.readString();
        this.gatewayDiscount = in.readDouble();
        this.paymentVersion = in.readString();
        // Passing PaymentAccountBean's class loader lets readParcelable resolve the class recorded
        // in the parcel and build the account through that class's CREATOR.
        this.defaultPaymentAccountDTO = in.readParcelable(PaymentAccountBean.class.getClassLoader());
        this.noPasswordStatus = in.readInt();
        this.popDialogType = in.readInt();
        this.autoRenewPayDesc = in.readString();
        this.autoRenewPayDescLight = in.readString();
        this.marketingDiscount = in.readString();
        this.cbaDiscount = in.readString();
        this.paymentType = in.readInt();
    }

    /**
     * Android looks up this public static final field named CREATOR when unparceling;
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of the given size with every slot null.
     */
    public static final Parcelable.Creator<PayItemBean> CREATOR = new Parcelable.Creator<PayItemBean>() {
        @Override
        public PayItemBean createFromParcel(Parcel source) {
            return new PayItemBean(source);
        }

        @Override
        public PayItemBean[] newArray(int size) {
            return new PayItemBean[size];
        }
    };
}
