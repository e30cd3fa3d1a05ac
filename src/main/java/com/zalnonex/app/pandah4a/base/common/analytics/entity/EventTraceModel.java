/*
 * Holds one analytics event: a required name and page plus optional string segments, and can be
 * written to and read from a Parcel. The public constructor validates through
 * checkConstructorParams before assigning anything, while the setters return this for chaining and
 * do no validation.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import app.tracker.PageInfo;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;

/**
 * @Description: 埋点属性
 */
public class EventTraceModel extends BaseParcelableModel {
	private PageInfo page;
	private String eventName;
	private Map<String, String> segments;

	public EventTraceModel(String eventName, PageInfo page) {
		checkConstructorParams(eventName, page);

		this.eventName = eventName;
		this.page = page;
	}

	/**
	 * A null page is rejected first, then a null or empty event name (TextUtils.isEmpty treats
	 * both as empty), each with an IllegalArgumentException.
	 */
	private void checkConstructorParams(String eventName, PageInfo page) {

		if ( null == page ) {
			throw new IllegalArgumentException("EventTraceModel -> checkConstructorParams() page is null！！！");
		}

		if ( TextUtils.isEmpty(eventName) ){
			throw new IllegalArgumentException("EventTraceModel -> checkConstructorParams() eventName is empty！！！");
		}
	}

	public PageInfo getPage() {
		return page;
	}

	@NonNull
	public EventTraceModel setPage(PageInfo page) {
		this.page = page;
		return this;
	}

	public String getEventName() {
		return eventName;
	}

	@NonNull
	public EventTraceModel setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public Map<String, String> getSegments() {
		return segments;
	}

	@NonNull
	public EventTraceModel setSegments(Map<String, String> segments) {
		this.segments = segments;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@NonNull
    @Override
	public String toString() {
		return page + ", evtName:" + eventName + ", segs:" + segments;
	}

	/**
	 * Parcel layout is the event name, then the segment count, then a key string and a value
	 * string for each entry; a null map writes a count of 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.eventName);

		if ( null == this.segments ){
			dest.writeInt(0);
		}else {
			dest.writeInt(this.segments.size());
			for ( Map.Entry<String, String> entry : this.segments.entrySet() ) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}
	}

	/**
	 * Fields are read in the order writeToParcel wrote them; a count of 0 leaves segments null, so
	 * an empty map comes back as null. For example, a count of 2 reads key, value, key, value into
	 * a HashMap sized 2.
	 */
	protected EventTraceModel(Parcel in) {
		this.eventName = in.readString();

		int size = in.readInt();
		if ( size > 0 ) {
			this.segments = new HashMap<>(size);

			for ( int i = 0; i < size; i++ ) {
				String key   = in.readString();
				String value = in.readString();
				this.segments.put(key, value);
			}
		}
	}

	public static final Parcelable.Creator<EventTraceModel> CREATOR = new Parcelable.Creator<EventTraceModel>() {
		@Override
		public EventTraceModel createFromParcel(Parcel source) {
			return new EventTraceModel(source);
		}

		@Override
		public EventTraceModel[] newArray(int size) {
			return new EventTraceModel[size];
		}
	};
}
