/*
 * Carries a target page path and its params as an ActivityRedirectionModel. When a view handles
 * it, showMessage may first set an item spm on the current page, then opens the target through the
 * view's navigator. It is Parcelable, writing itemSpm first and then the model.
 */
package com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 页面重定向事件触发器.
 */
public class ActivityRedirectionTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

	/**
	 * Stays null with the two-argument constructor, so showMessage then leaves the page's spm
	 * unchanged.
	 */
	private String itemSpm;

	public ActivityRedirectionTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams) {
		setData(new ActivityRedirectionModel(nextViewPath, nextViewParams));
	}

	@Override
	public void showMessage(@NonNull IBaseView<?> view) {
		// With no model nothing happens at all, not even navigation.
		if (null != getData()) {
			// A blank spm or a view without a page skips only the spm step; navigation still
			// follows.
			if (StringUtils.isNotBlank(itemSpm)) {
				if (null != view.getPage()) {
					view.getPage().setItemSpm(itemSpm);
				}
			}
			view.getNavi().openPageWithParams(getData().getNextViewPath(), getData().getNextViewParams());
		}
	}

	public ActivityRedirectionTrigger(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams,
			String itemSpm) {
		setData(new ActivityRedirectionModel(nextViewPath, nextViewParams));
		this.itemSpm = itemSpm;
	}

	protected ActivityRedirectionTrigger(Parcel in) {
		// The read order must match writeToParcel, string first and then the model; otherwise a
		// restored trigger would read the wrong fields.
		this.itemSpm = in.readString();
		this.data = in.readParcelable(ActivityRedirectionModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.itemSpm);
		dest.writeParcelable(this.data, flags);
	}

	public static final Parcelable.Creator<ActivityRedirectionTrigger> CREATOR = new Parcelable.Creator<ActivityRedirectionTrigger>() {
		@Override
		public ActivityRedirectionTrigger createFromParcel(Parcel source) {
			return new ActivityRedirectionTrigger(source);
		}

		@Override
		public ActivityRedirectionTrigger[] newArray(int size) {
			return new ActivityRedirectionTrigger[size];
		}
	};


}
