/*
 * Gathers the values of a create-order request into one mutable object with a getter and setter
 * per field, plus a shallow clone. Most fields are stored and returned unchanged;
 * setDeliveryType(String) is the one setter that converts its input before storing. Primitive
 * fields start at 0 (platform at 1), while boxed fields start at null, so null can mark a value
 * that was never set. The pay type is held twice, here in payType and inside payWayDto, and no
 * code here keeps the two in step.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request.CreateOrderAddonProductRequestParams;

import java.util.List;

/**
 * Implements Cloneable so that clone() below can call Object.clone without it throwing.
 */
public class CreateOrderRequestParam implements Cloneable {
	/**
	 * These are the values for businessSource; they are plain ints, and assigning one to the
	 * Integer field boxes it.
	 */
	public static final int BUSINESS_SOURCE_STORE = 1;
	public static final int BUSINESS_SOURCE_CHECKOUT_NORMAL_REFRESH = 2;
	public static final int BUSINESS_SOURCE_CHECKOUT_ORDER_ERROR_REFRESH = 3;

	/**
	 * 	 订单类型
	 * 	 * 1:即时单,
	 * 	 * 2:PA即时单,
	 * 	 * 3:预约单,
	 * 	 * 4:PA预约单,
	 * 	 * 5:堂食预约,
	 * 	 * 6:桌台订单
	 */
	private int orderType;

	/**
	 * 收货地址id
	 */
	private long addressId;

	/**
	 * 店铺id
	 */
	private Long shopId;

	/**
	 * 活动编号
	 */
	private String activitySn;

	/**
	 * 订单编号
	 */
	private String orderSn;

	/**
	 * 商品购物车对象
	 */
	private String productCartList;

	/**
	 * 支付方式参数
	 */
	private CreateOrderPayWayRequestParams payWayDto;

	/**
	 * 订单终端
	 */
	private int platform = 1;


	/**
	 * 下单结账来源
	 */
	private int requestSourceType;

	/**
	 * 用户留言
	 */
	private String remark;

	/**
	 * This is boxed, so it can stay null when never set. Unboxing a null result from either getter
	 * into a boolean throws NullPointerException.
	 */
	private Boolean needNumberMasking;

	/**
	 * Unlike the boxed fields, this field and deliveryType cannot be null; an unset value reads as
	 * 0.
	 */
	private int noUpstairsFlag;

	/**
	 * Both setDeliveryType overloads write this field; the String overload converts its text
	 * first.
	 */
	private int deliveryType;

	/**
	 * 收货地址
	 */
	private String address;

	/**
	 * 用户电话
	 */
	private String userPhone;

	/**
	 * 手机国家代码
	 */
	private String callingCode;

	/**
	 * 优惠券编号
	 */
	private String voucherSn;
	/**
	 * 配送小费
	 */
	private String tipPrice;
	/**
	 * 骑手小费所占费率
	 */
	private String tipRate;
	/**
	 * 预约取货时间
	 */
	private String deliveryTime;
	/**
	 * black box加密
	 */
	private String blackBox;
	/**
	 * city币种
	 */
	private String currency;


	/**
	 * 联系姓名
	 */
	private String addConnName;

	/**
	 * 联系电话
	 */
	private String addConnTel;
	/**
	 * 配送距离
	 */
	private String toShopDistance;
	/**
	 * 定额价格
	 */
	private String fixedPrice;
	/**
	 * 手机sa来源
	 */
	private int saType;
	/**
	 * 红包开启标识  1:开启 0:不开启
	 */
	private int openRedPacket;
	/**
	 * 自动使用红包开关 0:开启 1:关闭
	 */
	private int autoUseRedPacketStatus;

	/**
	 * Held as text; this class neither parses nor checks it.
	 */
	private String exclusiveDiscount;

	/**
	 * 订单关联的编号
	 */
	private String redUseSn;

	/**
	 * 是否支持在线支付 true支持 false不支持
	 */
	private Boolean isOnlinePay;

	/**
	 * 用户所在城市的父级id
	 */
	private Integer memberCityId;
	/**
	 * 用户购买会员类型  0:普通用户 1:会员用户
	 */
	private Integer memberBuyType;

	/**
	 * 红包id
	 */
	private Long redPacketId;
	/**
	 * 红包作用类型 1:配送费 2:商品
	 */
	private Integer redPacketBenefitType;
	/**
	 * 红包作用范围类型 1:全单 2:单品
	 */
	private Integer redPacketScopeType;

	/**
	 * 订单请求类型
	 * 0正常 | 1超值兑换请求
	 */
	private int orderReqType;

	/**
	 * 叠加超值兑换品：
	 * 例：1单品满2件兑换1件
	 * 下单选择掉了2件，需要叠加1件兑换品进来，那么传入这个对象内
	 */
	private List<CreateOrderAddonProductRequestParams> superValueExchangeList;


	/**
	 * 中台缓存的地址Id
	 */
	private Long cacheAddressId;

	/**
	 * 过敏原，多个逗号拼接
	 */
	private String allergenInfo;

	/**
	 * 是否选择了急速达
	 */
	private Integer choseFastDelivery;

	/**
	 * 急速达金额
	 */
	private Integer fastDeliveryAmount;

	/**
	 * 急速达时间 单位分钟
	 */
	private Integer fastMinute;

	/**
	 * 下单结账页老客获益提示
	 */
	private Integer currentOrderThriftAmount;

	/**
	 * 分摊优惠券编号
	 */
	private String voucherEntitySn;

	/**
     * 不能配送弹窗点击按钮
     */
	private Integer deliverableAction;

	/**
	 * 拼单标识
	 */
	private String groupSn;

	/**
	 * tablewareCount, shopDeliveryType, businessSource and useVoucherTemplate are boxed and null
	 * until set, so a caller that unboxes a getter result into int throws NullPointerException on
	 * an unset value.
	 */
	private Integer tablewareCount;

	private Integer shopDeliveryType;

	/**
	 * 业务来源 1-店铺，2-checkout正常刷新，3-checkout订单条款错误刷新
	 */
	private Integer businessSource;

	private Integer useVoucherTemplate;

	/**
	 * Returns a shallow copy from Object.clone. Primitive and String fields are copied by value,
	 * but the copy shares the same payWayDto object and the same superValueExchangeList with this
	 * instance, so changing either through the copy changes the original too.
	 */
	@Nullable
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// The exception is only printed, not rethrown. The method then falls through to return
			// null, which is why it is marked Nullable; callers must check the result before
			// casting it.
			e.printStackTrace();
		}
		return null;
	}

	public String getActivitySn() {
		return activitySn;
	}

	public String getAddConnName() {
		return addConnName;
	}

	public String getAddConnTel() {
		return addConnTel;
	}

	public String getAddress() {
		return address;
	}

	public long getAddressId() {
		return addressId;
	}

	public String getAllergenInfo() {
		return allergenInfo;
	}

	/**
	 * Its 0 and 1 run the other way from openRedPacket: per the field comments, 0 turns auto-use
	 * on here, while 1 turns the red packet on there.
	 */
	public int getAutoUseRedPacketStatus() {
		return autoUseRedPacketStatus;
	}

	public String getBlackBox() {
		return blackBox;
	}

	public Integer getBusinessSource() {
		return businessSource;
	}

	public Long getCacheAddressId() {
		return cacheAddressId;
	}

	public String getCallingCode() {
		return callingCode;
	}

	/**
	 * choseFastDelivery, fastDeliveryAmount and fastMinute are separate boxed fields. Nothing here
	 * ties them together, so each can be null on its own.
	 */
	public Integer getChoseFastDelivery() {
		return choseFastDelivery;
	}

	public String getCurrency() {
		return currency;
	}

	public Integer getCurrentOrderThriftAmount() {
		return currentOrderThriftAmount;
	}

	public Integer getDeliverableAction() {
		return deliverableAction;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public int getDeliveryType() {
		return deliveryType;
	}

	public String getExclusiveDiscount() {
		return exclusiveDiscount;
	}

	public Integer getFastDeliveryAmount() {
		return fastDeliveryAmount;
	}

	public Integer getFastMinute() {
		return fastMinute;
	}

	public String getFixedPrice() {
		return fixedPrice;
	}

	public String getGroupSn() {
		return groupSn;
	}

	public Integer getMemberBuyType() {
		return memberBuyType;
	}

	public Integer getMemberCityId() {
		return memberCityId;
	}

	/**
	 * The field is declared further down, after the getters; Java lets members use fields declared
	 * later, so its position has no effect.
	 */
	public Integer getMemberCombinedType() {
		return memberCombinedType;
	}

	public Boolean getNeedNumberMasking() {
		return needNumberMasking;
	}

	public int getNoUpstairsFlag() {
		return noUpstairsFlag;
	}

	/**
	 * Reads the field isOnlinePay, while the accessor pair is named OnlinePay, without the is
	 * prefix.
	 */
	public Boolean getOnlinePay() {
		return isOnlinePay;
	}

	public int getOpenRedPacket() {
		return openRedPacket;
	}

	public int getOrderReqType() {
		return orderReqType;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public int getOrderType() {
		return orderType;
	}

	/**
	 * This is the class's own pay type, separate from the payType inside payWayDto; setting one
	 * does not change the other.
	 */
	public int getPayType() {
		return payType;
	}

	/**
	 * Returns the stored object itself, so changes made through it show up in this request and in
	 * any clone of it.
	 */
	public CreateOrderPayWayRequestParams getPayWayDto() {
		return payWayDto;
	}

	/**
	 * Returns 1 from the field initializer unless setPlatform has been called.
	 */
	public int getPlatform() {
		return platform;
	}

	/**
	 * The cart is held as one String; any structure inside it is up to the caller.
	 */
	public String getProductCartList() {
		return productCartList;
	}

	public Integer getRedPacketBenefitType() {
		return redPacketBenefitType;
	}

	public Long getRedPacketId() {
		return redPacketId;
	}

	public Integer getRedPacketScopeType() {
		return redPacketScopeType;
	}

	public String getRedUseSn() {
		return redUseSn;
	}

	public String getRemark() {
		return remark;
	}

	public int getRequestSourceType() {
		return requestSourceType;
	}

	public int getSaType() {
		return saType;
	}

	public Integer getShopDeliveryType() {
		return shopDeliveryType;
	}

	public Long getShopId() {
		return shopId;
	}

	/**
	 * Returns the stored list reference, which may be null; edits to it change this request.
	 */
	public List<CreateOrderAddonProductRequestParams> getSuperValueExchangeList() {
		return superValueExchangeList;
	}

	public Integer getTablewareCount() {
		return tablewareCount;
	}

	/**
	 * The tip values are Strings, so amounts and rates pass through as given; no number parsing
	 * happens here.
	 */
	public String getTipPrice() {
		return tipPrice;
	}

	public String getTipRate() {
		return tipRate;
	}

	public String getToShopDistance() {
		return toShopDistance;
	}

	public Integer getUseVoucherTemplate() {
		return useVoucherTemplate;
	}

	public String getUserPhone() {
		return userPhone;
	}

	/**
	 * verify is declared at the very end of the class and is 0 until set.
	 */
	public int getVerify() {
		return verify;
	}

	public String getVoucherEntitySn() {
		return voucherEntitySn;
	}

	public String getVoucherSn() {
		return voucherSn;
	}

	/**
	 * Reads the same field as getNeedNumberMasking, so the two always agree.
	 */
	public Boolean isNeedNumberMasking() {
		return needNumberMasking;
	}

	/**
	 * 合单标识 0.普通单  1.代表合单
	 */
	private Integer memberCombinedType;

	/**
	 * 支付方式（0:Pay on pick up 1:cash on delivery 10:Mpos支付 20:Pay Now）
	 */
	private int payType;

	public void setActivitySn(String activitySn) {
		this.activitySn = activitySn;
	}

	public void setAddConnName(String addConnName) {
		this.addConnName = addConnName;
	}

	public void setAddConnTel(String addConnTel) {
		this.addConnTel = addConnTel;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

	public void setAllergenInfo(String allergenInfo) {
		this.allergenInfo = allergenInfo;
	}

	public void setAutoUseRedPacketStatus(int autoUseRedPacketStatus) {
		this.autoUseRedPacketStatus = autoUseRedPacketStatus;
	}

	public void setBlackBox(String blackBox) {
		this.blackBox = blackBox;
	}

	public void setBusinessSource(Integer businessSource) {
		this.businessSource = businessSource;
	}

	public void setCacheAddressId(Long cacheAddressId) {
		this.cacheAddressId = cacheAddressId;
	}

	public void setCallingCode(String callingCode) {
		this.callingCode = callingCode;
	}

	public void setChoseFastDelivery(Integer choseFastDelivery) {
		this.choseFastDelivery = choseFastDelivery;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCurrentOrderThriftAmount(Integer currentOrderThriftAmount) {
		this.currentOrderThriftAmount = currentOrderThriftAmount;
	}

	public void setDeliverableAction(Integer deliverableAction) {
		this.deliverableAction = deliverableAction;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	/**
	 * The delivery way as the older create-order pages hold it, as text ("2" pick-up); a text that
	 * is no number reads as 0.
	 */
	public void setDeliveryType(String deliveryType) {
		// Hands the text to IdConverter.toInt and stores the result through the int overload, so
		// both setters end in the same field.
		setDeliveryType(com.ixrotix.panda.android.lib.tool.IdConverter.toInt(deliveryType));
	}

	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setExclusiveDiscount(String exclusiveDiscount) {
		this.exclusiveDiscount = exclusiveDiscount;
	}

	public void setFastDeliveryAmount(Integer fastDeliveryAmount) {
		this.fastDeliveryAmount = fastDeliveryAmount;
	}

	public void setFastMinute(Integer fastMinute) {
		this.fastMinute = fastMinute;
	}

	public void setFixedPrice(String fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	public void setGroupSn(String groupSn) {
		this.groupSn = groupSn;
	}

	public void setMemberBuyType(Integer memberBuyType) {
		this.memberBuyType = memberBuyType;
	}

	public void setMemberCityId(Integer memberCityId) {
		this.memberCityId = memberCityId;
	}

	public void setMemberCombinedType(Integer memberCombinedType) {
		this.memberCombinedType = memberCombinedType;
	}

	public void setNeedNumberMasking(Boolean needNumberMasking) {
		this.needNumberMasking = needNumberMasking;
	}

	public void setNoUpstairsFlag(int noUpstairsFlag) {
		this.noUpstairsFlag = noUpstairsFlag;
	}

	/**
	 * Writes isOnlinePay; passing null returns it to the unset state.
	 */
	public void setOnlinePay(Boolean onlinePay) {
		isOnlinePay = onlinePay;
	}

	public void setOpenRedPacket(int openRedPacket) {
		this.openRedPacket = openRedPacket;
	}

	public void setOrderReqType(int orderReqType) {
		this.orderReqType = orderReqType;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	/**
	 * Changes only this field; payWayDto keeps whatever pay type it was built with.
	 */
	public void setPayType(int payType) {
		this.payType = payType;
	}

	/**
	 * Stores the reference as given, with no copy, so a later setPayType on that object is seen
	 * here.
	 */
	public void setPayWayDto(CreateOrderPayWayRequestParams payWayDto) {
		this.payWayDto = payWayDto;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public void setProductCartList(String productCartList) {
		this.productCartList = productCartList;
	}

	public void setRedPacketBenefitType(Integer redPacketBenefitType) {
		this.redPacketBenefitType = redPacketBenefitType;
	}

	public void setRedPacketId(Long redPacketId) {
		this.redPacketId = redPacketId;
	}

	public void setRedPacketScopeType(Integer redPacketScopeType) {
		this.redPacketScopeType = redPacketScopeType;
	}

	public void setRedUseSn(String redUseSn) {
		this.redUseSn = redUseSn;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRequestSourceType(int requestSourceType) {
		this.requestSourceType = requestSourceType;
	}

	public void setSaType(int saType) {
		this.saType = saType;
	}

	public void setShopDeliveryType(Integer shopDeliveryType) {
		this.shopDeliveryType = shopDeliveryType;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	/**
	 * Keeps the caller's list, not a copy; adding or removing entries afterwards changes what this
	 * request holds.
	 */
	public void setSuperValueExchangeList(List<CreateOrderAddonProductRequestParams> superValueExchangeList) {
		this.superValueExchangeList = superValueExchangeList;
	}

	public void setTablewareCount(Integer tablewareCount) {
		this.tablewareCount = tablewareCount;
	}

	public void setTipPrice(String tipPrice) {
		this.tipPrice = tipPrice;
	}

	public void setTipRate(String tipRate) {
		this.tipRate = tipRate;
	}

	public void setToShopDistance(String toShopDistance) {
		this.toShopDistance = toShopDistance;
	}

	public void setUseVoucherTemplate(Integer useVoucherTemplate) {
		this.useVoucherTemplate = useVoucherTemplate;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}

	public void setVoucherEntitySn(String voucherEntitySn) {
		this.voucherEntitySn = voucherEntitySn;
	}

	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	/**
	 * 信用卡价钱核验
	 */
	private int verify;
}
