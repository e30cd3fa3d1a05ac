/*
 * Carries the data for one order's detail view as a flat bean of numbers, flags, strings, nested
 * beans and a list of progress items. It has a getter and setter per field and no other logic. It
 * implements Android Parcelable so it can be passed between components: writeToParcel flattens the
 * fields in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence. Nested beans go through their own Parcelable code, and the progress
 * list goes through OrderDetailProcessItemBean.CREATOR. Adding, removing or reordering a field
 * means changing the writer and the reader together, or every later field is read from the wrong
 * bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FirstOrderShowBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderInviteBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean;

import java.util.List;

public class OrderDetailInfoBean extends BaseParcelableBean {

    //订单id
    private long orderId;
    //订单类型
    private int orderType;
    //订单展示状态
    private int orderViewStatus;
    //订单展示状态文字
    private String orderViewStatusStr;
    //订单剩余支付时间
    private int payCountDown;
    //支付方式
    private String payWayName;
    //国标码
    private String countryCode;
    //度量单位
    private int metricUnitType;
    //秒级倒计时
    private int secondCountDown;
    //是否有修改订单
    private boolean hasUpdateOrder;
    //售后链接
    private String afterSalesUrl;
    //物流状态文字
    private String deliveryStatusStr;
    //配送状态副标题
    private OrderDetailTipBean deliveryStatusSubTitle;
    //订单状态副标题
    private OrderDetailTipBean orderStatusSubTitle;
    //订单副标题
    private String orderSubTitle;
    //订单提示
    private OrderDetailTipBean orderTip;

    //订单编号
    private String orderSn;
    //创建时间
    private String createTimeStr;
    //订单状态名称
    private String orderStatusName;
    /**
     * Stored as an int rather than a boolean and parcelled with writeInt/readInt between
     * orderStatusSubTitle and orderStatusName; the shown code gives its values no meaning.
     */
    private int isOutMealTime;
    //配送方式
    private int deliveryType;
    //配送方式名称
    private String deliveryTypeStr;
    //天气图标
    private String weatherIcon;
    //天气描述
    private String weatherIconDesc;
    //是否支持评价
    private int supportReview;
    //是否需要帮助
    private int needHelpStatus;
    //nps信息
    private OrderNPSInfoBean npsInfo;
    //订单备注
    private String orderRemark;
    //订单进度列表
    private List<OrderDetailProcessItemBean> orderProcessList;

    //是否是超市订单
    private int isSupermarket;
    //是否可以取消订单
    private boolean canCancel;
    //订单活动类型
    private String orderActivityType;

    //是否已送达
    private int isArrived;
    //首单展示信息
    private FirstOrderShowBean firstOrderShowVO;
    /**
     * Holds a PaySuccessAdvertBean despite the name, and is parcelled as a nested Parcelable just
     * before showRewardBtn, the last value written.
     */
    private PaySuccessAdvertBean inventoryType;

    //是否是HPF订单
    private int isHpf;
    //自提码
    private String hpfPickUpCode;

    //self-service info
    private OrderServiceInfoBean selfServiceInfo;
    //展示修改订单ICON
    private int updateOrderIconView;

    //是否显示奖励按钮
    private boolean showRewardBtn;

    /**
     * Plain string parcelled right after orderRemark; within this class it is only stored,
     * parcelled and exposed through its getter and setter.
     */
    private String allergenInfo;

    //banner
    private OrderInviteBean bannerInfo;

    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags and null for strings,
     * nested beans and the list, so callers must allow for null nested objects.
     */
    public OrderDetailInfoBean() {
    }

    /**
     * Rebuilds the bean from a Parcel written by writeToParcel. Parcel data carries no field
     * names, so each read must match the type and position of the matching write. For example,
     * reading orderType before orderTip would take the nested bean's bytes as an int and shift all
     * the following fields.
     */
    protected OrderDetailInfoBean(Parcel in) {
        deliveryType = in.readInt();
        deliveryTypeStr = in.readString();
        // createTypedArrayList gives null when a null list was written, so orderProcessList comes
        // back as null rather than as an empty list in that case.
        orderProcessList = in.createTypedArrayList(OrderDetailProcessItemBean.CREATOR);
        orderRemark = in.readString();
        allergenInfo = in.readString();
        orderSn = in.readString();
        orderSubTitle = in.readString();
        // readParcelable needs the nested class's class loader to find its CREATOR; a null written
        // by writeParcelable comes back as null.
        orderTip = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        orderType = in.readInt();
        orderViewStatus = in.readInt();
        orderViewStatusStr = in.readString();
        payCountDown = in.readInt();
        payWayName = in.readString();
        // orderId is the only long in this record, so it must be read with readLong; reading it
        // with readInt would misalign everything after it.
        orderId = in.readLong();
        createTimeStr = in.readString();
        countryCode = in.readString();
        metricUnitType = in.readInt();
        secondCountDown = in.readInt();
        // Each boolean travels as a byte, and any non-zero value becomes true, which matches the
        // 1/0 written in writeToParcel.
        hasUpdateOrder = in.readByte() != 0;
        afterSalesUrl = in.readString();
        // bannerInfo is declared last but is read here, mid-sequence. Only the matching position
        // in writeToParcel matters, not declaration order.
        bannerInfo = in.readParcelable(OrderInviteBean.class.getClassLoader());
        deliveryStatusStr = in.readString();
        deliveryStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        orderStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        isOutMealTime = in.readInt();
        orderStatusName = in.readString();
        weatherIcon = in.readString();
        weatherIconDesc = in.readString();
        needHelpStatus = in.readInt();
        npsInfo = in.readParcelable(OrderNPSInfoBean.class.getClassLoader());
        supportReview = in.readInt();
        selfServiceInfo = in.readParcelable(OrderServiceInfoBean.class.getClassLoader());
        isArrived = in.readInt();
        firstOrderShowVO = in.readParcelable(FirstOrderShowBean.class.getClassLoader());
        isHpf = in.readInt();
        hpfPickUpCode = in.readString();
        isSupermarket = in.readInt();
        canCancel = in.readByte() != 0;
        orderActivityType = in.readString();
        updateOrderIconView = in.readInt();
        inventoryType = in.readParcelable(PaySuccessAdvertBean.class.getClassLoader());
        // Last value read. Anything appended to writeToParcel must be read after this line.
        showRewardBtn = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to recreate beans from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<OrderDetailInfoBean> CREATOR = new Parcelable.Creator<OrderDetailInfoBean>() {
        @Override
        public OrderDetailInfoBean createFromParcel(Parcel in) {
            return new OrderDetailInfoBean(in);
        }

        @Override
        public OrderDetailInfoBean[] newArray(int size) {
            return new OrderDetailInfoBean[size];
        }
    };

    /**
     * The getters and setters below only return and assign fields, with no checks or defaults. A
     * nested bean, a string or the list can therefore be null whenever none was set or parcelled.
     */
    public String getAfterSalesUrl() {
        return afterSalesUrl;
    }

    public String getAllergenInfo() {
        return allergenInfo;
    }

    public OrderInviteBean getBannerInfo() {
        return bannerInfo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDeliveryStatusStr() {
        return deliveryStatusStr;
    }

    public OrderDetailTipBean getDeliveryStatusSubTitle() {
        return deliveryStatusSubTitle;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeStr() {
        return deliveryTypeStr;
    }

    public FirstOrderShowBean getFirstOrderShowVO() {
        return firstOrderShowVO;
    }

    public String getHpfPickUpCode() {
        return hpfPickUpCode;
    }

    public PaySuccessAdvertBean getInventoryType() {
        return inventoryType;
    }

    public int getIsArrived() {
        return isArrived;
    }

    public int getIsHpf() {
        return isHpf;
    }

    public int getIsOutMealTime() {
        return isOutMealTime;
    }

    public int getIsSupermarket() {
        return isSupermarket;
    }

    public int getMetricUnitType() {
        return metricUnitType;
    }

    public int getNeedHelpStatus() {
        return needHelpStatus;
    }

    public OrderNPSInfoBean getNpsInfo() {
        return npsInfo;
    }

    public String getOrderActivityType() {
        return orderActivityType;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list reference itself, so a caller that edits it changes this bean's
     * data; it is null when no list was set or parcelled.
     */
    public List<OrderDetailProcessItemBean> getOrderProcessList() {
        return orderProcessList;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public OrderDetailTipBean getOrderStatusSubTitle() {
        return orderStatusSubTitle;
    }

    public String getOrderSubTitle() {
        return orderSubTitle;
    }

    public OrderDetailTipBean getOrderTip() {
        return orderTip;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public String getOrderViewStatusStr() {
        return orderViewStatusStr;
    }

    public int getPayCountDown() {
        return payCountDown;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public int getSecondCountDown() {
        return secondCountDown;
    }

    public OrderServiceInfoBean getSelfServiceInfo() {
        return selfServiceInfo;
    }

    public int getSupportReview() {
        return supportReview;
    }

    public int getUpdateOrderIconView() {
        return updateOrderIconView;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherIconDesc() {
        return weatherIconDesc;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isHasUpdateOrder() {
        return hasUpdateOrder;
    }

    public boolean isShowRewardBtn() {
        return showRewardBtn;
    }

    public void setAfterSalesUrl(String afterSalesUrl) {
        this.afterSalesUrl = afterSalesUrl;
    }

    public void setAllergenInfo(String allergenInfo) {
        this.allergenInfo = allergenInfo;
    }

    public void setBannerInfo(OrderInviteBean bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDeliveryStatusStr(String deliveryStatusStr) {
        this.deliveryStatusStr = deliveryStatusStr;
    }

    public void setDeliveryStatusSubTitle(OrderDetailTipBean deliveryStatusSubTitle) {
        this.deliveryStatusSubTitle = deliveryStatusSubTitle;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTypeStr(String deliveryTypeStr) {
        this.deliveryTypeStr = deliveryTypeStr;
    }

    public void setFirstOrderShowVO(FirstOrderShowBean firstOrderShowVO) {
        this.firstOrderShowVO = firstOrderShowVO;
    }

    public void setHasUpdateOrder(boolean hasUpdateOrder) {
        this.hasUpdateOrder = hasUpdateOrder;
    }

    public void setHpfPickUpCode(String hpfPickUpCode) {
        this.hpfPickUpCode = hpfPickUpCode;
    }

    public void setInventoryType(PaySuccessAdvertBean inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setIsArrived(int isArrived) {
        this.isArrived = isArrived;
    }

    public void setIsHpf(int isHpf) {
        this.isHpf = isHpf;
    }

    public void setIsOutMealTime(int isOutMealTime) {
        this.isOutMealTime = isOutMealTime;
    }

    public void setIsSupermarket(int isSupermarket) {
        this.isSupermarket = isSupermarket;
    }

    public void setMetricUnitType(int metricUnitType) {
        this.metricUnitType = metricUnitType;
    }

    public void setNeedHelpStatus(int needHelpStatus) {
        this.needHelpStatus = needHelpStatus;
    }

    public void setNpsInfo(OrderNPSInfoBean npsInfo) {
        this.npsInfo = npsInfo;
    }

    public void setOrderActivityType(String orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderProcessList(List<OrderDetailProcessItemBean> orderProcessList) {
        this.orderProcessList = orderProcessList;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderStatusSubTitle(OrderDetailTipBean orderStatusSubTitle) {
        this.orderStatusSubTitle = orderStatusSubTitle;
    }

    public void setOrderSubTitle(String orderSubTitle) {
        this.orderSubTitle = orderSubTitle;
    }

    public void setOrderTip(OrderDetailTipBean orderTip) {
        this.orderTip = orderTip;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    public void setOrderViewStatusStr(String orderViewStatusStr) {
        this.orderViewStatusStr = orderViewStatusStr;
    }

    public void setPayCountDown(int payCountDown) {
        this.payCountDown = payCountDown;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setSecondCountDown(int secondCountDown) {
        this.secondCountDown = secondCountDown;
    }

    public void setSelfServiceInfo(OrderServiceInfoBean selfServiceInfo) {
        this.selfServiceInfo = selfServiceInfo;
    }

    public void setShowRewardBtn(boolean showRewardBtn) {
        this.showRewardBtn = showRewardBtn;
    }

    public void setSupportReview(int supportReview) {
        this.supportReview = supportReview;
    }

    public void setUpdateOrderIconView(int updateOrderIconView) {
        this.updateOrderIconView = updateOrderIconView;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWeatherIconDesc(String weatherIconDesc) {
        this.weatherIconDesc = weatherIconDesc;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them; flags is passed
     * unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deliveryType);
        dest.writeString(deliveryTypeStr);
        // writeTypedList writes a marker for a null list, which the reader turns back into null;
        // otherwise each item writes itself through its own writeToParcel.
        dest.writeTypedList(orderProcessList);
        dest.writeString(orderRemark);
        dest.writeString(allergenInfo);
        dest.writeString(orderSn);
        dest.writeString(orderSubTitle);
        // writeParcelable records the nested object's class name ahead of its data, which is why
        // the reader supplies a class loader.
        dest.writeParcelable(orderTip, flags);
        dest.writeInt(orderType);
        dest.writeInt(orderViewStatus);
        dest.writeString(orderViewStatusStr);
        dest.writeInt(payCountDown);
        dest.writeString(payWayName);
        dest.writeLong(orderId);
        dest.writeString(createTimeStr);
        dest.writeString(countryCode);
        dest.writeInt(metricUnitType);
        dest.writeInt(secondCountDown);
        // Booleans are written as byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (hasUpdateOrder ? 1 : 0));
        dest.writeString(afterSalesUrl);
        dest.writeParcelable(bannerInfo, flags);
        dest.writeString(deliveryStatusStr);
        dest.writeParcelable(deliveryStatusSubTitle, flags);
        dest.writeParcelable(orderStatusSubTitle, flags);
        dest.writeInt(isOutMealTime);
        dest.writeString(orderStatusName);
        dest.writeString(weatherIcon);
        dest.writeString(weatherIconDesc);
        dest.writeInt(needHelpStatus);
        dest.writeParcelable(npsInfo, flags);
        dest.writeInt(supportReview);
        dest.writeParcelable(selfServiceInfo, flags);
        dest.writeInt(isArrived);
        dest.writeParcelable(firstOrderShowVO, flags);
        dest.writeInt(isHpf);
        dest.writeString(hpfPickUpCode);
        dest.writeInt(isSupermarket);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeString(orderActivityType);
        dest.writeInt(updateOrderIconView);
        dest.writeParcelable(inventoryType, flags);
        // Final value written. New fields go after this line, with the matching read added at the
        // end of the constructor.
        dest.writeByte((byte) (showRewardBtn ? 1 : 0));
    }
}
