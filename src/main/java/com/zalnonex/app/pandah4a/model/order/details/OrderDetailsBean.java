/*
 * Holds the details of one order (shop, delivery person, addresses, prices, fees, tips, status and
 * the payment countdown) and moves them across Android Parcel boundaries. CREATOR hands a Parcel
 * to the protected constructor, which reads the BaseDataBean part first and then every field in
 * the same order that writeToParcel writes them; readFromParcel refills an existing object in that
 * same order. Most members are plain getters and setters, but a few derive state and cache it in
 * fields. getOpList filters operation codes out of the nested getOperationCode map and keeps the
 * result, isWaitPay and isRemainTime build on that list, and getRemainEndTime fixes the payment
 * deadline on its first call and stores it in remainEndTime, which is also parcelled.
 */
package com.zalnonex.app.pandah4a.model.order.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.model.order.OrderTimeProgress;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.entity.RedItem;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its parent's parcel data always comes first: writeToParcel calls super.writeToParcel before
 * writing any field here, and the parcel constructor calls super(in) before reading any.
 */
public class OrderDetailsBean extends BaseDataBean {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     * Both methods only delegate, so all read-order rules live in the protected constructor.
     */
    public static final Parcelable.Creator<OrderDetailsBean> CREATOR = new Parcelable.Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel in) {
            return new OrderDetailsBean(in);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as Parcelable array
            // creation expects.
            return new OrderDetailsBean[size];
        }
    };

    /**
     * Written with writeTypedList and read back with createTypedArrayList, so a null list stays
     * null after a round trip and each element is rebuilt through OrderProgressItem.CREATOR.
     */
    private List<OrderProgressItem> orderProgress;
    /**
     * Written with writeParcelable, which records the concrete class, so a null value round-trips
     * as null.
     */
    private OrderProgressItem orderProgressLatest;
    /**
     * 顾客收货地址详情
     */
    public DeliveryAddress address;
    /**
     * Same typed-list handling as orderProgress. OrderDetail.CREATOR must read back exactly what
     * OrderDetail writes.
     */
    private List<OrderDetail> orderDetail;
    private long shopId;
    private String shopName;
    /**
     * Display strings such as deliveryStr, fullStr, subStr, firstDiscountsStr and fixedPriceStr
     * are stored as given. No method here derives them from the numeric fields or from each other.
     */
    private String delivery;
    private String deliveryStr;
    private String fullStr;
    private String subStr;
    private String firstDiscounts;
    private String firstDiscountsStr;
    private String fixedPrice;
    private String fixedPriceStr;
    private String totalPriceStr;
    private String orderSn;
    private String telePhone;
    /**
     * getRemainEndTime adds this to tempRemainTime, which is in milliseconds, and subtracts
     * serverTime. The three values must share that unit for the deadline to come out right.
     */
    private long orderTime;
    private String orderTimeStr;
    /**
     * Kept as a raw int. No method in this class interprets payStatus, unlike deliveryType and
     * isEvaluate.
     */
    private int payStatus;

    /**
     * 付款状态描述
     */
    private String payStatusValue;
    /**
     * 预计配送时间
     */
    private String deliveryTime;
    /**
     * 配送人员联系电话
     */
    private String deliveryPhone;
    /**
     * 配送人员名称
     */
    private String deliveryName;
    /**
     * 0、商家配送  ;1、第三方配送   ;2、用户自取
     */
    private int deliveryType;
    /**
     * 配送方式值描述
     */
    private String deliveryTypeName;
    /**
     * 订单当前状态
     */
    private int orderStatus;
    /**
     * 订单当前状态描述
     */
    private String orderStatusValue;
    /**
     * 是否评价  0-未评价 ，1-已评价
     */
    private int isEvaluate;

    /**
     * 操作Map,用于控制前台按钮显示和可用状态,key:操作序号,value:操作按钮信息,再次存放Map,里面包含操作代码和操作值
     */
    private HashMap<Integer, HashMap<Integer, Integer>> getOperationCode;
    /**
     * 订单剩余支付时间 单位:秒
     */
    private long remainTime;
    /**
     * 订单支付剩余时间的 - 时间戳(逻辑值，调用system.currenttimemillis后才有实际意义)
     */
    private long remainEndTime;

    /**
     * 服务器时间
     */
    private long serverTime;
    /**
     * 从操作Map中筛选出的操作代码列表
     */
    private List<Integer> opList;
    /**
     * 餐具费
     */
    private String tablewarePriceStr;
    /**
     * 打包费
     */
    private String packingChargesStr;
    /**
     * 打包费数值
     */
    private double packingCharges;
    /**
     * 商家备注
     */
    private String remark;
    /**
     * 下单就餐人数
     */
    private int orderTableCount;
    private String shopLogo;

    /**
     * May be null. getRedPrice checks for that and reports "0" instead of reading from it.
     */
    private RedItem redPacket;
    /**
     * 订单历史日期
     */
    private String dateStr;
    /**
     * 配送距离展示 已经格式化了
     */
    private String distanceShow;

    /**
     * 返回是否绘制店铺和配送人员位置 1、是   2、否
     */
    private int drawMapState;
    /**
     * 商家地址lng和lat
     */
    private String shopLongitude;
    /**
     * Coordinates are kept as strings and never parsed here. The four coordinate setters return
     * this, so calls can be chained.
     */
    private String shopLatitude;
    /**
     * 配送地址lng和lat
     */
    private String deliveryLongitude;
    private String deliveryLatitude;
    /**
     * 国家
     */
    private String country;
    /**
     * 配送人员头像url
     */
    private String deliveryUserImg;

    private String deliveryUserCode;
    /**
     * 商家客服联系电话
     */
    private String shopServicePhone;

    /**
     * 订单的每个状态时间点
     */
    private OrderTimeProgress timeProgress;

    /**
     * 配送综合评分
     */
    private int deliveryComposite;

    /**
     * 配送综合评分5分描述
     */

    private String compositeToFiveStr;

    /**
     * shopLabel, isShowComplain and isOpenInvite are raw ints passed through the parcel unchanged.
     * Nothing in this class tests their values.
     */
    private int shopLabel;
    private int isShowComplain;
    private int isOpenInvite;
    /**
     * Parcelled with writeSerializable and readSerializable. It travels by Java serialization and
     * comes back as a new deserialized object, not through a Parcelable creator.
     */
    private SharePacket sharePacket;
    /**
     * The value 3 makes getRemainEndTime use the server-supplied remainTime countdown instead of
     * the orderTime plus tempRemainTime window.
     */
    private int orderType;
    private int shopType;
    /**
     * getFixPointTime replaces null with a new empty FixPointTime and keeps it, so after that call
     * this field is never null and the empty object is also parcelled.
     */
    private FixPointTime fixPointTime;
    private FixPoint fixPoint;
    private int orderStatusNew;
    private String orderStatusNewValue;

    private String merchantInfo;
    private String info;
    private String needTimeEnd;
    private String needTimeStart;
    private String orderArrivedTimeStr;

    private int is_online_pay;
    /**
     * Parcelled as one byte, 1 for true and 0 for false. Both read paths turn any non-zero byte
     * back into true.
     */
    private boolean addressUpdateFlag;
    private int orderId;

    /**
     * tax and platformFee are longs held next to their display strings taxPriceStr and
     * platformFeeStr. Nothing here converts between a number and its string.
     */
    private long tax;
    private String taxPriceStr;
    private long platformFee;
    private String taxContent;
    private String platformFeeStr;
    private String totalTaxStr;

    private String tipPriceStr;

    private String tipRate;
    /**
     * Typed as OrderDetails.TipsClass, not the TipsClass nested in this class, and parcelled by
     * Java serialization.
     */
    private OrderDetails.TipsClass tip;
    private String farawayDeliveryTime;

    private String inviteRedPacketImgUrl;
    private String invitationPage;

    /**
     * Backs the overridden getCurrency and setCurrency, so the value lives in this class's field
     * and is written near the end of writeToParcel.
     */
    private String currency;

    private int smallOrderFee;
    private String smallOrderFeeInfo;
    private int showArrive;

    /**
     * 商家首单价格折扣信息
     */
    private double shopFirstDiscount;
    /**
     * 商家满减信息
     */
    private double full;
    /**
     * Numeric amount paired with full. The matching display text is held separately in fullStr and
     * subStr.
     */
    private double sub;
    /**
     * 满减活动名称
     */
    private String fullSubName;

    /**
     * 用户领取的优惠券折扣总额
     */
    private double userTakeDiscountSumAmount;
   //默认剩余支付时间，单位:毫秒
    long tempRemainTime = 15*60*1000;

    /**
     * Leaves every field at its default except tempRemainTime, which starts at 15 × 60 × 1000 =
     * 900000 ms. opList stays null and remainEndTime stays 0, so getOpList and getRemainEndTime
     * compute them on first use. getOpList then needs getOperationCode to have been set.
     */
    public OrderDetailsBean() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in this constructor, in readFromParcel or in writeToParcel without doing the same in
     * the other two shifts every later read onto the wrong bytes.
     */
    protected OrderDetailsBean(Parcel in) {
        // Must run first, because writeToParcel writes the BaseDataBean part before any field of
        // this class.
        super(in);
        orderProgress = in.createTypedArrayList(OrderProgressItem.CREATOR);
        orderProgressLatest = in.readParcelable(OrderProgressItem.class.getClassLoader());
        address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        orderDetail = in.createTypedArrayList(OrderDetail.CREATOR);
        shopId = in.readLong();
        shopName = in.readString();
        delivery = in.readString();
        deliveryStr = in.readString();
        fullStr = in.readString();
        subStr = in.readString();
        firstDiscounts = in.readString();
        firstDiscountsStr = in.readString();
        fixedPrice = in.readString();
        fixedPriceStr = in.readString();
        totalPriceStr = in.readString();
        orderSn = in.readString();
        telePhone = in.readString();
        orderTime = in.readLong();
        orderTimeStr = in.readString();
        payStatus = in.readInt();
        payStatusValue = in.readString();
        deliveryTime = in.readString();
        deliveryPhone = in.readString();
        deliveryName = in.readString();
        deliveryType = in.readInt();
        deliveryTypeName = in.readString();
        orderStatus = in.readInt();
        orderStatusValue = in.readString();
        isEvaluate = in.readInt();
        // Unchecked cast. readSerializable returns a newly deserialized copy of the map that was
        // written, or null if null was written.
        getOperationCode = (HashMap<Integer, HashMap<Integer, Integer>>) in.readSerializable();
        remainTime = in.readLong();
        // Restoring the cached deadline keeps the countdown pointing at the same moment. If 0 was
        // written, getRemainEndTime recomputes the deadline from this process's clock on its next
        // call.
        remainEndTime = in.readLong();
        serverTime = in.readLong();
        // readArrayList returns null when a null list was written, so getOpList can still build
        // it from getOperationCode. A list that was written is returned as read.
        opList = in.readArrayList(Integer.class.getClassLoader());
        tablewarePriceStr = in.readString();
        packingChargesStr = in.readString();
        packingCharges = in.readDouble();
        remark = in.readString();
        orderTableCount = in.readInt();
        shopLogo = in.readString();
        redPacket = in.readParcelable(RedItem.class.getClassLoader());
        dateStr = in.readString();
        distanceShow = in.readString();
        drawMapState = in.readInt();
        shopLongitude = in.readString();
        shopLatitude = in.readString();
        deliveryLongitude = in.readString();
        deliveryLatitude = in.readString();
        country = in.readString();
        deliveryUserImg = in.readString();
        deliveryUserCode = in.readString();
        shopServicePhone = in.readString();
        // timeProgress, sharePacket, fixPointTime, fixPoint and tip all use writeSerializable and
        // readSerializable, so each class must be Serializable and comes back as a new copy.
        timeProgress = (OrderTimeProgress) in.readSerializable();
        deliveryComposite = in.readInt();
        compositeToFiveStr = in.readString();
        shopLabel = in.readInt();
        isShowComplain = in.readInt();
        isOpenInvite = in.readInt();
        sharePacket = (SharePacket) in.readSerializable();
        orderType = in.readInt();
        shopType = in.readInt();
        fixPointTime = (FixPointTime) in.readSerializable();
        fixPoint = (FixPoint) in.readSerializable();
        orderStatusNew = in.readInt();
        orderStatusNewValue = in.readString();
        merchantInfo = in.readString();
        info = in.readString();
        needTimeEnd = in.readString();
        needTimeStart = in.readString();
        orderArrivedTimeStr = in.readString();
        is_online_pay = in.readInt();
        // Matches the single byte written for addressUpdateFlag. Reading it with another call
        // would misalign every later field.
        addressUpdateFlag = in.readByte() != 0;
        orderId = in.readInt();
        tax = in.readLong();
        taxPriceStr = in.readString();
        platformFee = in.readLong();
        taxContent = in.readString();
        platformFeeStr = in.readString();
        totalTaxStr = in.readString();
        tipPriceStr = in.readString();
        tipRate = in.readString();
        tip = (OrderDetails.TipsClass) in.readSerializable();
        farawayDeliveryTime = in.readString();
        inviteRedPacketImgUrl = in.readString();
        invitationPage = in.readString();
        currency = in.readString();
        smallOrderFee = in.readInt();
        smallOrderFeeInfo = in.readString();
        showArrive=in.readInt();

        shopFirstDiscount=in.readDouble();
        full=in.readDouble();
        sub=in.readDouble();
        fullSubName=in.readString();
        userTakeDiscountSumAmount=in.readDouble();
        // Read last because writeToParcel writes it last. A restored object therefore keeps
        // whatever window was set before parcelling, not the 900000 ms default.
        tempRemainTime=in.readLong();
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public String getCompositeToFiveStr() {
        return compositeToFiveStr;
    }

    public String getCountry() {
        return country;
    }

    @Override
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
     * Maps deliveryType 0, 1 and 2 to their string resources. Any other value, for example 3 or
     * -1, gets the default resource.
     */
    public int getDeliveryTypeResId() {
        switch (getDeliveryType()) {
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

    /**
     * 返回是否绘制店铺和配送人员位置 1 是  2 否
     */
    public int getDrawMapState() {
        return drawMapState;
    }

    /**
     * Returns the same value as getDrawMapState. Only if that call throws an Exception does it
     * fall back to 0, a value distinct from the documented 1 and 2.
     */
    public int getDrawMapStateCheck() {
        try {
            return getDrawMapState();
        } catch (Exception ignored) {
        }
        return 0;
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
     * Lazily creates and stores an empty FixPointTime, so callers never get null. The stored
     * object is written by the next writeToParcel.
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

    /**
     * Returns the stored map itself, not a copy. Changing it does not touch an opList that
     * getOpList has already built.
     */
    public HashMap<Integer, HashMap<Integer, Integer>> getGetOperationCode() {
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

    /**
     * Collects the inner keys equal to 5008, 5009 or 5011 from every inner map of
     * getOperationCode. Outer keys and inner values are ignored. For example, {1={5008=0, 5010=1},
     * 2={5011=1}} yields 5008 and 5011.
     */
    public List<Integer> getOpList() {
        // The list is built once and cached. A list passed to setOpList, or restored from a parcel
        // after it was built, is non-null, so it is never rebuilt from getOperationCode, even when
        // it is empty.
        if (null == opList) {
            opList = new ArrayList<>();
            // When opList is null, both this map and every inner map it holds must be non-null,
            // because keySet is called on each without a check.
            HashMap<Integer, HashMap<Integer, Integer>> getOperationCode = getGetOperationCode();
            // Follows HashMap iteration order, so the list order is not fixed. A code found under
            // two outer keys is added twice.
            for (Integer i : getOperationCode.keySet()) {
                HashMap<Integer, Integer> hashMap = getOperationCode.get(i);
                for (Integer j : hashMap.keySet()) {
                    // j is unboxed to int for each comparison, so codes are matched by value
                    // rather than by Integer identity.
                    if (j == 5008 || j == 5009 || j == 5011) {
                        opList.add(j);
                    }
                }
            }
        }
        return opList;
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

    public long getPlatformFee() {
        return platformFee;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public RedItem getRedPacket() {
        return redPacket;
    }

    /**
     * Falls back to the string "0" when there is no red packet, so callers get text rather than
     * null in that case.
     */
    public String getRedPrice() {
        return redPacket != null ? redPacket.getRedPacketPrice() : "0";
    }

    /**
     * 获取服务器逻辑时间-结束时间
     */
    public long getRemainEndTime() {
        // 0 marks "not yet computed". The first call fixes the deadline and later calls return it
        // unchanged, so changing orderTime, serverTime, orderType, remainTime or tempRemainTime
        // afterwards has no effect unless remainEndTime is reset to 0.
        if (remainEndTime == 0) {
            long systemTime = System.currentTimeMillis();
            // Default window is the order time plus tempRemainTime, measured against server time.
            // Example: with serverTime 300000 ms after orderTime and the default 900000,
            // remainTime = −300000 + 900000 = 600000 ms, which is ten minutes left.
            long remainTime = getOrderTime() + tempRemainTime - getServerTime();

            // For orderType 3 the default window is discarded. The server's countdown in seconds
            // is used instead, so 120 becomes 120000 ms.
            if (orderType == 3) {
                // 获取订单预计剩余时间，此处接口会传入秒数，需转换成毫秒
                remainTime = getRemainTimeCSecond() * 1000L;
            }

            // Anchors the remaining time to this device's clock. Later reads of getRemainTime then
            // count down against System.currentTimeMillis without contacting the server again.
            remainEndTime = systemTime + remainTime;
        }
        return remainEndTime;
    }

    /**
     * 获取剩余时间
     */

    public long getRemainTime() {
        // Milliseconds left until the cached deadline. The value is negative once the deadline has
        // passed; with a deadline at 1000000 and the clock at 940000 it returns 60000. This
        // differs from the remainTime field, which getRemainTimeCSecond returns.
        return getRemainEndTime() - System.currentTimeMillis();
    }

    /**
     * Returns the raw remainTime field, which is in seconds. getRemainEndTime multiplies it by
     * 1000 for orderType 3.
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

    public int getSmallOrderFee() {
        return smallOrderFee;
    }

    public String getSmallOrderFeeInfo() {
        return smallOrderFeeInfo;
    }

    /**
     * 评价星级
     *
     * @return int
     */
    public int getStarNum() {
        // Converts deliveryComposite, read as a score out of 100, into a star count. Zero or
        // negative scores give 0 stars, and a score of 100 gives 5.
        int starNum = 0;
        if (deliveryComposite > 0) {
            // Example: a score of 73 gives a starRate of about 3.65, and a score of 50 gives
            // exactly 2.5.
            double starRate = (deliveryComposite / 100.0) * 5;
            // Rounds up only when the fractional part is strictly above 0.5, so about 3.65 becomes
            // 4 while 2.5 becomes 2. Dividing by 1 leaves the value unchanged; the int cast does
            // the truncation.
            starNum = (int) (starRate % 1 > 0.5 ? starRate / 1 + 1 : starRate / 1);
        }

        return starNum;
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

    /**
     * Window in milliseconds that getRemainEndTime uses for orders other than type 3. It only
     * matters before the deadline has been cached.
     */
    public long getTempRemainTime() {
        return tempRemainTime;
    }

    public OrderTimeProgress getTimeProgress() {
        return timeProgress;
    }

    public OrderDetails.TipsClass getTip() {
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

    public double getUserTakeDiscountSumAmount() {
        return userTakeDiscountSumAmount;
    }

    public boolean isAddressUpdateFlag() {
        return addressUpdateFlag;
    }

    /**
     * True only for isEvaluate == 1. Both 0 and any other value read as not evaluated.
     */
    public boolean isEvaluate() {
        return getIsEvaluate() == 1;
    }

    public boolean isRemainTime() {
        // Stays true up to 60000 ms after the deadline. A remaining time of −30000 still counts,
        // while −61000 does not; an order not waiting for payment is always false.
        return isWaitPay() && getRemainTime() >= -60 * 1000;
    }

    public boolean isWaitPay() {
        // May build opList on first use, so the getOperationCode preconditions of getOpList apply
        // here too.
        return getOpList().contains(5008);
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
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

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryComposite(int deliveryComposite) {
        this.deliveryComposite = deliveryComposite;
    }

    /**
     * Like the other three coordinate setters, it returns this so several calls can be chained.
     */
    public OrderDetailsBean setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
        return this;
    }

    public OrderDetailsBean setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
        return this;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setDeliveryStr(String deliveryStr) {
        this.deliveryStr = deliveryStr;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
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

    /**
     * Returns this for chaining, like the coordinate setters.
     */
    public OrderDetailsBean setDrawMapState(int drawMapState) {
        this.drawMapState = drawMapState;
        return this;
    }

    public void setFarawayDeliveryTime(String farawayDeliveryTime) {
        this.farawayDeliveryTime = farawayDeliveryTime;
    }

    public void setFirstDiscounts(String firstDiscounts) {
        this.firstDiscounts = firstDiscounts;
    }

    public void setFirstDiscountsStr(String firstDiscountsStr) {
        this.firstDiscountsStr = firstDiscountsStr;
    }

    public void setFixPoint(FixPoint fixPoint) {
        this.fixPoint = fixPoint;
    }

    public void setFixPointTime(FixPointTime fixPointTime) {
        this.fixPointTime = fixPointTime;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setFixedPriceStr(String fixedPriceStr) {
        this.fixedPriceStr = fixedPriceStr;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public void setFullStr(String fullStr) {
        this.fullStr = fullStr;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    /**
     * Replacing the map does not clear opList. A list built from the old map keeps its codes until
     * setOpList(null) lets getOpList rebuild it.
     */
    public void setGetOperationCode(HashMap<Integer, HashMap<Integer, Integer>> getOperationCode) {
        this.getOperationCode = getOperationCode;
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

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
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

    /**
     * A non-null list, even an empty one, replaces the cache and is never rebuilt. Passing null
     * makes the next getOpList call rebuild from getOperationCode.
     */
    public void setOpList(List<Integer> opList) {
        this.opList = opList;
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

    public void setOrderProgressLatest(OrderProgressItem orderProgressLatest) {
        this.orderProgressLatest = orderProgressLatest;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public void setOrderTableCount(int orderTableCount) {
        this.orderTableCount = orderTableCount;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    /**
     * Only affects the deadline if it is set before getRemainEndTime first runs or after
     * remainEndTime is reset to 0.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPackingCharges(double packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPackingChargesStr(String packingChargesStr) {
        this.packingChargesStr = packingChargesStr;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusValue(String payStatusValue) {
        this.payStatusValue = payStatusValue;
    }

    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    public void setRedPacket(RedItem redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * 设置服务器逻辑时间-结束时间
     */
    public void setRemainEndTime(long remainEndTime) {
        // Setting 0 makes the next getRemainEndTime call recompute the deadline from the current
        // clock. Any other value is used as the deadline directly.
        this.remainEndTime = remainEndTime;
    }

    public void setRemainTime(long remainTime) {
        // Value in seconds. It reaches the deadline only for orderType 3, and only while
        // remainEndTime is still 0.
        this.remainTime = remainTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Used only when the deadline is computed for an order that is not type 3. Once remainEndTime
     * is set, later changes here are ignored.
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

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }


    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public OrderDetailsBean setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
        return this;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public OrderDetailsBean setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
        return this;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public void setSmallOrderFee(int smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public void setSmallOrderFeeInfo(String smallOrderFeeInfo) {
        this.smallOrderFeeInfo = smallOrderFeeInfo;
    }

    public void setSub(double sub) {
        this.sub = sub;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    public void setTablewarePriceStr(String tablewarePriceStr) {
        this.tablewarePriceStr = tablewarePriceStr;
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

    /**
     * Same rule as setServerTime: the new window counts only while remainEndTime is 0 and the
     * order is not type 3.
     */
    public void setTempRemainTime(long tempRemainTime) {
        this.tempRemainTime = tempRemainTime;
    }

    public void setTimeProgress(OrderTimeProgress timeProgress) {
        this.timeProgress = timeProgress;
    }

    public void setTip(OrderDetails.TipsClass tip) {
        this.tip = tip;
    }

    public void setTipPriceStr(String tipPriceStr) {
        this.tipPriceStr = tipPriceStr;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public void setTotalTaxStr(String totalTaxStr) {
        this.totalTaxStr = totalTaxStr;
    }

    public void setUserTakeDiscountSumAmount(double userTakeDiscountSumAmount) {
        this.userTakeDiscountSumAmount = userTakeDiscountSumAmount;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing OrderDetailsBean. The tip
     * field and its accessors use OrderDetails.TipsClass instead of this type.
     */
    public class TipsClass extends BaseModel {
        private String symbol;
        /**
         * Holds OrderDetails.TipsClass.TipRates elements, not the TipRates nested just below.
         */
        private List<OrderDetails.TipsClass.TipRates> tipRates;

        public String getSymbol() {
            return symbol;
        }

        public List<OrderDetails.TipsClass.TipRates> getTipRates() {
            return tipRates;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTipRates(List<OrderDetails.TipsClass.TipRates> tipRates) {
            this.tipRates = tipRates;
        }

        /**
         * Inner class of an inner class, so creating one needs an existing TipsClass instance,
         * which in turn needs an OrderDetailsBean.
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

    /**
     * 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills this object from a parcel without reading any BaseDataBean data first. The parcel
     * position must therefore already be past the parent's part. The field order must match
     * writeToParcel exactly, as in the constructor.
     */
    public void readFromParcel(Parcel in) {
        orderProgress = in.createTypedArrayList(OrderProgressItem.CREATOR);
        orderProgressLatest = in.readParcelable(OrderProgressItem.class.getClassLoader());
        address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        orderDetail = in.createTypedArrayList(OrderDetail.CREATOR);
        shopId = in.readLong();
        shopName = in.readString();
        delivery = in.readString();
        deliveryStr = in.readString();
        fullStr = in.readString();
        subStr = in.readString();
        firstDiscounts = in.readString();
        firstDiscountsStr = in.readString();
        fixedPrice = in.readString();
        fixedPriceStr = in.readString();
        totalPriceStr = in.readString();
        orderSn = in.readString();
        telePhone = in.readString();
        orderTime = in.readLong();
        orderTimeStr = in.readString();
        payStatus = in.readInt();
        payStatusValue = in.readString();
        deliveryTime = in.readString();
        deliveryPhone = in.readString();
        deliveryName = in.readString();
        deliveryType = in.readInt();
        deliveryTypeName = in.readString();
        orderStatus = in.readInt();
        orderStatusValue = in.readString();
        isEvaluate = in.readInt();
        getOperationCode = (HashMap<Integer, HashMap<Integer, Integer>>) in.readSerializable();
        remainTime = in.readLong();
        remainEndTime = in.readLong();
        serverTime = in.readLong();
        // As in the constructor, a null written list comes back null, so getOpList can still build
        // it later.
        opList = in.readArrayList(Integer.class.getClassLoader());
        tablewarePriceStr = in.readString();
        packingChargesStr = in.readString();
        packingCharges = in.readDouble();
        remark = in.readString();
        orderTableCount = in.readInt();
        shopLogo = in.readString();
        redPacket = in.readParcelable(RedItem.class.getClassLoader());
        dateStr = in.readString();
        distanceShow = in.readString();
        drawMapState = in.readInt();
        shopLongitude = in.readString();
        shopLatitude = in.readString();
        deliveryLongitude = in.readString();
        deliveryLatitude = in.readString();
        country = in.readString();
        deliveryUserImg = in.readString();
        deliveryUserCode = in.readString();
        shopServicePhone = in.readString();
        timeProgress = (OrderTimeProgress) in.readSerializable();
        deliveryComposite = in.readInt();
        compositeToFiveStr = in.readString();
        shopLabel = in.readInt();
        isShowComplain = in.readInt();
        isOpenInvite = in.readInt();
        sharePacket = (SharePacket) in.readSerializable();
        orderType = in.readInt();
        shopType = in.readInt();
        fixPointTime = (FixPointTime) in.readSerializable();
        fixPoint = (FixPoint) in.readSerializable();
        orderStatusNew = in.readInt();
        orderStatusNewValue = in.readString();
        merchantInfo = in.readString();
        info = in.readString();
        needTimeEnd = in.readString();
        needTimeStart = in.readString();
        orderArrivedTimeStr = in.readString();
        is_online_pay = in.readInt();
        addressUpdateFlag = in.readByte() != 0;
        orderId = in.readInt();
        tax = in.readLong();
        taxPriceStr = in.readString();
        platformFee = in.readLong();
        taxContent = in.readString();
        platformFeeStr = in.readString();
        totalTaxStr = in.readString();
        tipPriceStr = in.readString();
        tipRate = in.readString();
        tip = (OrderDetails.TipsClass) in.readSerializable();
        farawayDeliveryTime = in.readString();
        inviteRedPacketImgUrl = in.readString();
        invitationPage = in.readString();
        currency = in.readString();
        smallOrderFee = in.readInt();
        smallOrderFeeInfo = in.readString();
        showArrive=in.readInt();
        shopFirstDiscount=in.readDouble();
        full=in.readDouble();
        sub=in.readDouble();
        fullSubName=in.readString();
        userTakeDiscountSumAmount=in.readDouble();
        // Last read, matching the last write; anything appended to writeToParcel must be appended
        // here and in the constructor.
        tempRemainTime=in.readLong();
    }

    /**
     * Defines the byte layout that both the constructor and readFromParcel depend on. Any new
     * field must be written at the same position that both readers read it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's data before this class's fields, which is why the constructor calls
        // super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(orderProgress);
        dest.writeParcelable(orderProgressLatest, flags);
        dest.writeParcelable(address, flags);
        dest.writeTypedList(orderDetail);
        dest.writeLong(shopId);
        dest.writeString(shopName);
        dest.writeString(delivery);
        dest.writeString(deliveryStr);
        dest.writeString(fullStr);
        dest.writeString(subStr);
        dest.writeString(firstDiscounts);
        dest.writeString(firstDiscountsStr);
        dest.writeString(fixedPrice);
        dest.writeString(fixedPriceStr);
        dest.writeString(totalPriceStr);
        dest.writeString(orderSn);
        dest.writeString(telePhone);
        dest.writeLong(orderTime);
        dest.writeString(orderTimeStr);
        dest.writeInt(payStatus);
        dest.writeString(payStatusValue);
        dest.writeString(deliveryTime);
        dest.writeString(deliveryPhone);
        dest.writeString(deliveryName);
        dest.writeInt(deliveryType);
        dest.writeString(deliveryTypeName);
        dest.writeInt(orderStatus);
        dest.writeString(orderStatusValue);
        dest.writeInt(isEvaluate);
        // The nested HashMap goes through Java serialization, so its keys and values are copied as
        // Integer objects.
        dest.writeSerializable(getOperationCode);
        dest.writeLong(remainTime);
        // Writes the cached deadline as it stands. A 0 here means the receiver computes its own
        // deadline on first use.
        dest.writeLong(remainEndTime);
        dest.writeLong(serverTime);
        // writeList records a null list as null, and each element is written as a boxed Integer,
        // which readArrayList restores.
        dest.writeList(opList);
        dest.writeString(tablewarePriceStr);
        dest.writeString(packingChargesStr);
        dest.writeDouble(packingCharges);
        dest.writeString(remark);
        dest.writeInt(orderTableCount);
        dest.writeString(shopLogo);
        dest.writeParcelable(redPacket, flags);
        dest.writeString(dateStr);
        dest.writeString(distanceShow);
        dest.writeInt(drawMapState);
        dest.writeString(shopLongitude);
        dest.writeString(shopLatitude);
        dest.writeString(deliveryLongitude);
        dest.writeString(deliveryLatitude);
        dest.writeString(country);
        dest.writeString(deliveryUserImg);
        dest.writeString(deliveryUserCode);
        dest.writeString(shopServicePhone);
        dest.writeSerializable(timeProgress);
        dest.writeInt(deliveryComposite);
        dest.writeString(compositeToFiveStr);
        dest.writeInt(shopLabel);
        dest.writeInt(isShowComplain);
        dest.writeInt(isOpenInvite);
        dest.writeSerializable(sharePacket);
        dest.writeInt(orderType);
        dest.writeInt(shopType);
        dest.writeSerializable(fixPointTime);
        dest.writeSerializable(fixPoint);
        dest.writeInt(orderStatusNew);
        dest.writeString(orderStatusNewValue);
        dest.writeString(merchantInfo);
        dest.writeString(info);
        dest.writeString(needTimeEnd);
        dest.writeString(needTimeStart);
        dest.writeString(orderArrivedTimeStr);
        dest.writeInt(is_online_pay);
        // Booleans are stored as one byte, 1 or 0. Both readers compare the byte with 0.
        dest.writeByte((byte)(addressUpdateFlag ? 1 : 0));
        dest.writeInt(orderId);
        dest.writeLong(tax);
        dest.writeString(taxPriceStr);
        dest.writeLong(platformFee);
        dest.writeString(taxContent);
        dest.writeString(platformFeeStr);
        dest.writeString(totalTaxStr);
        dest.writeString(tipPriceStr);
        dest.writeString(tipRate);
        dest.writeSerializable(tip);
        dest.writeString(farawayDeliveryTime);
        dest.writeString(inviteRedPacketImgUrl);
        dest.writeString(invitationPage);
        dest.writeString(currency);
        dest.writeInt(smallOrderFee);
        dest.writeString(smallOrderFeeInfo);
        dest.writeInt(showArrive);
        dest.writeDouble(shopFirstDiscount);
        dest.writeDouble(full);
        dest.writeDouble(sub);
        dest.writeString(fullSubName);
        dest.writeDouble(userTakeDiscountSumAmount);
        // Written last. The constructor and readFromParcel both end by reading this long.
        dest.writeLong(tempRemainTime);
    }


}
