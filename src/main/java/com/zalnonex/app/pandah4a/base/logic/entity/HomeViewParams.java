/*
 * Bundles the values a home screen needs: a deep link, a notification string, a selected address
 * and a web URL. It is written to a Parcel after the BaseViewParams fields, with the address
 * nested as its own Parcelable. The values can be restored either by CREATOR through the protected
 * constructor or by readFromParcel on an existing instance. Both read paths use the same
 * four-field order.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * HomeView 所需参数包装类
 */
public class HomeViewParams extends BaseViewParams {

    private String deepLinkFromStart;

    private String notificationSpm;

    /**
     * May be null; writeParcelable records a null marker, and readParcelable then returns null for
     * it.
     */
    private AddressBean selAddressBean;

    private String webViewInterceptUrl;

    public String getDeepLinkFromStart() {
        return deepLinkFromStart;
    }

    public void setDeepLinkFromStart(String deepLinkFromStart) {
        this.deepLinkFromStart = deepLinkFromStart;
    }

    public String getNotificationSpm() {
        return notificationSpm;
    }

    public void setNotificationSpm(String notificationSpm) {
        this.notificationSpm = notificationSpm;
    }

    public AddressBean getSelAddressBean() {
        return selAddressBean;
    }

    public void setSelAddressBean(AddressBean selAddressBean) {
        this.selAddressBean = selAddressBean;
    }

    public String getWebViewInterceptUrl() {
        return webViewInterceptUrl;
    }

    public void setWebViewInterceptUrl(String webViewInterceptUrl) {
        this.webViewInterceptUrl = webViewInterceptUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deepLinkFromStart);
        dest.writeString(this.notificationSpm);
        // writeParcelable stores the concrete class name before the object, which is why the reads
        // pass AddressBean's class loader to resolve it.
        dest.writeParcelable(this.selAddressBean, flags);
        dest.writeString(this.webViewInterceptUrl);
    }

    /**
     * Overwrites the four fields of an existing instance in the same order as the Parcel
     * constructor. It returns nothing and creates no new object.
     */
    public void readFromParcel(Parcel source) {
        this.deepLinkFromStart = source.readString();
        this.notificationSpm = source.readString();
        // Using AddressBean's loader lets the nested object's class be found when the Parcel is
        // read outside this package's loader.
        this.selAddressBean = source.readParcelable(AddressBean.class.getClassLoader());
        this.webViewInterceptUrl = source.readString();
    }

    public HomeViewParams() {
    }

    protected HomeViewParams(Parcel in) {
        this.deepLinkFromStart = in.readString();
        this.notificationSpm = in.readString();
        this.selAddressBean = in.readParcelable(AddressBean.class.getClassLoader());
        this.webViewInterceptUrl = in.readString();
    }

    /**
     * createFromParcel always builds a fresh instance through the protected constructor rather
     * than through readFromParcel.
     */
    public static final Parcelable.Creator<HomeViewParams> CREATOR = new Parcelable.Creator<HomeViewParams>() {
        @Override
        public HomeViewParams createFromParcel(Parcel source) {
            return new HomeViewParams(source);
        }

        @Override
        public HomeViewParams[] newArray(int size) {
            return new HomeViewParams[size];
        }
    };
}
