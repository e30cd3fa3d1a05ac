/*
 * Describes one amount row of an order, with a title, a type, a total, a description, an original
 * amount and a click action, and makes that row Parcelable. writeToParcel writes five values in
 * the order name, type, amount, info, origin amount. The Parcel constructor and readFromParcel
 * both read them back in that same order, so a change to one of the three must be made in all of
 * them.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import com.zalnonex.app.pandah4a.ui.order.detail.main.point.amount.AmountClickAction;

/**
 * The three money values are held as strings, and this class does no arithmetic or formatting on
 * them.
 */
public class OrderAmountModel extends BaseParcelableModel {

	/**
	 * 项目标题
	 */
	private String itemName;

	/**
	 * 项目类型
	 */
	private int itemType;

	/**
	 * 项目总金额
	 */
	private String itemAmount;

	/**
	 * 项目描述
	 */
	private String itemInfo;

	/**
	 * 原始金额
	 */
	private String originAmount;

	/**
	 * 点击动作
	 */
	private AmountClickAction clickAction;

	@Override
	public int describeContents() {
		return 0;
	}

	public AmountClickAction getClickAction() {
		return clickAction;
	}

	public String getItemAmount() {
		return itemAmount;
	}

	public String getItemInfo() {
		return itemInfo;
	}

	public String getItemName() {
		return itemName;
	}

	public int getItemType() {
		return itemType;
	}

	public String getOriginAmount() {
		return originAmount;
	}

	/**
	 * Fills an existing instance instead of creating a new one. Its reads match the constructor
	 * line for line, and like the constructor it does not read any superclass part.
	 */
	public void readFromParcel(Parcel in) {
		this.itemName = in.readString();
		this.itemType = in.readInt();
		this.itemAmount = in.readString();
		this.itemInfo = in.readString();
		this.originAmount = in.readString();
	}

	public void setClickAction(AmountClickAction clickAction) {
		this.clickAction = clickAction;
	}

	public void setItemAmount(String itemAmount) {
		this.itemAmount = itemAmount;
	}

	public void setItemInfo(String itemInfo) {
		this.itemInfo = itemInfo;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setOriginAmount(String originAmount) {
		this.originAmount = originAmount;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This does not call super.writeToParcel, so the Parcel holds only these five values. That
		// matches the constructor and readFromParcel, neither of which reads a superclass part.
		dest.writeString(this.itemName);
		dest.writeInt(this.itemType);
		dest.writeString(this.itemAmount);
		dest.writeString(this.itemInfo);
		dest.writeString(this.originAmount);
	}

	public OrderAmountModel() {
	}

	protected OrderAmountModel(Parcel in) {
		this.itemName = in.readString();
		this.itemType = in.readInt();
		this.itemAmount = in.readString();
		this.itemInfo = in.readString();
		this.originAmount = in.readString();
	}

	public static final Parcelable.Creator<OrderAmountModel> CREATOR = new Parcelable.Creator<OrderAmountModel>() {
		@Override
		public OrderAmountModel createFromParcel(Parcel source) {
			return new OrderAmountModel(source);
		}

		@Override
		public OrderAmountModel[] newArray(int size) {
			return new OrderAmountModel[size];
		}
	};
}
