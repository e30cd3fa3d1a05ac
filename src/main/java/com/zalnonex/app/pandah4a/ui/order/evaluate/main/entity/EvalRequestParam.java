/*
 * Collects everything submitted for an order review: the order sn, three integer scores for
 * service manner, taste and overall, the text remark, the image list, the anonymous flag, and the
 * courier score, reason and tag ids. Fields are written to a Parcel in one fixed order and read
 * back in the same order by the protected constructor used by CREATOR, so adding or moving a field
 * means changing both methods together. No checks are made here; scores and lists are stored
 * exactly as set.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class EvalRequestParam extends BaseParcelableModel {

	/**
	 * 订单sn
	 */
	private String orderSn;

	/**
	 * 服务态度评分
	 */
	private int manner;

	/**
	 * 味道评分
	 */
	private int taste;

	/**
	 * 综合评分
	 */
	private int composite;

	/**
	 * 文本评价
	 */
	private String remark;

	/**
	 * 图片评价
	 */
	private String evaImgList;

	/**
	 * 是否匿名评论
	 */
	private boolean anonymousFlag;

	/**
	 * 配送员服务评分
	 */
	private int driverEvaluate;

	/**
	 * 配送员服务评分理由
	 */
	private String driverRemark;

	/**
	 * 配送员评价标签id集合
	 */
	private List<String> driverTagIdList;

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public int getManner() {
		return manner;
	}

	public void setManner(int manner) {
		this.manner = manner;
	}

	public int getTaste() {
		return taste;
	}

	public void setTaste(int taste) {
		this.taste = taste;
	}

	public int getComposite() {
		return composite;
	}

	public void setComposite(int composite) {
		this.composite = composite;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEvaImgList() {
		return evaImgList;
	}

	public void setEvaImgList(String evaImgList) {
		this.evaImgList = evaImgList;
	}

	public boolean isAnonymousFlag() {
		return anonymousFlag;
	}

	public void setAnonymousFlag(boolean anonymousFlag) {
		this.anonymousFlag = anonymousFlag;
	}

	public int getDriverEvaluate() {
		return driverEvaluate;
	}

	public void setDriverEvaluate(int driverEvaluate) {
		this.driverEvaluate = driverEvaluate;
	}

	public String getDriverRemark() {
		return driverRemark;
	}

	public void setDriverRemark(String driverRemark) {
		this.driverRemark = driverRemark;
	}

	public List<String> getDriverTagIdList() {
		return driverTagIdList;
	}

	/**
	 * The list is kept by reference, so later changes the caller makes to it appear in what is
	 * written to a Parcel.
	 */
	public void setDriverTagIdList(List<String> driverTagIdList) {
		this.driverTagIdList = driverTagIdList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.orderSn);
		dest.writeInt(this.manner);
		dest.writeInt(this.taste);
		dest.writeInt(this.composite);
		dest.writeString(this.remark);
		dest.writeString(this.evaImgList);
		// The boolean goes out as one byte, 1 for anonymous and 0 otherwise, and the reader treats
		// any nonzero byte as true.
		dest.writeByte(this.anonymousFlag ? (byte) 1 : (byte) 0);
		dest.writeInt(this.driverEvaluate);
		dest.writeString(this.driverRemark);
		// writeStringList writes a length and then each tag id; a null list restores as null and
		// an empty one as empty.
		dest.writeStringList(this.driverTagIdList);
	}

	public EvalRequestParam() {
	}

	protected EvalRequestParam(Parcel in) {
		// Reads the ten values written above in exactly the same sequence; any mismatch would
		// shift every later field.
		this.orderSn = in.readString();
		this.manner = in.readInt();
		this.taste = in.readInt();
		this.composite = in.readInt();
		this.remark = in.readString();
		this.evaImgList = in.readString();
		this.anonymousFlag = in.readByte() != 0;
		this.driverEvaluate = in.readInt();
		this.driverRemark = in.readString();
		this.driverTagIdList = in.createStringArrayList();
	}

	public static final Parcelable.Creator<EvalRequestParam> CREATOR = new Parcelable.Creator<EvalRequestParam>() {
		@Override
		public EvalRequestParam createFromParcel(Parcel source) {
			return new EvalRequestParam(source);
		}

		@Override
		public EvalRequestParam[] newArray(int size) {
			return new EvalRequestParam[size];
		}
	};
}
