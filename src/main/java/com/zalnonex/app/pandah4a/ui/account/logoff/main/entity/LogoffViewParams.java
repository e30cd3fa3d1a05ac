/*
 * Wraps one LogoffPrecheckBean so it can be passed to a page as view parameters. The bean is
 * written as a nested Parcelable after the superclass state. It is read back with the bean's own
 * class loader so that its CREATOR can be found.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class LogoffViewParams extends BaseViewParams {
	private LogoffPrecheckBean precheckBean;

	public LogoffViewParams(LogoffPrecheckBean precheckBean) {
		this.precheckBean = precheckBean;
	}

	public LogoffPrecheckBean getPrecheckBean() {
		return precheckBean;
	}

	public void setPrecheckBean(LogoffPrecheckBean precheckBean) {
		this.precheckBean = precheckBean;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null bean can be written here and is read back as null.
		dest.writeParcelable(this.precheckBean, flags);
	}

	protected LogoffViewParams(Parcel in) {
		this.precheckBean = in.readParcelable(LogoffPrecheckBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<LogoffViewParams> CREATOR = new Parcelable.Creator<LogoffViewParams>() {
		@Override
		public LogoffViewParams createFromParcel(Parcel source) {
			return new LogoffViewParams(source);
		}

		@Override
		public LogoffViewParams[] newArray(int size) {
			return new LogoffViewParams[size];
		}
	};
}
