/*
 * Parcelable response bean carrying the request path prefixes that MockManager redirects to the
 * mock host.
 */
package com.zalnonex.app.pandah4a.base.net.mock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * mock参数配置，查询可以mock出本地的地址
 */
@Setter
@Getter
public class MockBean extends BaseDataBean {

	/**
	 * The compared path always starts with a slash. An entry without one therefore matches only if
	 * it is empty, and an empty entry matches every request.
	 */
	private List<String> mockUrls;

	@Override
	public String toString() {
		return "MockBean{" +
				"mockUrls=" + mockUrls +
				", currency='" + currency + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The list is written after the parent's fields, and the Parcel constructor reads it back
		// in that same order, so both must change together.
		dest.writeStringList(this.mockUrls);
	}

	public MockBean() {
	}

	protected MockBean(Parcel in) {
		super(in);
		this.mockUrls = in.createStringArrayList();
	}

	public static final Parcelable.Creator<MockBean> CREATOR = new Parcelable.Creator<MockBean>() {
		@Override
		public MockBean createFromParcel(Parcel source) {
			return new MockBean(source);
		}

		@Override
		public MockBean[] newArray(int size) {
			return new MockBean[size];
		}
	};
}
