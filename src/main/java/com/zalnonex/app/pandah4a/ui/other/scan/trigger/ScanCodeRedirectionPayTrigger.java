/*
 * A parcelable trigger that carries a scan-to-pay result model and, when called, opens the scan
 * pay result screen with that model. Being parcelable lets it travel inside an Intent or Bundle.
 * `writeToParcel` and the Parcel constructor must handle the model and then `currency`, in that
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.other.scan.trigger;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.entity.ActivityRedirectionModel;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.ScanPayQrResultViewParams;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;

/**
 * desc : 扫码动作触发器
 */
public class ScanCodeRedirectionPayTrigger extends AbsViewTrigger<ActivityRedirectionModel> {

	/**
	 * 实体类
	 */
	private ScanQrPayResultModel scanQrPayResultBean;
	/**
	 * Written and read through the parcel after the model; none of the shown constructors except
	 * the Parcel one set it.
	 */
	private String currency;

	public ScanCodeRedirectionPayTrigger(ScanQrPayResultModel data) {
		this.scanQrPayResultBean = data;
	}

	@Override
	public void showMessage(IBaseView<?> view) {
		// Navigates by route path, wrapping the stored model in `ScanPayQrResultViewParams`; the
		// model is null if the no-argument constructor was used.
		view.getNavi().go("/app/ui/account/balance/qrcode/scan/ScanPayQrResultActivity",new ScanPayQrResultViewParams(scanQrPayResultBean));
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor, or fields are
		// read into the wrong slots.
		dest.writeParcelable(this.scanQrPayResultBean, flags);
		dest.writeString(this.currency);
	}

	/**
	 * Leaves both fields null.
	 */
	public ScanCodeRedirectionPayTrigger() {
	}

	protected ScanCodeRedirectionPayTrigger(Parcel in) {
		// The model's class loader is passed so the nested parcelable type can be resolved on
		// read.
		this.scanQrPayResultBean = in.readParcelable(ScanQrPayResultModel.class.getClassLoader());
		this.currency = in.readString();
	}

	public static final Parcelable.Creator<ScanCodeRedirectionPayTrigger> CREATOR = new Parcelable.Creator<ScanCodeRedirectionPayTrigger>() {
		@Override
		public ScanCodeRedirectionPayTrigger createFromParcel(Parcel source) {
			return new ScanCodeRedirectionPayTrigger(source);
		}

		@Override
		public ScanCodeRedirectionPayTrigger[] newArray(int size) {
			return new ScanCodeRedirectionPayTrigger[size];
		}
	};
}
