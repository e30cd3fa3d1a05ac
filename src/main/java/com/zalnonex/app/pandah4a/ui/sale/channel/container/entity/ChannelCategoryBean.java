package com.zalnonex.app.pandah4a.ui.sale.channel.container.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One category tab of a channel landing page (ChannelResponseBean.channelGroupList): its group id, title and optional title image.
 */
public class ChannelCategoryBean extends BaseParcelableBean {

    private long id;
    private String title;
    private String img;

    public ChannelCategoryBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
    }

    protected ChannelCategoryBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.img = in.readString();
    }

    public static final Creator<ChannelCategoryBean> CREATOR = new Creator<ChannelCategoryBean>() {
        @Override
        public ChannelCategoryBean createFromParcel(Parcel source) {
            return new ChannelCategoryBean(source);
        }

        @Override
        public ChannelCategoryBean[] newArray(int size) {
            return new ChannelCategoryBean[size];
        }
    };
}
