/*
 * Holds reward data for a driver and moves it between Android components as a Parcelable. It
 * carries a list of satisfaction tags, a tip category bean, an OrderHorsemanInfoBean, the reward
 * amount and status as ints, and a status title and description. writeToParcel and the Parcel
 * constructor handle the superclass's data first and then these seven fields in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagBean;

import java.util.List;

public class DriverRewardDataBean extends BaseDataBean {
	private List<EvalTagBean> driverSatisfyList;
	private TipsClassBean tip;
	private OrderHorsemanInfoBean orderHorsemanInfoResp;
	/**
	 * Both ints default to 0 when the server or a setter never supplies them; the meaning of each
	 * status value is not defined here.
	 */
	private int rewardMoney;
	private int rewardStatus;
	private String rewardStatusTitle;
	private String rewardStatusDesc;

	public DriverRewardDataBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<EvalTagBean> getDriverSatisfyList() {
		return driverSatisfyList;
	}

	public OrderHorsemanInfoBean getOrderHorsemanInfoResp() {
		return orderHorsemanInfoResp;
	}

	public int getRewardMoney() {
		return rewardMoney;
	}

	public int getRewardStatus() {
		return rewardStatus;
	}

	public String getRewardStatusDesc() {
		return rewardStatusDesc;
	}

	public String getRewardStatusTitle() {
		return rewardStatusTitle;
	}

	public TipsClassBean getTip() {
		return tip;
	}

	public void setDriverSatisfyList(List<EvalTagBean> driverSatisfyList) {
		this.driverSatisfyList = driverSatisfyList;
	}

	public void setOrderHorsemanInfoResp(OrderHorsemanInfoBean orderHorsemanInfoResp) {
		this.orderHorsemanInfoResp = orderHorsemanInfoResp;
	}

	public void setRewardMoney(int rewardMoney) {
		this.rewardMoney = rewardMoney;
	}

	public void setRewardStatus(int rewardStatus) {
		this.rewardStatus = rewardStatus;
	}

	public void setRewardStatusDesc(String rewardStatusDesc) {
		this.rewardStatusDesc = rewardStatusDesc;
	}

	public void setRewardStatusTitle(String rewardStatusTitle) {
		this.rewardStatusTitle = rewardStatusTitle;
	}

	public void setTip(TipsClassBean tip) {
		this.tip = tip;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here is a contract: the Parcel constructor calls super(in) and then reads
		// the list, the tip, the horseman info, two ints and two strings in exactly this sequence.
		// Adding, removing or reordering a field on only one side shifts every later read.
		super.writeToParcel(dest, flags);
		// writeTypedList records a null list as length -1, and createTypedArrayList turns that
		// back into null, so a missing list stays null rather than becoming empty.
		dest.writeTypedList(this.driverSatisfyList);
		dest.writeParcelable(this.tip, flags);
		dest.writeParcelable(this.orderHorsemanInfoResp, flags);
		dest.writeInt(this.rewardMoney);
		dest.writeInt(this.rewardStatus);
		dest.writeString(this.rewardStatusTitle);
		dest.writeString(this.rewardStatusDesc);
	}

	protected DriverRewardDataBean(Parcel in) {
		super(in);
		// Uses EvalTagBean's CREATOR directly, because writeTypedList stores no class names for
		// the elements.
		this.driverSatisfyList = in.createTypedArrayList(EvalTagBean.CREATOR);
		this.tip = in.readParcelable(TipsClassBean.class.getClassLoader());
		// Each nested bean restores itself through its own CREATOR, found via the class loader
		// passed here.
		this.orderHorsemanInfoResp = in.readParcelable(OrderHorsemanInfoBean.class.getClassLoader());
		this.rewardMoney = in.readInt();
		this.rewardStatus = in.readInt();
		this.rewardStatusTitle = in.readString();
		this.rewardStatusDesc = in.readString();
	}

	/**
	 * Required static CREATOR through which the framework rebuilds the bean from a Parcel.
	 */
	public static final Creator<DriverRewardDataBean> CREATOR = new Creator<DriverRewardDataBean>() {
		@Override
		public DriverRewardDataBean createFromParcel(Parcel source) {
			return new DriverRewardDataBean(source);
		}

		@Override
		public DriverRewardDataBean[] newArray(int size) {
			return new DriverRewardDataBean[size];
		}
	};
}
