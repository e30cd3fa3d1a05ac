/*
 * Holds an enabled flag, a language string, three heading strings and a list of item beans, and
 * moves them through an Android Parcel. writeToParcel lets the superclass write first and then
 * appends the fields. The Parcel constructor calls super(in) first, then reads the same fields in
 * the same order and rebuilds the list through the item class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * desc: 安全配送的文案信息
 */
public class SafeDeliveryTextBean extends BaseDataBean {

	private boolean enabled;

	private String  language;

	private String title;

	private String subTitle;

	private String contentGroupTitle;

	private List< SafeDeliveryTextItemBean > list;

	public String getContentGroupTitle() {
		return contentGroupTitle;
	}

	public String getLanguage() {
		return language;
	}

	public List< SafeDeliveryTextItemBean > getList() {
		return list;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setContentGroupTitle( String contentGroupTitle ) {
		this.contentGroupTitle = contentGroupTitle;
	}

	public void setEnabled( boolean enabled ) {
		this.enabled = enabled;
	}

	public void setLanguage( String language ) {
		this.language = language;
	}

	public void setList( List< SafeDeliveryTextItemBean > list ) {
		this.list = list;
	}

	public void setSubTitle( String subTitle ) {
		this.subTitle = subTitle;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest, flags );
		// Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
		// true.
		dest.writeByte( this.enabled ? ( byte ) 1 : ( byte ) 0 );
		dest.writeString( this.language );
		dest.writeString( this.title );
		dest.writeString( this.subTitle );
		dest.writeString( this.contentGroupTitle );
		// writeTypedList writes the element count and then each item through its own
		// writeToParcel. A null list is written as a count of -1, which createTypedArrayList turns
		// back into null.
		dest.writeTypedList( this.list );
	}

	public SafeDeliveryTextBean() {
	}

	protected SafeDeliveryTextBean( Parcel in ) {
		// Must run first so the superclass consumes exactly the bytes its writeToParcel produced
		// before the fields here are read.
		super( in );
		this.enabled = in.readByte() != 0;
		this.language = in.readString();
		this.title = in.readString();
		this.subTitle = in.readString();
		this.contentGroupTitle = in.readString();
		this.list = in.createTypedArrayList( SafeDeliveryTextItemBean.CREATOR );
	}

	public static final Parcelable.Creator< SafeDeliveryTextBean > CREATOR = new Parcelable.Creator< SafeDeliveryTextBean >() {
		@Override
		public SafeDeliveryTextBean createFromParcel( Parcel source ) {
			return new SafeDeliveryTextBean( source );
		}

		@Override
		public SafeDeliveryTextBean[] newArray( int size ) {
			return new SafeDeliveryTextBean[ size ];
		}
	};
}
