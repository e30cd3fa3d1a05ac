/*
 * Holds a store's review summary: the evaluation and shop ids, float scores for manner, taste and
 * composite, an average praise string, and four ToFiveStr strings for the same measures.
 * writeToParcel writes the two ids, the three floats and then the five strings in that order. Both
 * readFromParcel and the protected constructor read that same sequence, so all three must change
 * together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 店铺评论实体类
 */
public class EvaluateBean extends BaseParcelableBean {

	private long evaluationId;
	private long shopId;
	private float manner;
	private float taste;
	private float composite;
	/**
	 * Kept as a String rather than a number, so the bean passes on whatever text it was given.
	 */
	private String praiseAverage;
	private String mannerToFiveStr;
	private String tasteToFiveStr;
	private String compositeToFiveStr;
	private String praiseAverageToFiveStr;

	public EvaluateBean() {
	}

	public long getEvaluationId() {
		return evaluationId;
	}

	public void setEvaluationId(long evaluationId) {
		this.evaluationId = evaluationId;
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

	/**
	 * The accessor pair is named PraiseVverage while the field it reads and writes is
	 * praiseAverage; callers have to use these accessor names.
	 */
	public String getPraiseVverage() {
		return praiseAverage;
	}

	public void setPraiseVverage(String praiseVverage) {
		this.praiseAverage = praiseVverage;
	}

	/**
	 * The ToFiveStr values are stored exactly as set; this bean never computes them from the float
	 * scores.
	 */
	public String getMannerToFiveStr() {
		return mannerToFiveStr;
	}

	public void setMannerToFiveStr(String mannerToFiveStr) {
		this.mannerToFiveStr = mannerToFiveStr;
	}

	public String getTasteToFiveStr() {
		return tasteToFiveStr;
	}

	public void setTasteToFiveStr(String tasteToFiveStr) {
		this.tasteToFiveStr = tasteToFiveStr;
	}

	public String getCompositeToFiveStr() {
		return compositeToFiveStr;
	}

	public void setCompositeToFiveStr(String compositeToFiveStr) {
		this.compositeToFiveStr = compositeToFiveStr;
	}

	public String getPraiseAverageToFiveStr() {
		return praiseAverageToFiveStr;
	}

	public void setPraiseAverageToFiveStr(String praiseAverageToFiveStr) {
		this.praiseAverageToFiveStr = praiseAverageToFiveStr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order: evaluationId, shopId, manner, taste, composite, praiseAverage, then the four
		// ToFiveStr strings.
		dest.writeLong(this.evaluationId);
		dest.writeLong(this.shopId);
		dest.writeFloat(this.manner);
		dest.writeFloat(this.taste);
		dest.writeFloat(this.composite);
		dest.writeString(this.praiseAverage);
		dest.writeString(this.mannerToFiveStr);
		dest.writeString(this.tasteToFiveStr);
		dest.writeString(this.compositeToFiveStr);
		dest.writeString(this.praiseAverageToFiveStr);
	}

	/**
	 * Refills an existing instance in the write order, replacing every field; the Parcel must be
	 * positioned at this bean's data.
	 */
	public void readFromParcel(Parcel source) {
		this.evaluationId = source.readLong();
		this.shopId = source.readLong();
		this.manner = source.readFloat();
		this.taste = source.readFloat();
		this.composite = source.readFloat();
		this.praiseAverage = source.readString();
		this.mannerToFiveStr = source.readString();
		this.tasteToFiveStr = source.readString();
		this.compositeToFiveStr = source.readString();
		this.praiseAverageToFiveStr = source.readString();
	}

	/**
	 * Same read sequence as readFromParcel; the CREATOR uses it to make new instances.
	 */
	protected EvaluateBean(Parcel in) {
		this.evaluationId = in.readLong();
		this.shopId = in.readLong();
		this.manner = in.readFloat();
		this.taste = in.readFloat();
		this.composite = in.readFloat();
		this.praiseAverage = in.readString();
		this.mannerToFiveStr = in.readString();
		this.tasteToFiveStr = in.readString();
		this.compositeToFiveStr = in.readString();
		this.praiseAverageToFiveStr = in.readString();
	}

	public static final Parcelable.Creator<EvaluateBean> CREATOR = new Parcelable.Creator<EvaluateBean>() {
		@Override
		public EvaluateBean createFromParcel(Parcel source) {
			return new EvaluateBean(source);
		}

		@Override
		public EvaluateBean[] newArray(int size) {
			return new EvaluateBean[size];
		}
	};
}
