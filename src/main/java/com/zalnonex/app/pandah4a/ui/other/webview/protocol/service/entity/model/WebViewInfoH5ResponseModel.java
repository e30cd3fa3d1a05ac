/*
 * Carries the status bar height and the bottom safe-area height back to an H5 page, and moves both
 * through a Parcel. writeToParcel and the protected Parcel constructor share one layout: the base
 * class fields first, then statusBarHeight, then bottomBarHeight. Both sides must therefore change
 * together. CREATOR rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * 获取webview信息
 */
public class WebViewInfoH5ResponseModel extends BaseH5ResponseModel {

	/**
	 * 状态栏高度
	 */
	private int statusBarHeight;
	/**
	 * 底部安全区高度（可使内容不被手机底部导航影响）
	 */
	private int bottomBarHeight;

	public WebViewInfoH5ResponseModel() {
	}

	public int getBottomBarHeight() {
		return bottomBarHeight;
	}

	public int getStatusBarHeight() {
		return statusBarHeight;
	}

	public void setBottomBarHeight(int bottomBarHeight) {
		this.bottomBarHeight = bottomBarHeight;
	}

	public void setStatusBarHeight(int statusBarHeight) {
		this.statusBarHeight = statusBarHeight;
	}

	public static final Parcelable.Creator<WebViewInfoH5ResponseModel> CREATOR = new Parcelable.Creator<WebViewInfoH5ResponseModel>() {
		@Override
		public WebViewInfoH5ResponseModel createFromParcel(Parcel source) {
			return new WebViewInfoH5ResponseModel(source);
		}

		@Override
		public WebViewInfoH5ResponseModel[] newArray(int size) {
			return new WebViewInfoH5ResponseModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields are written before this class's own ints. The constructor calls super(in)
		// first for the same reason; otherwise every read would shift and base data would be taken
		// as heights.
		super.writeToParcel(dest, flags);
		// For example, heights 24 and 48 go into the parcel as the ints 24 and then 48, and are
		// read back in that order.
		dest.writeInt(this.statusBarHeight);
		dest.writeInt(this.bottomBarHeight);
	}

	protected WebViewInfoH5ResponseModel(Parcel in) {
		super(in);
		this.statusBarHeight = in.readInt();
		this.bottomBarHeight = in.readInt();
	}

    @Override
    public int describeContents() {
        return 0;
    }
}
