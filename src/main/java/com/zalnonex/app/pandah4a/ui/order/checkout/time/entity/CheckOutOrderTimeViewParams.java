/*
 * Bundles the values handed to a screen and flattens them into an Android Parcel: lists of
 * preorder days and nested lists of times, the selected day and time, an open type, a delivery
 * type, start and end estimate strings, a fast-delivery bean, an original delivery time, a product
 * list and a display flag. writeToParcel appends the superclass data and then the twelve fields in
 * a fixed order, using a write call suited to each field's type. CREATOR calls the Parcel
 * constructor, which reads them back in the same order with matching read calls.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.FastDeliveryBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CheckOutOrderTimeViewParams extends BaseViewParams {

	private List< PreorderDayModel > deliveryItemDayList;

	/**
	 * This is a list of lists, so it cannot use writeTypedList, and each inner list is parceled as
	 * a generic value.
	 */
	private List< List< PreorderTimeModel > > deliveryItemTimeList;

	private PreorderTimeModel selectTimeModel;

	private PreorderDayModel selectDayModel;

	private int preorderOpenType;

	private String deliveryType;

	private String estimatedNeedTimeStartStr;

	private String estimatedNeedTimeEndStr;

	private FastDeliveryBean fastDeliveryAdditionalVO;

	private DeliveryTimeBean orgDeliveryTime;

	private List< ProductDetailBean > productList;

	private boolean isShowDeliveryAmount;

	public List< PreorderDayModel > getDeliveryItemDayList() {
		return deliveryItemDayList;
	}

	public List< List< PreorderTimeModel > > getDeliveryItemTimeList() {
		return deliveryItemTimeList;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public String getEstimatedNeedTimeEndStr() {
		return estimatedNeedTimeEndStr;
	}

	public String getEstimatedNeedTimeStartStr() {
		return estimatedNeedTimeStartStr;
	}

	public FastDeliveryBean getFastDeliveryAdditionalVO() {
		return fastDeliveryAdditionalVO;
	}

	public DeliveryTimeBean getOrgDeliveryTime() {
		return orgDeliveryTime;
	}

	public int getPreorderOpenType() {
		return preorderOpenType;
	}

	public List< ProductDetailBean > getProductList() {
		return productList;
	}

	public PreorderDayModel getSelectDayModel() {
		return selectDayModel;
	}

	public PreorderTimeModel getSelectTimeModel() {
		return selectTimeModel;
	}

	public boolean isShowDeliveryAmount() {
		return isShowDeliveryAmount;
	}

	public void setDeliveryItemDayList( List< PreorderDayModel > deliveryItemDayList ) {
		this.deliveryItemDayList = deliveryItemDayList;
	}

	public void setDeliveryItemTimeList( List< List< PreorderTimeModel > > deliveryItemTimeList ) {
		this.deliveryItemTimeList = deliveryItemTimeList;
	}

	public void setDeliveryType( String deliveryType ) {
		this.deliveryType = deliveryType;
	}

	public void setEstimatedNeedTimeEndStr( String estimatedNeedTimeEndStr ) {
		this.estimatedNeedTimeEndStr = estimatedNeedTimeEndStr;
	}

	public void setEstimatedNeedTimeStartStr( String estimatedNeedTimeStartStr ) {
		this.estimatedNeedTimeStartStr = estimatedNeedTimeStartStr;
	}

	public void setFastDeliveryAdditionalVO( FastDeliveryBean fastDeliveryAdditionalVO ) {
		this.fastDeliveryAdditionalVO = fastDeliveryAdditionalVO;
	}

	public void setOrgDeliveryTime( DeliveryTimeBean orgDeliveryTime ) {
		this.orgDeliveryTime = orgDeliveryTime;
	}

	public void setPreorderOpenType( int preorderOpenType ) {
		this.preorderOpenType = preorderOpenType;
	}

	public void setProductList( List< ProductDetailBean > productList ) {
		this.productList = productList;
	}

	public void setSelectDayModel( PreorderDayModel selectDayModel ) {
		this.selectDayModel = selectDayModel;
	}

	public void setSelectTimeModel( PreorderTimeModel selectTimeModel ) {
		this.selectTimeModel = selectTimeModel;
	}

	public void setShowDeliveryAmount( boolean showDeliveryAmount ) {
		isShowDeliveryAmount = showDeliveryAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest, flags );
		// A typed list writes only element data and no class names, so the reader must supply
		// PreorderDayModel.CREATOR itself.
		dest.writeTypedList( this.deliveryItemDayList );
		// writeList writes each element with writeValue, tagging each inner list and each model
		// inside it with its type. This costs more space than a typed list but handles the
		// nesting.
		dest.writeList( this.deliveryItemTimeList );
		// writeParcelable records the class name before the object's data and writes a null marker
		// for null, so an unselected time or day comes back as null.
		dest.writeParcelable( this.selectTimeModel, flags );
		dest.writeParcelable( this.selectDayModel, flags );
		dest.writeInt( this.preorderOpenType );
		dest.writeString( this.deliveryType );
		dest.writeString( this.estimatedNeedTimeStartStr );
		dest.writeString( this.estimatedNeedTimeEndStr );
		dest.writeParcelable( this.fastDeliveryAdditionalVO, flags );
		dest.writeParcelable( this.orgDeliveryTime, flags );
		dest.writeTypedList( this.productList );
		// Stored as one byte; it is read back as true for any non-zero value.
		dest.writeByte( this.isShowDeliveryAmount ? ( byte ) 1 : ( byte ) 0 );
	}

	public CheckOutOrderTimeViewParams() {
	}

	/**
	 * Every read mirrors the write at the same position in writeToParcel. A new field must be
	 * inserted at the same place in both methods, or all later reads shift.
	 */
	protected CheckOutOrderTimeViewParams( Parcel in ) {
		this.deliveryItemDayList = in.createTypedArrayList( PreorderDayModel.CREATOR );
		// readList fills an existing list instead of returning one, so the outer list is created
		// first. PreorderTimeModel's class loader lets the nested models be resolved by their
		// written class names.
		this.deliveryItemTimeList = new ArrayList< List< PreorderTimeModel > >();
		in.readList( this.deliveryItemTimeList, PreorderTimeModel.class.getClassLoader() );
		// The loader passed here resolves the class name that writeParcelable stored.
		this.selectTimeModel = in.readParcelable( PreorderTimeModel.class.getClassLoader() );
		this.selectDayModel = in.readParcelable( PreorderDayModel.class.getClassLoader() );
		this.preorderOpenType = in.readInt();
		this.deliveryType = in.readString();
		this.estimatedNeedTimeStartStr = in.readString();
		this.estimatedNeedTimeEndStr = in.readString();
		this.fastDeliveryAdditionalVO = in.readParcelable( FastDeliveryBean.class.getClassLoader() );
		this.orgDeliveryTime = in.readParcelable( DeliveryTimeBean.class.getClassLoader() );
		this.productList = in.createTypedArrayList( ProductDetailBean.CREATOR );
		this.isShowDeliveryAmount = in.readByte() != 0;
	}

	/**
	 * Android looks up this public static CREATOR field by name to rebuild instances, so it must
	 * keep its name and modifiers.
	 */
	public static final Parcelable.Creator< CheckOutOrderTimeViewParams > CREATOR =
			new Parcelable.Creator< CheckOutOrderTimeViewParams >() {
				@Override
				public CheckOutOrderTimeViewParams createFromParcel( Parcel source ) {
					return new CheckOutOrderTimeViewParams( source );
				}

				@Override
				public CheckOutOrderTimeViewParams[] newArray( int size ) {
					return new CheckOutOrderTimeViewParams[size];
				}
			};
}
