package com.zalnonex.app.pandah4a.ui.other.entity.bean.invite;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One item of an invite page config: contentType 1 is the invite icon, 2 the expanded bubble; content is its image URL.
 */
public class InviteItemBean extends BaseParcelableBean {

    private int contentType;
    private String content;

    public InviteItemBean() {
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contentType);
        dest.writeString(this.content);
    }

    protected InviteItemBean(Parcel in) {
        this.contentType = in.readInt();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<InviteItemBean> CREATOR = new Parcelable.Creator<InviteItemBean>() {
        @Override
        public InviteItemBean createFromParcel(Parcel source) {
            return new InviteItemBean(source);
        }

        @Override
        public InviteItemBean[] newArray(int size) {
            return new InviteItemBean[size];
        }
    };
}
