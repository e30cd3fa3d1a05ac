/*
 * Holds an order-detail payload for display and derives a few values from it: a delivery-type
 * string resource, a five-star rating, a payment countdown and a filtered list of operation codes.
 * getOpList builds the code list once from the nested getOperationCode map and caches it.
 * isWaitPay looks for 5008 in that list, and isRemainTime combines that check with getRemainTime.
 * getRemainTime measures against a deadline that getRemainEndTime fixes on its first call. Most
 * other members are plain accessors, a few setters return this for chaining, and the nested
 * TipsClass carries a symbol and a list of tip-rate entries.
 */
package com.zalnonex.app.pandah4a.model.order.details;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.model.order.OrderTimeProgress;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderAutoPriceBean;
import com.zalnonex.app.pandah4a.ui.account.red.entity.RedItem;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marked deprecated and built on BaseModel. Three fields act as lazily filled caches:
 * fixPointTime, opList and remainEndTime. What their getters return therefore depends on when they
 * are first called, not only on the current field values.
 */
@Deprecated
public class OrderDetails extends BaseModel {

    /**
     * This is the only public field, so it can be read or replaced directly as well as through
     * getAddress. No setter is declared for it.
     */
    public DeliveryAddress address;
    private boolean addressUpdateFlag;
    private String compositeToFiveStr;
    private String country;
    private String currency;
    private String dateStr;
    private String delivery;
    /**
     * getStarNum divides this composite score by 100 and scales it to five stars. Zero or any
     * negative value gives no stars.
     */
    private int deliveryComposite;
    private String deliveryLatitude;
    private String deliveryLongitude;
    private String deliveryName;
    private String deliveryPhone;
    private String deliveryStr;
    private String deliveryTime;
    /**
     * getDeliveryTypeResId maps this type code to a string; only 0, 1 and 2 have their own string.
     */
    private int deliveryType;
    private String deliveryTypeName;
    private String deliveryUserCode;
    private String deliveryUserImg;
    private String distanceShow;
    private int drawMapState;
    private String farawayDeliveryTime;
    private String firstDiscounts;
    private String firstDiscountsStr;
    private FixPoint fixPoint;
    private FixPointTime fixPointTime;
    private String fixedPrice;
    private String fixedPriceStr;
    private double full;
    private String fullStr;
    private String fullSubName;
    /**
     * When opList is built, only the inner map keys are collected. The outer keys only group them,
     * and the inner values are never read.
     */
    private Map<Integer, Map<Integer, Integer>> getOperationCode;
    private String info;
    private String invitationPage;
    private String inviteRedPacketImgUrl;
    private int isEvaluate;
    private int isOpenInvite;
    private int isShowComplain;
    private int is_online_pay;
    private String merchantInfo;
    private String needTimeEnd;
    private String needTimeStart;
    /**
     * getOpList fills this cache on first access; null means it has not been built yet.
     */
    private List<Integer> opList;
    private List<OrderAutoPriceBean> orderAmountItemList;
    private String orderArrivedTimeStr;
    private List<OrderDetail> orderDetail;
    private int orderId;
    private List<OrderProgressItem> orderProgress;
    private OrderProgressItem orderProgressLatest;
    private String orderSn;
    private int orderStatus;
    private int orderStatusNew;
    private String orderStatusNewValue;
    private String orderStatusValue;
    private int orderTableCount;
    /**
     * getRemainEndTime adds orderTime to the millisecond constant tempRemainTime and subtracts
     * serverTime, so both timestamps are used as milliseconds there.
     */
    private long orderTime;
    private String orderTimeStr;
    /**
     * Order type 3 makes the countdown use the server-given remainTime instead of the fixed
     * 15-minute window.
     */
    private int orderType;
    private double packingCharges;
    private String packingChargesStr;
    private int payStatus;
    private String payStatusValue;
    private long platformDelivery;
    private String platformDeliveryDesc;
    private long platformFee;
    private String platformFeeStr;
    private RedItem redPacket;
    /**
     * Absolute deadline in epoch milliseconds. The value 0 means not yet computed, so
     * getRemainEndTime fills it once and afterwards returns the stored value.
     */
    private long remainEndTime;
    /**
     * getRemainEndTime multiplies this by 1000, so it is held in seconds. getRemainTime does not
     * return this field; it returns the milliseconds left, while getRemainTimeCSecond returns the
     * raw value.
     */
    private long remainTime;
    private String remark;
    private long serverTime;
    private SharePacket sharePacket;
    private double shopFirstDiscount;
    private long shopId;
    private int shopLabel;
    private String shopLatitude;
    private String shopLogo;
    private String shopLongitude;
    private String shopName;
    private String shopServicePhone;
    private int shopType;
    private int showArrive;
    /**
     * 商户评价入口
     */
    private int showEvaluationEntry;
    private int smallOrderFee;
    private String smallOrderFeeInfo;
    private double sub;
    private String subStr;
    private String tablewarePriceStr;
    private long tax;
    private String taxContent;
    private String taxPriceStr;
    private String telePhone;
    private OrderTimeProgress timeProgress;
    private TipsClass tip;
    private String tipPriceStr;
    private String tipRate;
    private String totalPriceStr;
    private String totalTaxStr;
    private String usePlasticMessage;
    private double userTakeDiscountSumAmount;

    // 普通单待支付时长：15分钟
    long tempRemainTime = 15 * 60 * 1000L;

    public DeliveryAddress getAddress() {
        return address;
    }

    public String getCompositeToFiveStr() {
        return compositeToFiveStr;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getDelivery() {
        return delivery;
    }

    public int getDeliveryComposite() {
        return deliveryComposite;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getDeliveryStr() {
        return deliveryStr;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    /**
     * Reads the type through its getter and returns a string resource id. Codes 0, 1 and 2 each
     * get their own resource, and any other value, negatives included, gets the fallback, so
     * callers always receive a usable id.
     */
    public int getDeliveryTypeResId() {
        int deliveryType = getDeliveryType();

        switch (deliveryType) {
            case 0:
                return R.string.商家送;
            case 1:
                return R.string.第三方配送;
            case 2:
                return R.string.用户自取;
            default:
                return R.string.暂无;
        }
    }

    public String getDeliveryUserCode() {
        return deliveryUserCode;
    }

    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public int getDrawMapState() {
        return drawMapState;
    }

    /**
     * Returns the same value as getDrawMapState, with 0 as the result if that call throws.
     */
    public int getDrawMapStateCheck() {
        try {
            return getDrawMapState();

        } catch (Exception e) {
            return 0;
        }
    }

    public String getFarawayDeliveryTime() {
        return farawayDeliveryTime;
    }

    public String getFirstDiscounts() {
        return firstDiscounts;
    }

    public String getFirstDiscountsStr() {
        return firstDiscountsStr;
    }

    public FixPoint getFixPoint() {
        return fixPoint;
    }

    /**
     * When no FixPointTime is set, creates and stores an empty one on first access, so callers
     * never get null. After setFixPointTime(null), the next call builds a fresh instance.
     */
    public FixPointTime getFixPointTime() {
        if (fixPointTime == null) {
            fixPointTime = new FixPointTime();
        }

        return fixPointTime;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getFixedPriceStr() {
        return fixedPriceStr;
    }

    public double getFull() {
        return full;
    }

    public String getFullStr() {
        return fullStr;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public Map<Integer, Map<Integer, Integer>> getGetOperationCode() {
        return getOperationCode;
    }

    public String getInfo() {
        return info;
    }

    public String getInvitationPage() {
        return invitationPage;
    }

    public String getInviteRedPacketImgUrl() {
        return inviteRedPacketImgUrl;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public int getIsShowComplain() {
        return isShowComplain;
    }

    public int getIs_online_pay() {
        return is_online_pay;
    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public String getNeedTimeEnd() {
        return needTimeEnd;
    }

    public String getNeedTimeStart() {
        return needTimeStart;
    }

    // 从操作码中收集 5008、5009、5011
    public List<Integer> getOpList() {
        // The list is built only once. Later changes to the operation-code map are not reflected,
        // because a non-null opList skips this block. The map must be non-null on that first call.
        if (opList == null) {
            opList = new ArrayList<>();
            final Map<Integer, Map<Integer, Integer>> getOperationCode = getGetOperationCode();
            Set<Integer> keySet = getOperationCode.keySet();

            // Walks every outer entry and scans the keys of each inner map. A code that appears
            // under two outer keys is added twice, and any code other than 5008, 5009 or 5011 is
            // dropped. For example, {1:{5008:0, 4000:0}, 2:{5011:0}} yields 5008 and 5011, in the
            // maps' iteration order.
            for (Integer key : keySet) {

                Map<Integer, Integer> map = getOperationCode.get(key);

                for (Integer real_key : map.keySet()) {

                    if (real_key == 5008 || real_key == 5009 || real_key == 5011) {
                        opList.add(real_key);
                    }
                }
            }
        }
        return opList;
    }

    public List<OrderAutoPriceBean> getOrderAmountItemList() {
        return orderAmountItemList;
    }

    public String getOrderArrivedTimeStr() {
        return orderArrivedTimeStr;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<OrderProgressItem> getOrderProgress() {
        return orderProgress;
    }

    public OrderProgressItem getOrderProgressLatest() {
        return orderProgressLatest;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public int getOrderTableCount() {
        return orderTableCount;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getPackingCharges() {
        return packingCharges;
    }

    public String getPackingChargesStr() {
        return packingChargesStr;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }

    public long getPlatformDelivery() {
        return platformDelivery;
    }

    public String getPlatformDeliveryDesc() {
        return platformDeliveryDesc;
    }

    public long getPlatformFee() {
        return platformFee;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public RedItem getRedPacket() {
        return redPacket;
    }

    public String getRedPrice() {
        // Returns the string "0" when no red packet is attached. Otherwise it returns the packet's
        // own price value unchanged.
        return redPacket != null ? redPacket.getRedPacketPrice() : "0";
    }

    // 首次调用时计算截止时间：orderType 为 3 时用 remainTime（秒），
    // 否则为下单时间 + 15分钟 - 服务器时间
    public long getRemainEndTime() {
        // Runs once, and fixes the deadline against the device clock so that a server-relative
        // remainder becomes a local absolute time. Example: orderTime 1,000,000 and serverTime
        // 1,300,000 give 1,000,000 + 900,000 − 1,300,000 = 600,000 ms, so the deadline is now plus
        // ten minutes. For orderType 3 with remainTime 120, the deadline is now plus 120,000 ms.
        if (remainEndTime == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            long normalRemain = getOrderTime() + tempRemainTime - getServerTime();
            remainEndTime = currentTimeMillis + (orderType == 3 ? remainTime * 1000L : normalRemain);
        }
        return remainEndTime;
    }

    public long getRemainTime() {
        // Milliseconds left until the cached deadline, measured fresh on each call. The value goes
        // negative once the deadline has passed. The first call also fixes that deadline through
        // getRemainEndTime.
        return getRemainEndTime() - System.currentTimeMillis();
    }

    /**
     * Returns the raw seconds value as set, unlike getRemainTime, which returns milliseconds left.
     */
    public long getRemainTimeCSecond() {
        return remainTime;
    }

    public String getRemark() {
        return remark;
    }

    public long getServerTime() {
        return serverTime;
    }

    public SharePacket getSharePacket() {
        return sharePacket;
    }

    public double getShopFirstDiscount() {
        return shopFirstDiscount;
    }

    public long getShopId() {
        return shopId;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public int getShopType() {
        return shopType;
    }

    public int getShowArrive() {
        return showArrive;
    }

    public int getShowEvaluationEntry() {
        return showEvaluationEntry;
    }

    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    // 将百分制的综合评分换算为五星，小数部分超过一半时进一
    public int getStarNum() {
        // Zero and negative scores return before any scaling.
        if (deliveryComposite <= 0) {
            return 0;
        }
        // The score is scaled to the 0–5 range and rounded up only when the fractional part is
        // strictly above 0.5. A score of 93 gives about 4.65, which becomes 5, while 50 gives
        // exactly 2.5 and stays at 2. Dividing by 1.0 leaves the value unchanged; the int cast
        // does the truncation.
        double d = deliveryComposite / 100.0 * 5;
        return (int) (d % 1.0 > 0.5 ? d / 1.0 + 1.0 : d / 1.0);
    }

    public double getSub() {
        return sub;
    }

    public String getSubStr() {
        return subStr;
    }

    public String getTablewarePriceStr() {
        return tablewarePriceStr;
    }

    public long getTax() {
        return tax;
    }

    public String getTaxContent() {
        return taxContent;
    }

    public String getTaxPriceStr() {
        return taxPriceStr;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public OrderTimeProgress getTimeProgress() {
        return timeProgress;
    }

    public TipsClass getTip() {
        return tip;
    }

    public String getTipPriceStr() {
        return tipPriceStr;
    }

    public String getTipRate() {
        return tipRate;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public String getTotalTaxStr() {
        return totalTaxStr;
    }

    public String getUsePlasticMessage() {
        return usePlasticMessage;
    }

    public double getUserTakeDiscountSumAmount() {
        return userTakeDiscountSumAmount;
    }

    public boolean isAddressUpdateFlag() {
        return addressUpdateFlag;
    }

    /**
     * 是否有评论
     */
    public boolean isEvaluate() {
        // Only the value 1 counts as evaluated; any other value reads as false.
        return getIsEvaluate() == 1;
    }

    // 待支付且剩余时间未超过一分钟
    public boolean isRemainTime() {
        // isWaitPay is checked first and && short-circuits, so this call fixes the deadline only
        // for orders awaiting payment. The −60,000 ms bound keeps the result true until one minute
        // after the deadline: −30,000 ms left still gives true, and −61,000 gives false.
        return isWaitPay() && getRemainTime() >= -60000L;
    }

    public boolean isWaitPay() {
        // Triggers the one-time build of opList, so the operation-code map must be non-null when
        // this is first called. The only code checked is 5008.
        return getOpList().contains(5008);
    }

    public void setAddressUpdateFlag(boolean addressUpdateFlag) {
        this.addressUpdateFlag = addressUpdateFlag;
    }

    public void setCompositeToFiveStr(String compositeToFiveStr) {
        this.compositeToFiveStr = compositeToFiveStr;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    /**
     * Returns this so calls can be chained. setDeliveryLongitude, setShopLatitude,
     * setShopLongitude and setDrawMapState do the same, while the other setters return void.
     */
    public OrderDetails setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
        return this;
    }

    public OrderDetails setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
        return this;
    }

    public void setDeliveryUserCode(String deliveryUserCode) {
        this.deliveryUserCode = deliveryUserCode;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public OrderDetails setDrawMapState(int drawMapState) {
        this.drawMapState = drawMapState;
        return this;
    }

    public void setFarawayDeliveryTime(String farawayDeliveryTime) {
        this.farawayDeliveryTime = farawayDeliveryTime;
    }

    public void setFixPoint(FixPoint fixPoint) {
        this.fixPoint = fixPoint;
    }

    /**
     * Accepts null; getFixPointTime replaces a null value with an empty instance on its next call.
     */
    public void setFixPointTime(FixPointTime time) {
        this.fixPointTime = time;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInvitationPage(String invitationPage) {
        this.invitationPage = invitationPage;
    }

    public void setInviteRedPacketImgUrl(String inviteRedPacketImgUrl) {
        this.inviteRedPacketImgUrl = inviteRedPacketImgUrl;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    public void setIsShowComplain(int isShowComplain) {
        this.isShowComplain = isShowComplain;
    }

    public void setIs_online_pay(int is_online_pay) {
        this.is_online_pay = is_online_pay;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setNeedTimeEnd(String needTimeEnd) {
        this.needTimeEnd = needTimeEnd;
    }

    public void setNeedTimeStart(String needTimeStart) {
        this.needTimeStart = needTimeStart;
    }

    public void setOrderAmountItemList(List<OrderAutoPriceBean> orderAmountItemList) {
        this.orderAmountItemList = orderAmountItemList;
    }

    public void setOrderArrivedTimeStr(String orderArrivedTimeStr) {
        this.orderArrivedTimeStr = orderArrivedTimeStr;
    }

    public void setOrderDetail(List<OrderDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderProgress(List<OrderProgressItem> orderProgress) {
        this.orderProgress = orderProgress;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    /**
     * Only affects the countdown if set before the first getRemainEndTime call, because the
     * deadline is cached after that.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPlatformDelivery(long platformDelivery) {
        this.platformDelivery = platformDelivery;
    }

    public void setPlatformDeliveryDesc(String platformDeliveryDesc) {
        this.platformDeliveryDesc = platformDeliveryDesc;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    /**
     * Takes seconds. Setting it after getRemainEndTime has run does not move the deadline, which
     * stays cached.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * Only used if set before the first getRemainEndTime call; the deadline is not recomputed
     * afterwards.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSharePacket(SharePacket sharePacket) {
        this.sharePacket = sharePacket;
    }

    public void setShopFirstDiscount(double shopFirstDiscount) {
        this.shopFirstDiscount = shopFirstDiscount;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public OrderDetails setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
        return this;
    }

    public OrderDetails setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
        return this;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setShowArrive(int showArrive) {
        this.showArrive = showArrive;
    }

    public void setShowEvaluationEntry(int showEvaluationEntry) {
        this.showEvaluationEntry = showEvaluationEntry;
    }

    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public void setSub(double sub) {
        this.sub = sub;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public void setTaxPriceStr(String taxPriceStr) {
        this.taxPriceStr = taxPriceStr;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setTimeProgress(OrderTimeProgress timeProgress) {
        this.timeProgress = timeProgress;
    }

    public void setTip(TipsClass tip) {
        this.tip = tip;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public void setTotalTaxStr(String totalTaxStr) {
        this.totalTaxStr = totalTaxStr;
    }

    public void setUsePlasticMessage(String usePlasticMessage) {
        this.usePlasticMessage = usePlasticMessage;
    }

    public void setUserTakeDiscountSumAmount(double userTakeDiscountSumAmount) {
        this.userTakeDiscountSumAmount = userTakeDiscountSumAmount;
    }

    /**
     * A static nested class, so it can be created without an OrderDetails instance, unlike its own
     * TipRates.
     */
    public static class TipsClass extends BaseModel {
        private String symbol;
        private List<TipRates> tipRates;

        public String getSymbol() {
            return symbol;
        }

        public List<TipRates> getTipRates() {
            return tipRates;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTipRates(List<TipRates> tipRates) {
            this.tipRates = tipRates;
        }

        /**
         * An inner (non-static) class, so each instance is tied to an enclosing TipsClass
         * instance. It holds a rate and its formatted price text, both as strings.
         */
        public class TipRates extends BaseModel {
            private String tipRate;
            private String tipRatePriceStr;

            public String getTipRate() {
                return tipRate;
            }

            public String getTipRatePriceStr() {
                return tipRatePriceStr;
            }

            public void setTipRate(String tipRate) {
                this.tipRate = tipRate;
            }

            public void setTipRatePriceStr(String tipRatePriceStr) {
                this.tipRatePriceStr = tipRatePriceStr;
            }
        }
    }

}
