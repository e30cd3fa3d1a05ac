package com.zalnonex.app.pandah4a.ui.sale.channel.container.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One top banner of a channel landing page (ChannelResponseBean.channelAdList): its image and the page a tap opens.
 */
public class ChannelBannerBean extends BaseParcelableBean {

    private String imgUrl;
    private String url;

    public ChannelBannerBean() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.url);
    }

    protected ChannelBannerBean(Parcel in) {
        this.imgUrl = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ChannelBannerBean> CREATOR = new Creator<ChannelBannerBean>() {
        @Override
        public ChannelBannerBean createFromParcel(Parcel source) {
            return new ChannelBannerBean(source);
        }

        @Override
        public ChannelBannerBean[] newArray(int size) {
            return new ChannelBannerBean[size];
        }
    };
}
