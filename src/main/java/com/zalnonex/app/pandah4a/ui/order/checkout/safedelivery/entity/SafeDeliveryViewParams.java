/*
 * Carries a store id, an entry-source code and a country code to a screen and flattens them into
 * an Android Parcel. writeToParcel writes the superclass data and then the three strings, and the
 * Parcel constructor, reached through CREATOR, reads those strings back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * desc: 安全配送页面的参数
 */
public class SafeDeliveryViewParams extends BaseViewParams {

	/**
	 * Possible values for entrySource, kept as strings because both the field and its parcel entry
	 * are strings.
	 */
	public static final String ENTRY_SOURCE_CHECKOUT = "1";

	public static final String ENTRY_SOURCE_ORDER_DETAIL = "2";

	private String storeId;

	private String entrySource;

	private String countryCode;

	public SafeDeliveryViewParams( String storeId, String entrySource, String countryCode ) {
		this.storeId = storeId;
		this.entrySource = entrySource;
		this.countryCode = countryCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getEntrySource() {
		return entrySource;
	}

	public String getStoreId() {
		return storeId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest, flags );
		dest.writeString( this.storeId );
		dest.writeString( this.entrySource );
		dest.writeString( this.countryCode );
	}

	/**
	 * Leaves all three fields null; only the three-argument constructor sets them.
	 */
	public SafeDeliveryViewParams() {
	}

	protected SafeDeliveryViewParams( Parcel in ) {
		this.storeId = in.readString();
		this.entrySource = in.readString();
		this.countryCode = in.readString();
	}

	public static final Parcelable.Creator< SafeDeliveryViewParams > CREATOR = new Parcelable.Creator< SafeDeliveryViewParams >() {
		@Override
		public SafeDeliveryViewParams createFromParcel( Parcel source ) {
			return new SafeDeliveryViewParams( source );
		}

		@Override
		public SafeDeliveryViewParams[] newArray( int size ) {
			return new SafeDeliveryViewParams[ size ];
		}
	};
}
