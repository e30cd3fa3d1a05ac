/*
 * Carries seven values for a screen and flattens them into an Android Parcel: an address id and
 * name, a shop id, an action code, a mark type, a remark and a photo string. writeToParcel appends
 * the superclass data and then each field in a fixed order. CREATOR rebuilds an instance through
 * the protected Parcel constructor, which reads the fields back by position, so the writer and
 * reader must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SelectDeliveryMethodViewParams extends BaseViewParams {

	private long addressId;

	private int deliverableAction;

	private String remark;

	private long shopId;

	private int orderMarkType;

	private String deliverablePhoto;

	private String addressName;

	public long getAddressId() {
		return addressId;
	}

	public String getAddressName() {
		return addressName;
	}

	public int getDeliverableAction() {
		return deliverableAction;
	}

	public String getDeliverablePhoto() {
		return deliverablePhoto;
	}

	public int getOrderMarkType() {
		return orderMarkType;
	}

	public String getRemark() {
		return remark;
	}

	public long getShopId() {
		return shopId;
	}

	public void setAddressId( long addressId ) {
		this.addressId = addressId;
	}

	public void setAddressName( String addressName ) {
		this.addressName = addressName;
	}

	public void setDeliverableAction( int deliverableAction ) {
		this.deliverableAction = deliverableAction;
	}

	public void setDeliverablePhoto( String deliverablePhoto ) {
		this.deliverablePhoto = deliverablePhoto;
	}

	public void setOrderMarkType( int orderMarkType ) {
		this.orderMarkType = orderMarkType;
	}

	public void setRemark( String remark ) {
		this.remark = remark;
	}

	public void setShopId( long shopId ) {
		this.shopId = shopId;
	}

	/**
	 * No field holds a file descriptor, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest, flags );
		dest.writeLong( this.addressId );
		dest.writeInt( this.deliverableAction );
		dest.writeString( this.remark );
		dest.writeLong( this.shopId );
		dest.writeInt( this.orderMarkType );
		dest.writeString( this.deliverablePhoto );
		dest.writeString( this.addressName );
	}

	public SelectDeliveryMethodViewParams() {
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them, because a Parcel has no keys.
	 * Swapping the long shopId with the int orderMarkType, for example, would shift every later
	 * read.
	 */
	protected SelectDeliveryMethodViewParams( Parcel in ) {
		this.addressId = in.readLong();
		this.deliverableAction = in.readInt();
		this.remark = in.readString();
		this.shopId = in.readLong();
		this.orderMarkType = in.readInt();
		this.deliverablePhoto = in.readString();
		this.addressName = in.readString();
	}

	/**
	 * Android finds this public static field by the name CREATOR when unparceling, so its name and
	 * modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<SelectDeliveryMethodViewParams> CREATOR =
			new Parcelable.Creator<SelectDeliveryMethodViewParams>() {
				@Override
				public SelectDeliveryMethodViewParams createFromParcel( Parcel source ) {
					return new SelectDeliveryMethodViewParams( source );
				}

				@Override
				public SelectDeliveryMethodViewParams[] newArray( int size ) {
					return new SelectDeliveryMethodViewParams[size];
				}
			};
}
