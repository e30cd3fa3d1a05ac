/*
 * Holds a title, a content string and a String-to-String map named repalceMap, and copies them
 * into and out of an Android Parcel in the order title, content, map.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;

/**
 * desc: 安全配送文案的条目
 */

public class SafeDeliveryTextItemBean extends BaseParcelableBean {

	private String title;

	private String content;

	private HashMap< String, String > repalceMap;

	public String getContent() {
		return content;
	}

	public HashMap< String, String > getRepalceMap() {
		return repalceMap;
	}

	public String getTitle() {
		return title;
	}

	public void setContent( String content ) {
		this.content = content;
	}

	public void setRepalceMap( HashMap< String, String > repalceMap ) {
		this.repalceMap = repalceMap;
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
		dest.writeString( this.title );
		dest.writeString( this.content );
		// writeMap stores the entry count, followed by each key and value written as a typed
		// value.
		dest.writeMap( this.repalceMap );
	}

	public SafeDeliveryTextItemBean() {
	}

	protected SafeDeliveryTextItemBean( Parcel in ) {
		this.title = in.readString();
		this.content = in.readString();
		// A fresh HashMap is always created and filled by readMap, so after unparceling the field
		// holds a non-null map even when no entries were read. String's class loader is passed for
		// resolving the stored values.
		HashMap< String, String > repalceMap = new HashMap< String, String >();
		in.readMap( repalceMap, String.class.getClassLoader() );
		this.repalceMap = repalceMap;
	}

	public static final Parcelable.Creator< SafeDeliveryTextItemBean > CREATOR = new Parcelable.Creator< SafeDeliveryTextItemBean >() {
		@Override
		public SafeDeliveryTextItemBean createFromParcel( Parcel source ) {
			return new SafeDeliveryTextItemBean( source );
		}

		@Override
		public SafeDeliveryTextItemBean[] newArray( int size ) {
			return new SafeDeliveryTextItemBean[ size ];
		}
	};
}
