package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One store of a topic card (TopicCardActDatBean.shopList): the page a tap on it opens, with the
 * currency BusinessCurrency hands down from the card.
 */
public class TopicCardStoreBean extends BaseCurrencyBean {

    private String url;

    public TopicCardStoreBean() {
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected TopicCardStoreBean(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Creator<TopicCardStoreBean> CREATOR = new Creator<TopicCardStoreBean>() {
        @Override
        public TopicCardStoreBean createFromParcel(Parcel source) {
            return new TopicCardStoreBean(source);
        }

        @Override
        public TopicCardStoreBean[] newArray(int size) {
            return new TopicCardStoreBean[size];
        }
    };
}
