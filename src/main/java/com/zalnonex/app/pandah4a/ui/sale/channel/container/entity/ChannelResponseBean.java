/*
 * Holds one channel floor as returned by the server: its id, a title, a list of banner ads and a
 * list of category groups. The Parcel constructor calls super(in) first to consume what
 * super.writeToParcel wrote. It then reads the id, the title and both lists in the order
 * writeToParcel wrote them, and moving any call out of step would shift every field after it.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class ChannelResponseBean extends BaseDataBean {

    /**
     * 渠道id
     */
    private long id;
    /**
     * 楼层名称
     */
    private String title;
    /**
     * 楼层广告位
     */
    private List<ChannelBannerBean> channelAdList;
    /**
     * 栏目信息
     */
    private List<ChannelCategoryBean> channelGroupList;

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

    public List<ChannelBannerBean> getChannelAdList() {
        return channelAdList;
    }

    public void setChannelAdList(List<ChannelBannerBean> channelAdList) {
        this.channelAdList = channelAdList;
    }

    public List<ChannelCategoryBean> getChannelGroupList() {
        return channelGroupList;
    }

    public void setChannelGroupList(List<ChannelCategoryBean> channelGroupList) {
        this.channelGroupList = channelGroupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        // writeTypedList writes a length and then each element through its own writeToParcel,
        // without class names. The read side must therefore name each element's CREATOR. A null
        // list is written as -1 and comes back null, while an empty list comes back empty.
        dest.writeTypedList(this.channelAdList);
        dest.writeTypedList(this.channelGroupList);
    }

    public ChannelResponseBean() {
    }

    protected ChannelResponseBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.title = in.readString();
        this.channelAdList = in.createTypedArrayList(ChannelBannerBean.CREATOR);
        this.channelGroupList = in.createTypedArrayList(ChannelCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<ChannelResponseBean> CREATOR = new Parcelable.Creator<ChannelResponseBean>() {
        @Override
        public ChannelResponseBean createFromParcel(Parcel source) {
            return new ChannelResponseBean(source);
        }

        @Override
        public ChannelResponseBean[] newArray(int size) {
            return new ChannelResponseBean[size];
        }
    };
}
