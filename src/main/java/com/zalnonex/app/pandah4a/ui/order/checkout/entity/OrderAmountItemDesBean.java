/*
 * Models one line of an order's fee breakdown: current and original amounts, a key, name, info
 * text, type and icon fields, a member level, and an optional list of nested lines shown under it
 * with an expand flag. Nested lines are the same type, so parcelling recurses through mergeList
 * via writeTypedList and CREATOR. clone returns a copy whose mergeList is a new list, so the
 * copy's list can be changed without touching the original's.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用明细实体
 *
 */
public class OrderAmountItemDesBean extends BaseParcelableBean implements Cloneable {

	private double itemAmount;
	private double orgItemAmount;
	private int itemIconType;
	private String itemInfo;
	private String itemKey;
	private String itemName;
	private int itemType;
	/**
	 * originalAmount is a long while itemAmount and orgItemAmount are doubles. The parcel code
	 * writes and reads each with its own type, so a type change must be mirrored in both methods.
	 */
	private long originalAmount;
	private List<OrderAmountItemDesBean> mergeList;
	/**
	 * Parcelled as one byte, 1 for true and 0 for false, and read back as true for any non-zero
	 * byte.
	 */
	private boolean isExpand = false;

	private String iconImg;

	/**
	 * 用户会员等级
	 */
	private int memberLevel = -1;

	public String getIconImg() {
		return iconImg;
	}

	public void setIconImg(String iconImg) {
		this.iconImg = iconImg;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public double getItemAmount() {
		return itemAmount;
	}

	public void setItemAmount(double itemAmount) {
		this.itemAmount = itemAmount;
	}

	public int getItemIconType() {
		return itemIconType;
	}

	public void setItemIconType(int itemIconType) {
		this.itemIconType = itemIconType;
	}

	public String getItemInfo() {
		return itemInfo;
	}

	public void setItemInfo(String itemInfo) {
		this.itemInfo = itemInfo;
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public long getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(long originalAmount) {
		this.originalAmount = originalAmount;
	}

	public List<OrderAmountItemDesBean> getMergeList() {
		return mergeList;
	}

	public void setMergeList(List<OrderAmountItemDesBean> mergeList) {
		this.mergeList = mergeList;
	}

	public int getMemberLevel() {
		return memberLevel;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public double getOrgItemAmount() {
		return orgItemAmount;
	}

	public void setOrgItemAmount(double orgItemAmount) {
		this.orgItemAmount = orgItemAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.itemAmount);
		dest.writeDouble(this.orgItemAmount);
		dest.writeInt(this.itemIconType);
		dest.writeString(this.itemInfo);
		dest.writeString(this.itemKey);
		dest.writeString(this.itemName);
		dest.writeInt(this.itemType);
		dest.writeLong(this.originalAmount);
		// Each nested line is written through its own writeToParcel, so a line and its children
		// share the same layout. A null list is written as a null marker.
		dest.writeTypedList(this.mergeList);
		dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
		dest.writeString(this.iconImg);
		dest.writeInt(this.memberLevel);
	}

	public OrderAmountItemDesBean() {
	}

	@Override
	@NonNull
	public OrderAmountItemDesBean clone() {
		try {
			// super.clone copies every field shallowly, including the mergeList reference, which
			// the next lines replace.
			OrderAmountItemDesBean desBean = (OrderAmountItemDesBean) super.clone();
			// The copy always gets a fresh ArrayList, which stays empty when the source list is
			// null or empty. It is never null after clone and shares no list object with the
			// source, but its elements are the same OrderAmountItemDesBean instances.
			desBean.mergeList = new ArrayList<>();
			if (CollectionUtils.isNotEmpty(this.mergeList)) {
				desBean.mergeList.addAll(this.mergeList);
			}
			return desBean;
		} catch (CloneNotSupportedException e) {
			ToastUtils.logException(getClass(), e);
		}
		// Reached only when super.clone throws. The exception is logged and a default bean with
		// none of the source's values is returned.
		return new OrderAmountItemDesBean();
	}

	protected OrderAmountItemDesBean(Parcel in) {
		this.itemAmount = in.readDouble();
		this.orgItemAmount = in.readDouble();
		this.itemIconType = in.readInt();
		this.itemInfo = in.readString();
		this.itemKey = in.readString();
		this.itemName = in.readString();
		this.itemType = in.readInt();
		this.originalAmount = in.readLong();
		// Rebuilds nested lines by calling this same CREATOR for each element, mirroring
		// writeTypedList; a null marker yields a null list.
		this.mergeList = in.createTypedArrayList(OrderAmountItemDesBean.CREATOR);
		this.isExpand = in.readByte() != 0;
		this.iconImg = in.readString();
		this.memberLevel = in.readInt();
	}

	public static final Parcelable.Creator<OrderAmountItemDesBean> CREATOR = new Parcelable.Creator<OrderAmountItemDesBean>() {
		@Override
		public OrderAmountItemDesBean createFromParcel(Parcel source) {
			return new OrderAmountItemDesBean(source);
		}

		@Override
		public OrderAmountItemDesBean[] newArray(int size) {
			return new OrderAmountItemDesBean[size];
		}
	};
}
