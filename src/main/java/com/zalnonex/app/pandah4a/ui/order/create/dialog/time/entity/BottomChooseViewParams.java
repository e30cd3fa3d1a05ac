/*
 * Carries the state a bottom date and time chooser needs: a list of selectable days, a list of
 * time-slot lists, the current day and time selection, delivery mode values and texts, the address
 * and the products. Callers fill it through setters after the no-argument constructor.
 * writeToParcel writes the base class's data and then all twelve fields in a fixed order. The
 * Parcel constructor reads them back in exactly that order, so any new field must go into the same
 * position on both sides, or every later field is read from the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择日期页面传参
 */
public class BottomChooseViewParams extends BaseViewParams {
	/**
	 * Written with writeTypedList and rebuilt with PreorderDayModel.CREATOR, so a null list stays
	 * null after a round trip.
	 */
	private ArrayList<PreorderDayModel> deliveryItemDayList;
	/**
	 * A list of lists cannot use the typed-list calls, so it goes through writeList and readList,
	 * which store each inner list as a generic value and rebuild it as an ArrayList.
	 */
	private ArrayList<List<PreorderTimeModel>> deliveryItemTimeList;
	private PreorderTimeModel selectTimeModel;
	private PreorderDayModel selectDayModel;
	/**
	 * A plain int, so a fresh instance holds 0 until the setter is called.
	 */
	private int preorderOpenType;
	private String deliveryType;
	/**
	 * Boxed so that an unset value (null) stays separate from false; writeValue and readValue keep
	 * the null through a round trip.
	 */
	private Boolean isReserveDelivery;
	private String estimatedNeedTimeStartStr;
	private String estimatedNeedTimeEndStr;
	private DeliveryAddress deliveryAddress;
	private List<ProductDetailBean> productList;
	private String expectedDeliveryTimeString;

	public ArrayList<PreorderDayModel> getDeliveryItemDayList() {
		return deliveryItemDayList;
	}

	public void setDeliveryItemDayList(ArrayList<PreorderDayModel> deliveryItemDayList) {
		this.deliveryItemDayList = deliveryItemDayList;
	}

	public ArrayList<List<PreorderTimeModel>> getDeliveryItemTimeList() {
		return deliveryItemTimeList;
	}

	public void setDeliveryItemTimeList(ArrayList<List<PreorderTimeModel>> deliveryItemTimeList) {
		this.deliveryItemTimeList = deliveryItemTimeList;
	}

	public PreorderTimeModel getSelectTimeModel() {
		return selectTimeModel;
	}

	public void setSelectTimeModel(PreorderTimeModel selectTimeModel) {
		this.selectTimeModel = selectTimeModel;
	}

	public PreorderDayModel getSelectDayModel() {
		return selectDayModel;
	}

	public void setSelectDayModel(PreorderDayModel selectDayModel) {
		this.selectDayModel = selectDayModel;
	}

	public int getPreorderOpenType() {
		return preorderOpenType;
	}

	public void setPreorderOpenType(int preorderOpenType) {
		this.preorderOpenType = preorderOpenType;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public Boolean getReserveDelivery() {
		return isReserveDelivery;
	}

	public void setReserveDelivery(Boolean reserveDelivery) {
		isReserveDelivery = reserveDelivery;
	}

	public String getEstimatedNeedTimeStartStr() {
		return estimatedNeedTimeStartStr;
	}

	public void setEstimatedNeedTimeStartStr(String estimatedNeedTimeStartStr) {
		this.estimatedNeedTimeStartStr = estimatedNeedTimeStartStr;
	}

	public String getEstimatedNeedTimeEndStr() {
		return estimatedNeedTimeEndStr;
	}

	public void setEstimatedNeedTimeEndStr(String estimatedNeedTimeEndStr) {
		this.estimatedNeedTimeEndStr = estimatedNeedTimeEndStr;
	}

	public DeliveryAddress getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public List<ProductDetailBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductDetailBean> productList) {
		this.productList = productList;
	}

	public String getExpectedDeliveryTimeString() {
		return expectedDeliveryTimeString;
	}

	public void setExpectedDeliveryTimeString(String expectedDeliveryTimeString) {
		this.expectedDeliveryTimeString = expectedDeliveryTimeString;
	}

	public BottomChooseViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(deliveryItemDayList);
		dest.writeList(deliveryItemTimeList);
		dest.writeParcelable(selectTimeModel, flags);
		dest.writeParcelable(selectDayModel, flags);
		dest.writeInt(preorderOpenType);
		dest.writeString(deliveryType);
		dest.writeValue(isReserveDelivery);
		dest.writeString(estimatedNeedTimeStartStr);
		dest.writeString(estimatedNeedTimeEndStr);
		dest.writeParcelable(deliveryAddress, flags);
		dest.writeTypedList(productList);
		dest.writeString(expectedDeliveryTimeString);
	}

	protected BottomChooseViewParams(Parcel in) {
		this.deliveryItemDayList = in.createTypedArrayList(PreorderDayModel.CREATOR);
		// readList fills an existing list, so one is created first; as a result this field is
		// never null after unparceling, even if the list was null when it was written.
		this.deliveryItemTimeList = new ArrayList<>();
		// PreorderTimeModel's class loader is passed so the elements inside each inner list can be
		// recreated.
		in.readList(this.deliveryItemTimeList, PreorderTimeModel.class.getClassLoader());
		this.selectTimeModel = in.readParcelable(PreorderTimeModel.class.getClassLoader());
		this.selectDayModel = in.readParcelable(PreorderDayModel.class.getClassLoader());
		this.preorderOpenType = in.readInt();
		this.deliveryType = in.readString();
		// readValue returns Object, so the cast is needed; a null written above comes back as
		// null.
		this.isReserveDelivery = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.estimatedNeedTimeStartStr = in.readString();
		this.estimatedNeedTimeEndStr = in.readString();
		// Null when no address was written, since writeParcelable records a null value as such.
		this.deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
		this.productList = in.createTypedArrayList(ProductDetailBean.CREATOR);
		this.expectedDeliveryTimeString = in.readString();
	}

	public static final Parcelable.Creator<BottomChooseViewParams> CREATOR = new Parcelable.Creator<BottomChooseViewParams>() {
		@Override
		public BottomChooseViewParams createFromParcel(Parcel source) {
			return new BottomChooseViewParams(source);
		}

		@Override
		public BottomChooseViewParams[] newArray(int size) {
			return new BottomChooseViewParams[size];
		}
	};
}
