/*
 * Describes one invite page setting: which page it targets, its share items, a category, and a
 * link with its id. The int constants are the values that pageType and type are compared against.
 * Writing to and reading from a Parcel both use one fixed field order, and the two methods must
 * stay in step.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean.invite;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class InvitePageItemBean extends BaseParcelableBean {
    /**
     * 首页
     */
    public static final int PAGE_TYPE_HOME = 1;

    /**
     * 订单列表页面
     */
    public static final int PAGE_TYPE_ORDER_LIST = 3;

    /**
     * 红包页面
     */
    public static final int PAGE_TYPE_RED = 4;

    /**
     * 社区
     */
    public static int TYPE_COMMUNITY = 1;

    /**
     * 页面枚举
     */
    private int pageType;
    /**
     * 分享图片列表
     */
    private List<InviteItemBean> itemVOList;
    /**
     * 类别 1 社区
     */
    private int type;
    /**
     * 链接地址
     */
    private String url;
    /**
     * 链接id
     */
    private String linkId;

    /**
     * Holds one of the PAGE_TYPE constants, for example 3 for the order list page; an unset bean
     * returns 0, which matches none of them.
     */
    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public List<InviteItemBean> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<InviteItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public static final Creator<InvitePageItemBean> CREATOR = new Creator<InvitePageItemBean>() {
        @Override
        public InvitePageItemBean createFromParcel(Parcel source) {
            return new InvitePageItemBean(source);
        }

        @Override
        public InvitePageItemBean[] newArray(int size) {
            return new InvitePageItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go in the order pageType, item list, type, url, linkId. pageType and type are
        // both ints, so swapping their positions here or in the constructor would not fail; it
        // would quietly exchange the two values.
        dest.writeInt(this.pageType);
        dest.writeTypedList(this.itemVOList);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.linkId);
    }

    public InvitePageItemBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a null itemVOList, url or linkId comes back
     * as null.
     */
    protected InvitePageItemBean(Parcel in) {
        this.pageType = in.readInt();
        this.itemVOList = in.createTypedArrayList(InviteItemBean.CREATOR);
        this.type = in.readInt();
        this.url = in.readString();
        this.linkId = in.readString();
    }
}
