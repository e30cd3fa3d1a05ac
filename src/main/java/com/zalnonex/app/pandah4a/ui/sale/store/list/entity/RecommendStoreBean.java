/*
 * Holds one recommended store for the store lists as a mutable bean on top of BaseStoreBean, with
 * display data such as labels, promotions, ad fields, coordinates, delivery status and sales
 * texts, read and written through plain getters and setters. It is Parcelable so it can be passed
 * between Android components. writeToParcel lets the superclass write its part first and then
 * writes this class's fields in one fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. The two search-result image fields at the end are left
 * out of the parcel, so an instance rebuilt from a parcel has them null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class RecommendStoreBean extends BaseStoreBean {
	public static final int AD_TYPE_CPT = 1;
	public static final int AD_TYPE_CPC = 2;

	/**
	 * Android rebuilds instances from a parcel through this static field, which must keep the name
	 * CREATOR. createFromParcel hands the parcel to the protected constructor. newArray only
	 * allocates an array of the requested size, filled with nulls.
	 */
	public static final Parcelable.Creator<RecommendStoreBean> CREATOR = new Parcelable.Creator<RecommendStoreBean>() {
		@Override
		public RecommendStoreBean createFromParcel(Parcel in) {
			return new RecommendStoreBean(in);
		}

		@Override
		public RecommendStoreBean[] newArray(int size) {
			return new RecommendStoreBean[size];
		}
	};
	/**
	 * 新店标签图片
	 */
	private String newShopLabelUrl;
	/**
	 * 是否支持自提 0 否 1是
	 */
	private int takeOutable;

	/**
	 * 店铺评分
	 */
	private String evaluation;
	/**
	 * 距离
	 */
	private String distance;
	/**
	 * 首页底部的列表
	 */
	private String indexListLabel;
	/**
	 * 是否超出送达范围 0 否 1是
	 */
	private int outOfRange;
	/**
	 * 首页今日推荐商品列表
	 */
	private String productJson;
	/**
	 * 推荐商品的信息
	 */
	private List<ProductBean> productVOList;
	/**
	 * A second ProductBean list, stored and parceled apart from productVOList. Both go through
	 * writeTypedList, so a null list comes back null and an empty list comes back empty.
	 */
	private List<ProductBean> productList;
	/**
	 * 品牌多门店商家的门店总数量
	 */
	private int totalShopCount;
	/**
	 * 会员商家入口优惠比例（0-100）
	 */
	private int memberShopPrice;
	/**
	 * 是否展示评分标签
	 */
	private int showShopEvaluation;
	/**
	 * 新店标签文字
	 */
	private String newShopLabelStr;

	private String shopImg;
	/**
	 * 店铺动态Gif图
	 */
	private String shopLogoGif;
	private String fullSubJson;

	/**
	 * 订单红包总金额
	 */
	private int redPacketPriceTotal;
	/**
	 * first_voucher_goods_price: 首单卷金额
	 */
	private int firstVoucherGoodsPrice;
	/**
	 * first_voucher_sale_price: 首单卷售价
	 */
	private int firstVoucherSalePrice;
	/**
	 * 首单卷售价百分比
	 */
	private String redPacketRate;
	/**
	 * 新老用户价
	 */
	private int minNewUserSkuPrice;
	/**
	 * 是否超市，0 否 1是，4是宠物零售，5是宠物医疗
	 */
	private int isSupermarket = -1;
	/**
	 * saId, saKey, saType, showAd and saImg are carried through the parcel as given. Nothing in
	 * this class reads or checks their values.
	 */
	private String saId;
	private String saKey;
	/**
	 * 1. Google
	 * 2. Baidu
	 * 3. 离线包
	 */
	private int saType;
	private int showAd;
	/**
	 * 推荐码
	 */
	private String predicts;
	private String newShopTag;
	/**
	 * 好评率最新
	 */
	private String praiseAverageNew;
	/**
	 * 店铺配送；满减标签
	 */
	private List<StorePromoteBean> shopPromoteList;

	/**
	 * 配送箭头和红包标签的显示和隐藏 0:显示配送箭头和红包标签
	 * 1：隐藏配送箭头，显示红包配送标签（带动画）
	 * 2：隐藏红包配送标签，显示配送箭头
	 */
	private int icoType;
	/**
	 * 节省的金额提示
	 */
	private String sendMoneyMsg;
	/**
	 * 经度
	 */
	private double longitude;
	/**
	 * 纬度
	 */
	private double latitude;
	/**
	 * 店铺地址
	 */
	private String address;
	private String saImg;
	/**
	 * 是否显示宠物店名字，0 不显示，1 显示
	 */
	private int saStyle;

	/**
	 * 商家动态标签
	 */
	private String activityTag;

	/**
	 * 超优惠，缺省为0
	 */
	private int overAffordOrderLimit;
	/**
	 * 会员外卖费用减免，只有超市有效，用于购物车和商家列表的会员卡价格显示，宠物，餐饮不用处理，为100
	 */
	private int memberDeliveryDiscount;

	private String shopRank;
	/**
	 * 是否快消
	 */
	private int isFastFood;
	/**
	 * 排序序号
	 */
	private int rankNo;
	/**
	 * 相似度分数
	 */
	private String similarScore;
	/**
	 * 该店配送和状态，IS_ORDER=0//直接下单，点我自营=1//即将营业，进店看看=2//店铺营业中，外卖配送=3//配送中，店铺暂时打烊=4//休息中
	 */
	private int deliveryAndStatus;
	private String deliveryAndStatusDesc;

	/**
	 * 该店月售，如果月售小于3000 则显示月售X单；大于3000则为3000以上
	 */
	private String shopMonthlySales;
	/**
	 * 新店月售展示
	 */
	private String newShopMonthlySales;
	/**
	 * 平均消费
	 */
	private String averagePurchase;
	/**
	 * 红包自提省配送费
	 */
	private long sendMoneyDiscount;
	/**
	 * 推荐商品类型，
	 * 0，查老数据，
	 * 1，跟随，
	 * 2，热卖，
	 * 3，新品，
	 * 4，活动商品（商家的活动商品）
	 */
	private int recProductType;
	/**
	 * 广告提示字段
	 */
	private String shopAdJson;
	/**
	 * 广告提示图标
	 */
	private String shopBottomIconUrl;

	/**
	 * 营销标签-餐饮需要的
	 */
	private List<StoreMarketingLabelBean> shopFeatureList;
	private int bought;
	/**
	 * 第一单免配送费（1满足 0 不满足）
	 */
	private int firstOrderDelivery;
	/**
	 * A nested Parcelable rather than a list, so it is written with writeParcelable and may be
	 * null.
	 */
	private StoreRealTimeSensorBean realTimeSensor;
	/**
	 * 营业时间文案
	 */
	private String businessHoursText;
	/**
	 * 闭店时间文案
	 */
	private String closedTimeText;
	/**
	 * 营业时间内同一步逻辑的加价总倍数，如果总倍数为10，显示10倍，反之不显示
	 */
	private int overTimePay;

	/**
	 * 是否黄金商家
	 */
	private boolean isStarCard;
	/**
	 * evaluateNum and memberTag are the last two values in the parcel. A new parceled field must
	 * be written and read at the same position on both sides.
	 */
	private int evaluateNum;

	/**
	 * 自营日限购标签，0=不展示 1= 7公里内自营 2=7~10公里自营 3=购物满额即可配送( 7-10km 且 支持配送 展示2 和 3
	 * 的都不显示优先级 1>2=3)
	 */
	private int memberTag;

	/**
	 * The accessors below are plain field access with no checks. Flags such as takeOutable and
	 * outOfRange pass through as whatever int was set or parceled, not only 0 or 1.
	 */
	public String getNewShopLabelUrl() {
		return newShopLabelUrl;
	}

	public int getTakeOutable() {
		return takeOutable;
	}

	public String getEvaluation() {
		return evaluation;
	}

	public String getDistance() {
		return distance;
	}

	public String getIndexListLabel() {
		return indexListLabel;
	}

	public int getOutOfRange() {
		return outOfRange;
	}

	public String getProductJson() {
		return productJson;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this bean and
	 * what it later writes to a parcel.
	 */
	public List<ProductBean> getProductVOList() {
		return productVOList;
	}

	public List<ProductBean> getProductList() {
		return productList;
	}

	public int getTotalShopCount() {
		return totalShopCount;
	}

	public int getMemberShopPrice() {
		return memberShopPrice;
	}

	public int getShowShopEvaluation() {
		return showShopEvaluation;
	}

	public String getNewShopLabelStr() {
		return newShopLabelStr;
	}

	public String getShopImg() {
		return shopImg;
	}

	public String getShopLogoGif() {
		return shopLogoGif;
	}

	public String getFullSubJson() {
		return fullSubJson;
	}

	public int getRedPacketPriceTotal() {
		return redPacketPriceTotal;
	}

	public int getFirstVoucherGoodsPrice() {
		return firstVoucherGoodsPrice;
	}

	public int getFirstVoucherSalePrice() {
		return firstVoucherSalePrice;
	}

	public String getRedPacketRate() {
		return redPacketRate;
	}

	public int getMinNewUserSkuPrice() {
		return minNewUserSkuPrice;
	}

	/**
	 * Returns -1 on a bean made with the no-argument constructor until a value is set. On a bean
	 * read from a parcel it returns whatever int was written, which is still -1 if the writer
	 * never set it.
	 */
	public int getIsSupermarket() {
		return isSupermarket;
	}

	public String getSaId() {
		return saId;
	}

	public String getSaKey() {
		return saKey;
	}

	public int getSaType() {
		return saType;
	}

	public int getShowAd() {
		return showAd;
	}

	public String getPredicts() {
		return predicts;
	}

	public String getNewShopTag() {
		return newShopTag;
	}

	public String getPraiseAverageNew() {
		return praiseAverageNew;
	}

	public List<StorePromoteBean> getShopPromoteList() {
		return shopPromoteList;
	}

	public int getIcoType() {
		return icoType;
	}

	/**
	 * Overrides the superclass accessor, so code holding this object as a BaseStoreBean reads this
	 * class's sendMoneyMsg field.
	 */
	@Override
	public String getSendMoneyMsg() {
		return sendMoneyMsg;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getAddress() {
		return address;
	}

	public String getSaImg() {
		return saImg;
	}

	public int getSaStyle() {
		return saStyle;
	}

	public String getActivityTag() {
		return activityTag;
	}

	public int getOverAffordOrderLimit() {
		return overAffordOrderLimit;
	}

	public int getMemberDeliveryDiscount() {
		return memberDeliveryDiscount;
	}

	public String getShopRank() {
		return shopRank;
	}

	public int getIsFastFood() {
		return isFastFood;
	}

	public int getRankNo() {
		return rankNo;
	}

	public String getSimilarScore() {
		return similarScore;
	}

	public int getDeliveryAndStatus() {
		return deliveryAndStatus;
	}

	public String getDeliveryAndStatusDesc() {
		return deliveryAndStatusDesc;
	}

	public String getShopMonthlySales() {
		return shopMonthlySales;
	}

	public String getNewShopMonthlySales() {
		return newShopMonthlySales;
	}

	public String getAveragePurchase() {
		return averagePurchase;
	}

	/**
	 * Held as a long while the other amounts are ints. It is written with writeLong and read with
	 * readLong, so changing its type means changing both parcel calls together.
	 */
	public long getSendMoneyDiscount() {
		return sendMoneyDiscount;
	}

	public int getRecProductType() {
		return recProductType;
	}

	public String getShopAdJson() {
		return shopAdJson;
	}

	public String getShopBottomIconUrl() {
		return shopBottomIconUrl;
	}

	public List<StoreMarketingLabelBean> getShopFeatureList() {
		return shopFeatureList;
	}

	public int getBought() {
		return bought;
	}

	public int getFirstOrderDelivery() {
		return firstOrderDelivery;
	}

	public StoreRealTimeSensorBean getRealTimeSensor() {
		return realTimeSensor;
	}

	public String getBusinessHoursText() {
		return businessHoursText;
	}

	public String getClosedTimeText() {
		return closedTimeText;
	}

	public int getOverTimePay() {
		return overTimePay;
	}

	/**
	 * The getter keeps the field's name, isStarCard, while the setter drops the prefix and is
	 * setStarCard.
	 */
	public boolean isStarCard() {
		return isStarCard;
	}

	public int getEvaluateNum() {
		return evaluateNum;
	}

	public int getMemberTag() {
		return memberTag;
	}

	/**
	 * Setters store their argument as given, including null strings and lists; writeToParcel
	 * accepts nulls for every reference field it writes.
	 */
	public void setNewShopLabelUrl(String newShopLabelUrl) {
		this.newShopLabelUrl = newShopLabelUrl;
	}

	public void setTakeOutable(int takeOutable) {
		this.takeOutable = takeOutable;
	}

	public void setEvaluation(String evaluation) {
		this.evaluation = evaluation;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setIndexListLabel(String indexListLabel) {
		this.indexListLabel = indexListLabel;
	}

	public void setOutOfRange(int outOfRange) {
		this.outOfRange = outOfRange;
	}

	public void setProductJson(String productJson) {
		this.productJson = productJson;
	}

	public void setProductVOList(List<ProductBean> productVOList) {
		this.productVOList = productVOList;
	}

	public void setProductList(List<ProductBean> productList) {
		this.productList = productList;
	}

	public void setTotalShopCount(int totalShopCount) {
		this.totalShopCount = totalShopCount;
	}

	public void setMemberShopPrice(int memberShopPrice) {
		this.memberShopPrice = memberShopPrice;
	}

	public void setShowShopEvaluation(int showShopEvaluation) {
		this.showShopEvaluation = showShopEvaluation;
	}

	public void setNewShopLabelStr(String newShopLabelStr) {
		this.newShopLabelStr = newShopLabelStr;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	public void setShopLogoGif(String shopLogoGif) {
		this.shopLogoGif = shopLogoGif;
	}

	public void setFullSubJson(String fullSubJson) {
		this.fullSubJson = fullSubJson;
	}

	public void setRedPacketPriceTotal(int redPacketPriceTotal) {
		this.redPacketPriceTotal = redPacketPriceTotal;
	}

	public void setFirstVoucherGoodsPrice(int firstVoucherGoodsPrice) {
		this.firstVoucherGoodsPrice = firstVoucherGoodsPrice;
	}

	public void setFirstVoucherSalePrice(int firstVoucherSalePrice) {
		this.firstVoucherSalePrice = firstVoucherSalePrice;
	}

	public void setRedPacketRate(String redPacketRate) {
		this.redPacketRate = redPacketRate;
	}

	public void setMinNewUserSkuPrice(int minNewUserSkuPrice) {
		this.minNewUserSkuPrice = minNewUserSkuPrice;
	}

	public void setIsSupermarket(int isSupermarket) {
		this.isSupermarket = isSupermarket;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public void setSaKey(String saKey) {
		this.saKey = saKey;
	}

	public void setSaType(int saType) {
		this.saType = saType;
	}

	public void setShowAd(int showAd) {
		this.showAd = showAd;
	}

	public void setPredicts(String predicts) {
		this.predicts = predicts;
	}

	public void setNewShopTag(String newShopTag) {
		this.newShopTag = newShopTag;
	}

	public void setPraiseAverageNew(String praiseAverageNew) {
		this.praiseAverageNew = praiseAverageNew;
	}

	public void setShopPromoteList(List<StorePromoteBean> shopPromoteList) {
		this.shopPromoteList = shopPromoteList;
	}

	public void setIcoType(int icoType) {
		this.icoType = icoType;
	}

	/**
	 * Overrides the superclass setter, so a value set through a BaseStoreBean reference lands in
	 * this class's field and is written by this class's writeToParcel.
	 */
	@Override
	public void setSendMoneyMsg(String sendMoneyMsg) {
		this.sendMoneyMsg = sendMoneyMsg;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setSaImg(String saImg) {
		this.saImg = saImg;
	}

	public void setSaStyle(int saStyle) {
		this.saStyle = saStyle;
	}

	public void setActivityTag(String activityTag) {
		this.activityTag = activityTag;
	}

	public void setOverAffordOrderLimit(int overAffordOrderLimit) {
		this.overAffordOrderLimit = overAffordOrderLimit;
	}

	public void setMemberDeliveryDiscount(int memberDeliveryDiscount) {
		this.memberDeliveryDiscount = memberDeliveryDiscount;
	}

	public void setShopRank(String shopRank) {
		this.shopRank = shopRank;
	}

	public void setIsFastFood(int isFastFood) {
		this.isFastFood = isFastFood;
	}

	public void setRankNo(int rankNo) {
		this.rankNo = rankNo;
	}

	public void setSimilarScore(String similarScore) {
		this.similarScore = similarScore;
	}

	public void setDeliveryAndStatus(int deliveryAndStatus) {
		this.deliveryAndStatus = deliveryAndStatus;
	}

	public void setDeliveryAndStatusDesc(String deliveryAndStatusDesc) {
		this.deliveryAndStatusDesc = deliveryAndStatusDesc;
	}

	public void setShopMonthlySales(String shopMonthlySales) {
		this.shopMonthlySales = shopMonthlySales;
	}

	public void setNewShopMonthlySales(String newShopMonthlySales) {
		this.newShopMonthlySales = newShopMonthlySales;
	}

	public void setAveragePurchase(String averagePurchase) {
		this.averagePurchase = averagePurchase;
	}

	public void setSendMoneyDiscount(long sendMoneyDiscount) {
		this.sendMoneyDiscount = sendMoneyDiscount;
	}

	public void setRecProductType(int recProductType) {
		this.recProductType = recProductType;
	}

	public void setShopAdJson(String shopAdJson) {
		this.shopAdJson = shopAdJson;
	}

	public void setShopBottomIconUrl(String shopBottomIconUrl) {
		this.shopBottomIconUrl = shopBottomIconUrl;
	}

	public void setShopFeatureList(List<StoreMarketingLabelBean> shopFeatureList) {
		this.shopFeatureList = shopFeatureList;
	}

	public void setBought(int bought) {
		this.bought = bought;
	}

	public void setFirstOrderDelivery(int firstOrderDelivery) {
		this.firstOrderDelivery = firstOrderDelivery;
	}

	public void setRealTimeSensor(StoreRealTimeSensorBean realTimeSensor) {
		this.realTimeSensor = realTimeSensor;
	}

	public void setBusinessHoursText(String businessHoursText) {
		this.businessHoursText = businessHoursText;
	}

	public void setClosedTimeText(String closedTimeText) {
		this.closedTimeText = closedTimeText;
	}

	public void setOverTimePay(int overTimePay) {
		this.overTimePay = overTimePay;
	}

	public void setStarCard(boolean starCard) {
		isStarCard = starCard;
	}

	public void setEvaluateNum(int evaluateNum) {
		this.evaluateNum = evaluateNum;
	}

	public void setMemberTag(int memberTag) {
		this.memberTag = memberTag;
	}

	/**
	 * Leaves every field at its Java default except isSupermarket, which starts at -1 from its
	 * initializer.
	 */
	public RecommendStoreBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, and the Parcel constructor calls super(in) first. Base
		// fields are therefore read before this class's fields, and changing either order shifts
		// every later read.
		super.writeToParcel(dest, flags);
		dest.writeString(this.newShopLabelUrl);
		dest.writeInt(this.takeOutable);
		dest.writeString(this.evaluation);
		dest.writeString(this.distance);
		dest.writeString(this.indexListLabel);
		dest.writeInt(this.outOfRange);
		dest.writeString(this.productJson);
		// writeTypedList writes a count, or -1 for null, followed by each ProductBean. The
		// constructor reads it back with createTypedArrayList and ProductBean.CREATOR.
		dest.writeTypedList(this.productVOList);
		dest.writeTypedList(this.productList);
		dest.writeInt(this.totalShopCount);
		dest.writeInt(this.memberShopPrice);
		dest.writeInt(this.showShopEvaluation);
		dest.writeString(this.newShopLabelStr);
		dest.writeString(this.shopImg);
		dest.writeString(this.shopLogoGif);
		dest.writeString(this.fullSubJson);
		dest.writeInt(this.redPacketPriceTotal);
		dest.writeInt(this.firstVoucherGoodsPrice);
		dest.writeInt(this.firstVoucherSalePrice);
		dest.writeString(this.redPacketRate);
		dest.writeInt(this.minNewUserSkuPrice);
		dest.writeInt(this.isSupermarket);
		dest.writeString(this.saId);
		dest.writeString(this.saKey);
		dest.writeInt(this.saType);
		dest.writeInt(this.showAd);
		dest.writeString(this.predicts);
		dest.writeString(this.newShopTag);
		dest.writeString(this.praiseAverageNew);
		// Each StorePromoteBean writes its own eight fields here, and the read side rebuilds them
		// through StorePromoteBean.CREATOR.
		dest.writeTypedList(this.shopPromoteList);
		dest.writeInt(this.icoType);
		dest.writeString(this.sendMoneyMsg);
		// Longitude is written before latitude and read back in the same order. Both are doubles,
		// so swapping the order on only one side would silently swap the coordinates instead of
		// failing.
		dest.writeDouble(this.longitude);
		dest.writeDouble(this.latitude);
		dest.writeString(this.address);
		dest.writeString(this.saImg);
		dest.writeInt(this.saStyle);
		dest.writeString(this.activityTag);
		dest.writeInt(this.overAffordOrderLimit);
		dest.writeInt(this.memberDeliveryDiscount);
		dest.writeString(this.shopRank);
		dest.writeInt(this.isFastFood);
		dest.writeInt(this.rankNo);
		dest.writeString(this.similarScore);
		dest.writeInt(this.deliveryAndStatus);
		dest.writeString(this.deliveryAndStatusDesc);
		dest.writeString(this.shopMonthlySales);
		dest.writeString(this.newShopMonthlySales);
		dest.writeString(this.averagePurchase);
		dest.writeLong(this.sendMoneyDiscount);
		dest.writeInt(this.recProductType);
		dest.writeString(this.shopAdJson);
		dest.writeString(this.shopBottomIconUrl);
		dest.writeTypedList(this.shopFeatureList);
		dest.writeInt(this.bought);
		dest.writeInt(this.firstOrderDelivery);
		// writeParcelable stores the class name with the object. A null realTimeSensor is
		// therefore written as null and read back as null.
		dest.writeParcelable(this.realTimeSensor, flags);
		dest.writeString(this.businessHoursText);
		dest.writeString(this.closedTimeText);
		dest.writeInt(this.overTimePay);
		// The boolean is written as one byte: 1 for true, 0 for false.
		dest.writeByte(this.isStarCard ? (byte) 1 : (byte) 0);
		dest.writeInt(this.evaluateNum);
		dest.writeInt(this.memberTag);
	}

	/**
	 * Reads the fields in the same order writeToParcel wrote them. Each read takes the next value
	 * from the parcel, so a missing, extra or reordered read assigns that value and every one
	 * after it to the wrong fields.
	 */
	protected RecommendStoreBean(Parcel in) {
		super(in);
		this.newShopLabelUrl = in.readString();
		this.takeOutable = in.readInt();
		this.evaluation = in.readString();
		this.distance = in.readString();
		this.indexListLabel = in.readString();
		this.outOfRange = in.readInt();
		this.productJson = in.readString();
		// A -1 count written for a null list yields null here. Callers must handle productVOList
		// and productList being null as well as empty.
		this.productVOList = in.createTypedArrayList(ProductBean.CREATOR);
		this.productList = in.createTypedArrayList(ProductBean.CREATOR);
		this.totalShopCount = in.readInt();
		this.memberShopPrice = in.readInt();
		this.showShopEvaluation = in.readInt();
		this.newShopLabelStr = in.readString();
		this.shopImg = in.readString();
		this.shopLogoGif = in.readString();
		this.fullSubJson = in.readString();
		this.redPacketPriceTotal = in.readInt();
		this.firstVoucherGoodsPrice = in.readInt();
		this.firstVoucherSalePrice = in.readInt();
		this.redPacketRate = in.readString();
		this.minNewUserSkuPrice = in.readInt();
		// Replaces the -1 initializer with the written value.
		this.isSupermarket = in.readInt();
		this.saId = in.readString();
		this.saKey = in.readString();
		this.saType = in.readInt();
		this.showAd = in.readInt();
		this.predicts = in.readString();
		this.newShopTag = in.readString();
		this.praiseAverageNew = in.readString();
		// Rebuilds each promotion label through StorePromoteBean.CREATOR, giving null for a list
		// that was null when written.
		this.shopPromoteList = in.createTypedArrayList(StorePromoteBean.CREATOR);
		this.icoType = in.readInt();
		this.sendMoneyMsg = in.readString();
		this.longitude = in.readDouble();
		this.latitude = in.readDouble();
		this.address = in.readString();
		this.saImg = in.readString();
		this.saStyle = in.readInt();
		this.activityTag = in.readString();
		this.overAffordOrderLimit = in.readInt();
		this.memberDeliveryDiscount = in.readInt();
		this.shopRank = in.readString();
		this.isFastFood = in.readInt();
		this.rankNo = in.readInt();
		this.similarScore = in.readString();
		this.deliveryAndStatus = in.readInt();
		this.deliveryAndStatusDesc = in.readString();
		this.shopMonthlySales = in.readString();
		this.newShopMonthlySales = in.readString();
		this.averagePurchase = in.readString();
		this.sendMoneyDiscount = in.readLong();
		this.recProductType = in.readInt();
		this.shopAdJson = in.readString();
		this.shopBottomIconUrl = in.readString();
		this.shopFeatureList = in.createTypedArrayList(StoreMarketingLabelBean.CREATOR);
		this.bought = in.readInt();
		this.firstOrderDelivery = in.readInt();
		// The class loader lets the parcel find StoreRealTimeSensorBean's CREATOR from the class
		// name stored by writeParcelable.
		this.realTimeSensor = in.readParcelable(StoreRealTimeSensorBean.class.getClassLoader());
		this.businessHoursText = in.readString();
		this.closedTimeText = in.readString();
		this.overTimePay = in.readInt();
		// Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
		this.isStarCard = in.readByte() != 0;
		this.evaluateNum = in.readInt();
		this.memberTag = in.readInt();
	}

	/**
	 * The label image over the store icon and the icon's border image, as the search results
	 * send them (not written to the parcel).
	 */
	private String shopLabelUrl;
	/**
	 * Has no setter, like shopLabelUrl.
	 */
	private String shopBorderUrl;

	/**
	 * Neither constructor nor any method in this class assigns shopLabelUrl or shopBorderUrl. They
	 * stay null unless filled from outside, and an instance rebuilt from a parcel always has them
	 * null.
	 */
	public String getShopLabelUrl() {
		return shopLabelUrl;
	}

	public String getShopBorderUrl() {
		return shopBorderUrl;
	}
}
