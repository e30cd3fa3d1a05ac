/*
 * Topic data made of a type string, a nested TopicProductDataModel and a shopId. It is parcelled
 * in that order, and the nested model is written as its own Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 话题数据模型
 *
 */
public class TopicDataModel extends BaseParcelableModel {

    private String type;
    private TopicProductDataModel data;
    private String shopId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TopicProductDataModel getData() {
        return data;
    }

    public void setData(TopicProductDataModel data) {
        this.data = data;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeParcelable records the nested object's class together with its data, and it also
        // accepts a null data field.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.shopId);
    }

    public TopicDataModel() {
    }

    protected TopicDataModel(Parcel in) {
        this.type = in.readString();
        // The class loader of TopicProductDataModel lets the nested object's class be found when
        // it is rebuilt; this read must stay between the two strings.
        this.data = in.readParcelable(TopicProductDataModel.class.getClassLoader());
        this.shopId = in.readString();
    }

    public static final Parcelable.Creator<TopicDataModel> CREATOR = new Parcelable.Creator<TopicDataModel>() {
        @Override
        public TopicDataModel createFromParcel(Parcel source) {
            return new TopicDataModel(source);
        }

        @Override
        public TopicDataModel[] newArray(int size) {
            return new TopicDataModel[size];
        }
    };
}
