/*
 * Holds one store review. It carries the reviewer's picture and name, the ids that tie the review
 * to an order, a user and a shop, float scores for manner, taste and composite, and the delivery
 * time, remark and image texts. It also holds a points value, the shop's reply with its time, and
 * the creation time both as a long and as a string. writeToParcel writes all nineteen fields in a
 * fixed order, and both readFromParcel and the protected constructor read that same order. A new
 * field has to be added at the same position in all three places.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 店铺评论明细实体类
 */
public class EvaDetailListBean extends BaseParcelableBean {
	private String userPic;
	private String userName;
	private long evaluationDetailId;
	private long evaluationId;
	private long orderId;
	private long userId;
	private long shopId;
	private float manner;
	private float taste;
	private float composite;
	/**
	 * Despite its name this is a float; its getter and setter also take and return a float.
	 */
	private float compositeString;
	private String deliveryTime;
	private String remark;
	private String evaluationImg;
	private long integral;
	private String shopRemark;   // 商家回复内容
	private long shopRemarkTime; // 商家回复时间
	/**
	 * createTime and createTimeStr are stored independently; nothing in this bean derives the
	 * string from the long.
	 */
	private long createTime;	 // 创建时间
	private String createTimeStr;

	/**
	 * Returns the deliveryTime string unchanged through getDeliveryTime; no formatting is applied.
	 */
	public String getDeliveryTimeStr() {
		return getDeliveryTime();
	}

	/**
	 * Returns whatever setCreateTimeStr or the Parcel supplied, not a value computed from
	 * createTime.
	 */
	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public String getUserPic() {
		return userPic;
	}

	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getEvaluationDetailId() {
		return evaluationDetailId;
	}

	public void setEvaluationDetailId(long evaluationDetailId) {
		this.evaluationDetailId = evaluationDetailId;
	}

	public long getEvaluationId() {
		return evaluationId;
	}

	public void setEvaluationId(long evaluationId) {
		this.evaluationId = evaluationId;
	}

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public float getManner() {
		return manner;
	}

	public void setManner(float manner) {
		this.manner = manner;
	}

	public float getTaste() {
		return taste;
	}

	public void setTaste(float taste) {
		this.taste = taste;
	}

	public float getComposite() {
		return composite;
	}

	public void setComposite(float composite) {
		this.composite = composite;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEvaluationImg() {
		return evaluationImg;
	}

	public void setEvaluationImg(String evaluationImg) {
		this.evaluationImg = evaluationImg;
	}

	public long getIntegral() {
		return integral;
	}

	public void setIntegral(long integral) {
		this.integral = integral;
	}

	public String getShopRemark() {
		return shopRemark;
	}

	public void setShopRemark(String shopRemark) {
		this.shopRemark = shopRemark;
	}

	public long getShopRemarkTime() {
		return shopRemarkTime;
	}

	public void setShopRemarkTime(long shopRemarkTime) {
		this.shopRemarkTime = shopRemarkTime;
	}

	public float getCompositeString() {
		return compositeString;
	}

	public void setCompositeString(float compositeString) {
		this.compositeString = compositeString;
	}

	/**
	 * Leaves every String null and every number zero until setters or readFromParcel fill them.
	 */
	public EvaDetailListBean() {
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order: picture and name, five ids, four floats, three strings, points, shop reply
		// and its time, creation time, then its string. The readers below follow exactly this
		// sequence.
		dest.writeString(this.userPic);
		dest.writeString(this.userName);
		dest.writeLong(this.evaluationDetailId);
		dest.writeLong(this.evaluationId);
		dest.writeLong(this.orderId);
		dest.writeLong(this.userId);
		dest.writeLong(this.shopId);
		dest.writeFloat(this.manner);
		dest.writeFloat(this.taste);
		dest.writeFloat(this.composite);
		dest.writeFloat(this.compositeString);
		dest.writeString(this.deliveryTime);
		dest.writeString(this.remark);
		dest.writeString(this.evaluationImg);
		dest.writeLong(this.integral);
		dest.writeString(this.shopRemark);
		dest.writeLong(this.shopRemarkTime);
		dest.writeLong(this.createTime);
		dest.writeString(this.createTimeStr);
	}

	/**
	 * Overwrites every field of an existing instance, so it must be handed a Parcel positioned at
	 * the start of this bean's data; a Parcel holding any other layout shifts every value that
	 * follows.
	 */
	public void readFromParcel(Parcel source) {
		this.userPic = source.readString();
		this.userName = source.readString();
		this.evaluationDetailId = source.readLong();
		this.evaluationId = source.readLong();
		this.orderId = source.readLong();
		this.userId = source.readLong();
		this.shopId = source.readLong();
		this.manner = source.readFloat();
		this.taste = source.readFloat();
		this.composite = source.readFloat();
		this.compositeString = source.readFloat();
		this.deliveryTime = source.readString();
		this.remark = source.readString();
		this.evaluationImg = source.readString();
		this.integral = source.readLong();
		this.shopRemark = source.readString();
		this.shopRemarkTime = source.readLong();
		this.createTime = source.readLong();
		this.createTimeStr = source.readString();
	}

	/**
	 * Reads in the same sequence as readFromParcel; the CREATOR calls this constructor when Parcel
	 * rebuilds a bean.
	 */
	protected EvaDetailListBean(Parcel in) {
		this.userPic = in.readString();
		this.userName = in.readString();
		this.evaluationDetailId = in.readLong();
		this.evaluationId = in.readLong();
		this.orderId = in.readLong();
		this.userId = in.readLong();
		this.shopId = in.readLong();
		this.manner = in.readFloat();
		this.taste = in.readFloat();
		this.composite = in.readFloat();
		this.compositeString = in.readFloat();
		this.deliveryTime = in.readString();
		this.remark = in.readString();
		this.evaluationImg = in.readString();
		this.integral = in.readLong();
		this.shopRemark = in.readString();
		this.shopRemarkTime = in.readLong();
		this.createTime = in.readLong();
		this.createTimeStr = in.readString();
	}

	/**
	 * Parcel uses this to build single beans and arrays of beans, for example when a list of
	 * reviews is read with createTypedArrayList.
	 */
	public static final Parcelable.Creator<EvaDetailListBean> CREATOR = new Parcelable.Creator<EvaDetailListBean>() {
		@Override
		public EvaDetailListBean createFromParcel(Parcel source) {
			return new EvaDetailListBean(source);
		}

		@Override
		public EvaDetailListBean[] newArray(int size) {
			return new EvaDetailListBean[size];
		}
	};

}
