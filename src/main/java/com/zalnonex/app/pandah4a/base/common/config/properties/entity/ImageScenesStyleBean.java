/*
 * Holds one image scene type and the style string that scene uses, and makes the pair parcelable
 * so it can travel in a Bundle or Intent. writeToParcel and the Parcel constructor work as a pair,
 * and CREATOR calls that constructor to rebuild the bean.
 */
package com.zalnonex.app.pandah4a.base.common.config.properties.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 图片场景使用的样式信息.
 *
 */
public class ImageScenesStyleBean extends BaseParcelableBean {
    /**
     * 图片场景类型
     */
    private int type;

    /**
     * 具体图片场景使用的样式
     */
    private String style;

    public ImageScenesStyleBean() {
    }

    public String getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the string, and the Parcel constructor reads them back in that
        // same order. Changing the order in one place without the other would misread the data.
        dest.writeInt(this.type);
        dest.writeString(this.style);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ImageScenesStyleBean(Parcel in) {
        this.type = in.readInt();
        this.style = in.readString();
    }

    public static final Parcelable.Creator<ImageScenesStyleBean> CREATOR = new Parcelable.Creator<ImageScenesStyleBean>() {
        @Override
        public ImageScenesStyleBean createFromParcel(Parcel source) {
            return new ImageScenesStyleBean(source);
        }

        @Override
        public ImageScenesStyleBean[] newArray(int size) {
            return new ImageScenesStyleBean[size];
        }
    };
}
