/*
 * Parcelable bean for a single review entry: reviewer nickname and image, creation time, float
 * score, text and a list of image strings, plus two constant arrays of level codes. Lombok
 * generates the getters and setters at compile time. writeToParcel and the Parcel constructor
 * handle only this class's six instance fields, in one fixed order, with no call into the parent.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SoldaRenBean extends BaseParcelableBean {
    // 优质
    public static final int[] LEVEL_TYPE_HIGH_QUALITY = {1, 2};
    // 精品
    public static final int[] LEVEL_TYPE_BOUTIQUE = {3, 4};

    private String userNick;
    private String userImg;
    private String createTimeStr;
    private float totalScore;
    private String content;
    private List<String> imgList;

    public SoldaRenBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userNick);
        dest.writeString(this.userImg);
        dest.writeString(this.createTimeStr);
        dest.writeFloat(this.totalScore);
        dest.writeString(this.content);
        // A null imgList is written as a marker and comes back from createStringArrayList as null
        // rather than as an empty list, while an empty list comes back empty.
        dest.writeStringList(this.imgList);
    }

    protected SoldaRenBean(Parcel in) {
        this.userNick = in.readString();
        this.userImg = in.readString();
        this.createTimeStr = in.readString();
        this.totalScore = in.readFloat();
        this.content = in.readString();
        this.imgList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SoldaRenBean> CREATOR = new Parcelable.Creator<SoldaRenBean>() {
        @Override
        public SoldaRenBean createFromParcel(Parcel source) {
            return new SoldaRenBean(source);
        }

        @Override
        public SoldaRenBean[] newArray(int size) {
            return new SoldaRenBean[size];
        }
    };
}
