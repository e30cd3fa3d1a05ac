/*
 * Describes one order evaluation tag with an ID, a name and an int remark status, and carries it
 * through an Android Parcel. An instance is filled either by the setters after the no-argument
 * constructor, or by CREATOR through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class EvalTagBean extends BaseParcelableBean {
    /**
     * 订单评论标签ID
     */
    private String tagId;
    /**
     * 名称
     */
    private String tagName;
    /**
     * 备注状态
     */
    private int tagRemarkStatus;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Returns the stored int unchanged; it is 0 if it was never set.
     */
    public int getTagRemarkStatus() {
        return tagRemarkStatus;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagRemarkStatus(int tagRemarkStatus) {
        this.tagRemarkStatus = tagRemarkStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is tagId, tagName, then tagRemarkStatus as an int, which is the sequence the
        // Parcel constructor reads. A new field has to go in at the same position in both places.
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
        dest.writeInt(this.tagRemarkStatus);
    }

    public EvalTagBean() {
    }

    protected EvalTagBean(Parcel in) {
        this.tagId = in.readString();
        this.tagName = in.readString();
        this.tagRemarkStatus = in.readInt();
    }

    public static final Parcelable.Creator<EvalTagBean> CREATOR = new Parcelable.Creator<EvalTagBean>() {
        @Override
        public EvalTagBean createFromParcel(Parcel source) {
            return new EvalTagBean(source);
        }

        @Override
        public EvalTagBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return new EvalTagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
