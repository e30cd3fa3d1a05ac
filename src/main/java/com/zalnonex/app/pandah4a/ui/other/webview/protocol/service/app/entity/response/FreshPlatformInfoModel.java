package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * Answer to the page's fresh-platform info request: the fresh store id.
 */
public class FreshPlatformInfoModel extends BaseH5ResponseModel {

    private Long shopId;

    public FreshPlatformInfoModel() {
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.shopId);
    }

    protected FreshPlatformInfoModel(Parcel in) {
        super(in);
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<FreshPlatformInfoModel> CREATOR = new Parcelable.Creator<FreshPlatformInfoModel>() {
        @Override
        public FreshPlatformInfoModel createFromParcel(Parcel source) {
            return new FreshPlatformInfoModel(source);
        }

        @Override
        public FreshPlatformInfoModel[] newArray(int size) {
            return new FreshPlatformInfoModel[size];
        }
    };
}
